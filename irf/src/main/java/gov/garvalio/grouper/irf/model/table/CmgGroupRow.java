/*
 * Holds one CMG table row copied from the loaded data, including its version bounds, and tests a
 * RIC, motor score, cognitive score and age against it. The grouper takes the first row of the
 * release for which matches holds.
 */
package gov.garvalio.grouper.irf.model.table;

import gov.garvalio.grouper.irf.Data;

/**
 * The CMG of a RIC for a motor score, cognitive score and age within the row's inclusive ranges.
 */
public class CmgGroupRow extends MasterRow {
    private int ric;
    private double motorLow;
    private double motorHigh;
    private int cognitiveLow;
    private int cognitiveHigh;
    private int ageLow;
    private int ageHigh;
    private String cmg;

    public static CmgGroupRow build(Data.MasterCmgGroup data) {
        CmgGroupRow row = new CmgGroupRow();
        row.firstVersion = data.getFirstVersion();
        row.lastVersion = data.getLastVersion();
        row.ric = data.getRic();
        row.motorLow = data.getMotorLow();
        row.motorHigh = data.getMotorHigh();
        row.cognitiveLow = data.getCognitiveLow();
        row.cognitiveHigh = data.getCognitiveHigh();
        row.ageLow = data.getAgeLow();
        row.ageHigh = data.getAgeHigh();
        row.cmg = data.getCmg();
        return row;
    }

    /**
     * Every bound is inclusive, so a row with motor 13.0 to 20.0 takes exactly 13.0 and 20.0. The
     * double motor score is compared unrounded, so 20.05 falls outside that row.
     */
    public boolean matches(int ric, double motorScore, int cognitiveScore, int age) {
        return this.ric == ric && motorLow <= motorScore && motorScore <= motorHigh
                && cognitiveLow <= cognitiveScore && cognitiveScore <= cognitiveHigh && ageLow <= age && age <= ageHigh;
    }

    public String getCmg() {
        return cmg;
    }
}
