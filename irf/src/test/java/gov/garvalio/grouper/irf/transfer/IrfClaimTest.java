/*
 * Checks how a claim writes its results into its raw record. The results go into a copy, so the
 * raw record stays unchanged.
 */
package gov.garvalio.grouper.irf.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class IrfClaimTest {

    /**
     * The record is 110 characters, longer than the 104 the layout covers, so the trailing six
     * characters show what lies past the results.
     */
    private static final String RAW = "x".repeat(110);

    @Test
    void resultsAreWrittenIntoACopyOfTheRawRecord() {
        IrfClaim claim = new IrfClaim();
        claim.setRawData(RAW);
        claim.setCmgGroup("B0803");
        claim.setCalculatedAge(81);
        claim.setCalculatedCognitiveScore(5);
        claim.setCalculatedMotorScore(45.5);
        claim.setUsedIrfVersion(540);
        // From column 77: B0803, age 81 in three columns, cognitive 5 in two, motor 45.5 in six,
        // then 5.50.0 and, from used version 540, 5.40.0.
        assertEquals("x".repeat(76) + "B0803 81 5  45.55.50.05.40.0xxxxxx", claim.getFixedLengthResult());
        assertEquals(RAW, claim.getRawData());
    }

    @Test
    void anUngroupedClaimWritesItsDefaults() {
        IrfClaim claim = new IrfClaim();
        claim.setRawData(RAW);
        // With no results set: a blank CMG, age 0, cognitive 0, motor 0, 5.50.0 at column 93 and a
        // blank used-version field.
        assertEquals("x".repeat(76) + "       0 0     05.50.0      xxxxxx", claim.getFixedLengthResult());
    }

    @Test
    void rawDataThatIsNotAStringGivesNothing() {
        IrfClaim claim = new IrfClaim();
        claim.setRawData(new StringBuilder(RAW));
        assertEquals("", claim.getFixedLengthResult());
    }
}
