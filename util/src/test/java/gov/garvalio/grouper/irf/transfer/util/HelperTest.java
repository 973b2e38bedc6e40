/*
 * Checks Helper's code normalizing, its number parsers with their -1 and -99 fallbacks, its two
 * date readers and its tier letters against fixed inputs.
 */
package gov.garvalio.grouper.irf.transfer.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.Timestamp;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Runs against this module's Helper, and in irf against that module's copy.
 */
class HelperTest {

    @Test
    void codesAreComparedAndFormattedWithoutDotsAndCarets() {
        assertEquals(0, Helper.compareCode("a12.3^", "A123"));
        // Once the dot is dropped this compares "E43" with "N186", and 'E' sorts before 'N'.
        assertTrue(Helper.compareCode("E43", "N18.6") < 0);
        assertEquals("I69351", Helper.formatCode(" I69.351^ "));
        assertEquals(List.of("E43", "N186"), Helper.formatCode(List.of("E43 ", "N18.6")));
    }

    @Test
    void numbersAreParsedWithTheirSentinels() {
        assertEquals(12, Helper.getInteger("12"));
        // Integer.parseInt does not trim, so the leading space makes the parse fail and the
        // fallback -1 comes back.
        assertEquals(-1, Helper.getInteger(" 5"));
        assertEquals(-1, Helper.getInteger(null));
        assertEquals(2.5, Helper.getAssessmentDouble("2.5"));
        assertEquals(-1.0, Helper.getAssessmentDouble("^"));
        assertEquals(-1.0, Helper.getAssessmentDouble("-"));
        assertEquals(-99.0, Helper.getAssessmentDouble(""));
        assertEquals(2.5, Helper.getDouble("2.5"));
        assertEquals(-1.0, Helper.getDouble(""));
        // Unparseable text falls back to -1 in getDouble, where getAssessmentDouble would give
        // -99.
        assertEquals(-1.0, Helper.getDouble("x"));
    }

    @Test
    void datesAreParsedFromTextAndTimestamps() {
        assertEquals(LocalDate.of(2024, 3, 5), Helper.getDate("20240305"));
        // A dashed layout fails BASIC_ISO_DATE, so the result is null rather than an exception.
        assertNull(Helper.getDate("2024-03-05"));
        assertNull(Helper.getDate(""));
        // The last second of 2016-10-01 in UTC
        assertEquals(LocalDate.of(2016, 10, 1), Helper.getDate(Timestamp.newBuilder().setSeconds(1475366399L).build()));
    }

    @Test
    void tiersAreLetters() {
        assertEquals("A", Helper.getTierString(0));
        // 'A' plus 3 is 'D'.
        assertEquals("D", Helper.getTierString(3));
    }
}
