/*
 * Static helpers that turn strings into dates, BigDecimal and Integer values, printing a message
 * and returning null when the text cannot be parsed.
 */
package gov.garvalio.utility.utility;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.Function;

public class Parse {
	public final static DateTimeFormatter YYYYMMDD = DateTimeFormatter.ofPattern("yyyyMMdd");
	
	public static LocalDate localDate(String date) {
		return localDate(YYYYMMDD, date);
	}
	public static LocalDate localDate( DateTimeFormatter format, String date ) {
		try {
			return LocalDate.parse(StrUtils.clean(date), format);
		}catch (Throwable t) {
			System.out.println( "Error parsing: " + date);
			return null;
		}
	}
	public static BigDecimal bigDecimal( String value ) {
		return parse(value, (s) -> new BigDecimal(s));
	}
	public static Integer integer( String value ) {
		return parse(value, (s) -> Integer.parseInt(s));
	}
	/**
	 * Because it catches Throwable, any failure inside func, including one caused by a null value,
	 * ends as a null result, so callers must check for null.
	 */
	private static <T> T parse( String value, Function<String,T> func ) {
		T parsedValue = null;
		try {
			parsedValue = func.apply(value);
		}catch (Throwable t) {
			System.out.println( "Error parsing: " + value );
		}
		return parsedValue;
	}

}
