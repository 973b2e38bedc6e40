/*
 * Holds one recode row with its version bounds. For each item, the grouper scans every row of the
 * release with that item name: the last such row decides which score the item adds to, and a row
 * whose value equals the item's raw text supplies the recoded value.
 */
package gov.garvalio.grouper.irf.model.table;

import gov.garvalio.grouper.irf.Data;

/**
 * An assessment item's raw value, its recoded value, and the score the item counts toward
 * ("motor" or "cognitive").
 */
public class PerformanceRecodeRow extends MasterRow {
    private String item;
    private String value;
    private double recodedValue;
    /**
     * Compared by equals against "motor" and "cognitive"; any other text leaves the item out of
     * both sums.
     */
    private String score;

    public static PerformanceRecodeRow build(Data.MasterPerformanceRecode data) {
        PerformanceRecodeRow row = new PerformanceRecodeRow();
        row.firstVersion = data.getFirstVersion();
        row.lastVersion = data.getLastVersion();
        row.item = data.getItem();
        row.value = data.getValue();
        row.recodedValue = data.getRecodedValue();
        row.score = data.getScore();
        return row;
    }

    public String getItem() {
        return item;
    }

    public String getValue() {
        return value;
    }

    public double getRecodedValue() {
        return recodedValue;
    }

    public String getScore() {
        return score;
    }
}
