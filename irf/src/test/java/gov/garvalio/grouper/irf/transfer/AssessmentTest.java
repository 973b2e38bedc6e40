/*
 * Checks how an assessment parses its raw item text and when a recoded value replaces it.
 */
package gov.garvalio.grouper.irf.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AssessmentTest {

    @Test
    void rawItemTextIsParsed() {
        assertEquals(3.0, new Assessment("ITEM_GG0130A1", "GG0130A1", "03").getValue());
        assertEquals(-1.0, new Assessment("ITEM_GG0130A1", "GG0130A1", "^").getValue());
        assertEquals(-1.0, new Assessment("ITEM_GG0130A1", "GG0130A1", "-").getValue());
        // Empty and non-numeric text both give -99, unlike "^" and "-", which give -1.
        assertEquals(-99.0, new Assessment("ITEM_GG0130A1", "GG0130A1", "").getValue());
        assertEquals(-99.0, new Assessment("ITEM_GG0130A1", "GG0130A1", "x").getValue());
    }

    @Test
    void recodedValueStandsInOnlyWhenSetAndNotNegative() {
        Assessment assessment = new Assessment("ITEM_GG0130A1", "GG0130A1", "88");
        assertEquals(88.0, assessment.getRecodedValue());
        // A negative recoded value does not replace the raw value, so the raw 88 still shows; only
        // the later 1.0 replaces it.
        assessment.setRecodedValue(-1.0);
        assertEquals(88.0, assessment.getRecodedValue());
        assessment.setRecodedValue(1.0);
        assertEquals(1.0, assessment.getRecodedValue());
    }
}
