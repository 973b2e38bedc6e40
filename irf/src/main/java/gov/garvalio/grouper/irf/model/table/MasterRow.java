package gov.garvalio.grouper.irf.model.table;

/**
 * A master table row, valid from its first to its last component version.
 */
public abstract class MasterRow {
    protected int firstVersion;
    protected int lastVersion;

    public boolean appliesTo(int version) {
        return firstVersion <= version && version <= lastVersion;
    }
}
