/*
 * Static helpers convert raw string fields into ints, doubles and dates, returning sentinel values
 * or null instead of throwing. They also strip '^' and '.' from codes for comparison and
 * formatting, turn protobuf timestamps into UTC dates, and map tier numbers to letters. The
 * methods share no state apart from the logger.
 */
package gov.garvalio.grouper.irf.transfer.util;

import com.google.protobuf.Timestamp;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Helper {
  private static final Logger LOG = Logger.getLogger(Helper.class.getName());

  public static int compareCode(String code1, String code2) {
      // The character class matches a literal dot or caret, so "A12.3" and "a123" compare as 0,
      // because case is also ignored below.
      Pattern pattern = Pattern.compile("[.^]");
      code1 = pattern.matcher(code1).replaceAll("");
      code2 = pattern.matcher(code2).replaceAll("");

      return code1.compareToIgnoreCase(code2);
  }

  public static int getInteger(String value) {
      // Missing and unparseable input both yield -1, so callers cannot tell them apart.
      if (value == null || value.isEmpty())
        return -1;

      try {
          return Integer.parseInt(value);
      } catch (NumberFormatException exception) {
          LOG.log(Level.FINE, "Parsing error on: " + value + ", setting value to -1. " + exception.getMessage());
          return -1;
      }
  }

  public static Double getAssessmentDouble(String value) {
      // An empty string is not caught here, so Double.valueOf throws and it becomes -99.0, which
      // separates bad input from the -1.0 for absent markers.
      if (value == null || value.equals("^") || value.equals("-")) {
          return -1.0;
      }

      try {
          return Double.valueOf(value);
      } catch (NumberFormatException exception) {
          LOG.log(Level.FINE, "Parsing error on: " + value + ", setting value to -99. " + exception.getMessage());
          return -99.0D;
      }
  }

  public static Double getDouble(String value) {
      if (value == null || value.isEmpty() || value.equals("^") || value.equals("-")) {
          return -1.0;
      }

      try {
          return Double.valueOf(value);
      } catch (NumberFormatException exception) {
          LOG.log(Level.FINE, "Parsing error on: " + value + ", setting value to -1. " + exception.getMessage());
          return -1.0;
      }
  }

  public static LocalDate getDate(String value) {
      if (value == null || value.isEmpty())
        return null;
      try {
          // BASIC_ISO_DATE expects eight digits of year, month and day with no separators.
          return LocalDate.parse(value, DateTimeFormatter.BASIC_ISO_DATE);
      } catch(DateTimeParseException exception) {
          LOG.log(Level.FINE, "Parsing error on: " + value + ", setting date as null. " + exception.getMessage());
          return null;
      }
  }

  public static LocalDate getDate(Timestamp timestamp) {
      // Fixing the zone to UTC keeps the calendar day independent of the JVM default zone.
      return Instant.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanos()).atZone(ZoneId.of("UTC")).toLocalDate();
  }

  public static String formatCode(String codeValue) {
    // Trimming happens before stripping, so inner spaces survive, while " 12.3^ " becomes "123".
    return codeValue.trim().replaceAll("[\\^.]", "");
  }

  public static List<String> formatCode(List<String> codeList) {
    return codeList.stream().map(item -> Helper.formatCode(item)).collect(Collectors.toList());
  }

  // Maps tier 0 to "A", 1 to "B", and so on
  public static String getTierString(int tier) {
      // The sum is cast to char, so tier 25 gives "Z".
      return String.valueOf((char)('A' + tier));
  }
}
