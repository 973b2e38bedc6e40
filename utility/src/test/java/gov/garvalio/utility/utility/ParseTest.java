/*
 * Tests Parse's readers: text is trimmed before a yyyyMMdd date is read, and other layouts, null
 * or unparseable numbers give null.
 */
package gov.garvalio.utility.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;

class ParseTest {

	@Test
	void datesAreReadAsYyyyMMddOnceCleaned() {
		assertEquals(LocalDate.of(2024, 3, 5), Parse.localDate(" 20240305 "));
		assertNull(Parse.localDate("2024-03-05"));
		assertNull(Parse.localDate(null));
	}

	@Test
	void numbersAreReadOrGiveNull() {
		assertEquals(7, Parse.integer("7"));
		assertNull(Parse.integer("1.5"));
		// BigDecimal.equals also compares scale, so the parsed value must keep the two places of
		// 45.50.
		assertEquals(new BigDecimal("45.50"), Parse.bigDecimal("45.50"));
		assertNull(Parse.bigDecimal("abc"));
	}
}
