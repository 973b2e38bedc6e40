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
      // Inside a character class both '.' and '^' are literal, so "a12.3^" and "A123" compare
      // equal.
      Pattern p = Pattern.compile("[.^]");
      code1 = p.matcher(code1).replaceAll("");
      code2 = p.matcher(code2).replaceAll("");

      return code1.compareToIgnoreCase(code2);
  }

  public static int getInteger(String x) {
      // An input of "-1" is indistinguishable from missing or unparseable input.
      if (x == null || x.isEmpty())
        return -1;

      try {
          return Integer.parseInt(x);
      } catch (NumberFormatException exception) {
          LOG.log(Level.FINE, "Parsing error on: " + x + ", setting value to -1. " + exception.getMessage());
          return -1;
      }
  }

  public static Double getAssessmentDouble(String x) {
      // Unlike getDouble, an empty string is not a missing marker here: it fails to parse and
      // yields -99, while "^" and "-" yield -1.
      if (x == null || x.equals("^") || x.equals("-")) {
          return -1.0;
      }

      try {
          return Double.valueOf(x);
      } catch (NumberFormatException exception) {
          LOG.log(Level.FINE, "Parsing error on: " + x + ", setting value to -99. " + exception.getMessage());
          return -99.0D;
      }
  }

  public static Double getDouble(String x) {
      if (x == null || x.isEmpty() || x.equals("^") || x.equals("-")) {
          return -1.0;
      }

      try {
          return Double.valueOf(x);
      } catch (NumberFormatException exception) {
          LOG.log(Level.FINE, "Parsing error on: " + x + ", setting value to -1. " + exception.getMessage());
          return -1.0;
      }
  }

  public static LocalDate getDate(String x) {
      if (x == null || x.isEmpty())
        return null;
      try {
          // BASIC_ISO_DATE expects eight digits, yyyyMMdd; any other layout returns null.
          return LocalDate.parse(x, DateTimeFormatter.BASIC_ISO_DATE);
      } catch(DateTimeParseException exception) {
          LOG.log(Level.FINE, "Parsing error on: " + x + ", setting date as null. " + exception.getMessage());
          return null;
      }
  }

  public static LocalDate getDate(Timestamp x) {
      // Fixing UTC keeps the date independent of the JVM's default zone.
      return Instant.ofEpochSecond(x.getSeconds(), x.getNanos()).atZone(ZoneId.of("UTC")).toLocalDate();
  }

  public static String formatCode(String codeValue) {
    return codeValue.trim().replaceAll("[\\^.]", "");
  }

  public static List<String> formatCode(List<String> codeList) {
    return codeList.stream().map(item -> Helper.formatCode(item)).collect(Collectors.toList());
  }

  // Maps tier 0 to "A", 1 to "B", and so on
  public static String getTierString(int tier) {
      // There is no range check, so tier 26 gives "[" and negative tiers give other non-letters.
      return String.valueOf((char)('A' + tier));
  }
}
