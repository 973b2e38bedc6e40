/*
 * Static helpers that turn raw claim text into numbers, dates and normalized codes. Each parser
 * returns a marker value or null instead of throwing, and logs the parse failure at debug level.
 * Code helpers remove "." and "^" so that codes with and without punctuation match.
 */
package gov.garvalio.grouper.irf.transfer.util;

import com.google.protobuf.Timestamp;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Helper {
    private static final Logger logger = LoggerFactory.getLogger(Helper.class.getName());

    // For NON numeric string comparisons - This ignores case and "^" and "."
    // ICD-10-PCS codes do not have decimals: 0DBB4ZZ
    // To make it consistent, we remove the decimals.
    public static int compareCode(String code1, String code2) {
        Pattern pattern = Pattern.compile("[.^]");
        code1 = pattern.matcher(code1).replaceAll("");
        code2 = pattern.matcher(code2).replaceAll("");
        // "a12.3" and "A123^" compare as equal (0), because punctuation is removed and case is
        // ignored.
        return code1.compareToIgnoreCase(code2);
    }

    public static int getInteger( String value ) {
        // Null, empty and unparseable text all return -1, so callers cannot tell these cases
        // apart.
        if (value == null || value.isEmpty() ) {
            return -1;
        } else {
            try {
                return Integer.parseInt(value);
            } catch( NumberFormatException exception) {
                logger.debug("Parsing error on: " + value + ", setting value to -1. " + exception.getMessage());
                return -1;
            }
        }
    }

    public static Double getAssessmentDouble( String value ) {
        // Unlike getDouble, an empty string is not caught here. It fails to parse and returns -99,
        // not -1.
        if (value == null || (value.equals("^") || value.equals("-")) ) {
            return -1d;
        } else {
            try {
                return Double.valueOf(value);
            } catch( NumberFormatException exception) {
                logger.debug("Parsing error on: " + value + ", setting value to -99. " + exception.getMessage());
                return -99d;
            }
        }
    }

    /**
     * Every failure case, including null, empty, "^", "-" and bad text, returns -1.
     */
    public static Double getDouble( String value ) {
        if (value == null || value.isEmpty() || (value.equals("^") || value.equals("-")) ) {
            return -1d;
        } else {
            try {
                return Double.valueOf(value);
            } catch( NumberFormatException exception) {
                logger.debug("Parsing error on: " + value + ", setting value to -1. " + exception.getMessage());
                return -1d;
            }
        }
    }

    public static LocalDate getDate( String value ) {
        if (value == null || value.isEmpty() ) {
            return null;
        } else {
            try {
                // BASIC_ISO_DATE expects eight digits, year then month then day, with no
                // separators. Any other form returns null.
                return LocalDate.parse(value, DateTimeFormatter.BASIC_ISO_DATE);
            } catch( DateTimeParseException exception) {
                logger.debug("Parsing error on: " + value + ", setting date as null. " + exception.getMessage());
                return null;
            }
        }
    }

    public static LocalDate getDate( Timestamp timestamp ) {
        // Seconds and nanoseconds become an instant, and the date is read in UTC. A time late in
        // the day therefore keeps its UTC date, whatever the local zone.
        return Instant.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanos()).atZone(ZoneId.of("UTC")).toLocalDate();
    }

    public static String formatCode(String codeValue){
        // Trims before stripping, so only the outer whitespace is removed. Spaces inside the code
        // remain.
        String cleanCode = codeValue.trim();
        // strip any "^" and "." characters
        cleanCode = cleanCode.replaceAll("[\\^.]","");
        return cleanCode;
    }

    public static List<String> formatCode(List<String> codeList){
        // trim each code and strip any "^" and "."
        return codeList.stream().map(Helper::formatCode).collect(Collectors.toList());
    }

    public static String getTierString(int tier) {
        // Maps 0 to "A", 1 to "B" and 2 to "C". Values outside 0 to 25 give characters beyond the
        // letter range.
        return String.valueOf((char) ('A' + tier));
    }

}
