/*
 * Holds one comorbidity row with its version bounds. The grouper takes the highest tier among the
 * release's rows that match any diagnosis, and that tier becomes the CMG's leading letter.
 */
package gov.garvalio.grouper.irf.model.table;

import gov.garvalio.grouper.irf.Data;

/**
 * A diagnosis code and its comorbidity tier.
 */
public class ComorbidityRow extends MasterRow {
    private String code;
    private int tier;

    public static ComorbidityRow build(Data.MasterComorbidity data) {
        ComorbidityRow row = new ComorbidityRow();
        row.firstVersion = data.getFirstVersion();
        row.lastVersion = data.getLastVersion();
        row.code = data.getCode();
        row.tier = data.getTier();
        return row;
    }

    public String getCode() {
        return code;
    }

    public int getTier() {
        return tier;
    }
}
