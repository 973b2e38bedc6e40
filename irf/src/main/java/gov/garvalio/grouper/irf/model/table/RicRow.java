/*
 * Holds one RIC row with its version bounds. The grouper takes the release's first row whose
 * impairment group equals the claim's, ignoring case, "." and "^", so "01.2" and "012" match.
 */
package gov.garvalio.grouper.irf.model.table;

import gov.garvalio.grouper.irf.Data;

/**
 * An impairment group and its RIC.
 */
public class RicRow extends MasterRow {
    private String impairmentGroup;
    private int ric;

    public static RicRow build(Data.MasterRic data) {
        RicRow row = new RicRow();
        row.firstVersion = data.getFirstVersion();
        row.lastVersion = data.getLastVersion();
        row.impairmentGroup = data.getImpairmentGroup();
        row.ric = data.getRic();
        return row;
    }

    public String getImpairmentGroup() {
        return impairmentGroup;
    }

    public int getRic() {
        return ric;
    }
}
