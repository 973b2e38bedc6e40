package gov.garvalio.utility.utility;

public class StrUtils {
	/**
	 * Trims the text; null stays null.
	 */
	public static String clean(String value) {
		return value == null ? null : value.trim();
	}
}
