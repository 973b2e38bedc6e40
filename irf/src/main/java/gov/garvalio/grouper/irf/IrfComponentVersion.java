package gov.garvalio.grouper.irf;

/**
 * The grouper releases, each with its version number (550) and display text ("5.50.0").
 */
public enum IrfComponentVersion {
    v400(400),
    v401(401),
    v500(500),
    v510(510),
    v520(520),
    v530(530),
    v540(540),
    v550(550);

    private final int version;

    IrfComponentVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    /**
     * An unknown version number gives an empty text.
     */
    public static String lookupDisplayVersionByIntVersion(int version) {
        for (IrfComponentVersion release : values()) {
            if (release.version == version) {
                return String.format("%d.%02d.0", version / 100, version % 100);
            }
        }
        return "";
    }
}
