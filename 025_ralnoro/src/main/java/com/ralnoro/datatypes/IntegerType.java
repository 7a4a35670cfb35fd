package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.util.Strings;
import com.ralnoro.util.ValueItem;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.List;
import java.util.Locale;

/**
 * The IntegerType class represents an integer data type.
 */
public class IntegerType extends BaseDataType {

  public static final IntegerType DEFAULT_INSTANCE = new IntegerType();

  @Override
  public Object coerceValue(Object inputValue, Locale inputLocale)
      throws IllegalArgumentException {
    // Handle list of one
    if (inputValue instanceof List && ((List<?>) inputValue).size() == 1)
      inputValue = ((List<?>) inputValue).get(0);

    if (inputValue instanceof Integer) {

      return inputValue;
    } else if (inputValue instanceof Number) {
      // Accepts any Number whose double value equals its int value, so 3.0 becomes 3 but 3.5 and
      // values beyond the int range are rejected.
      if (IntegerType.isInteger((Number) inputValue))
        return new Integer(((Number) inputValue).intValue());
      // else - fall through to throw exception
    } else if (inputValue instanceof ValueItem) {
      return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
    } else if (inputValue instanceof String) {
      String value = ((String) inputValue).trim();
      // A blank string means no value and yields null, not an error.
      if (value.length() == 0) return null;

      // Check if the value is of the form ".A -.Z"
      MissingValues missingValue = MissingValues
          .getNumericMissingValues((String) inputValue);
      // Missing and special value checks use the untrimmed input, unlike the numeric parse below.
      if (missingValue != null) return missingValue;
      SpecialValues specialValue = SpecialValues.valueOf((String) inputValue);
      if (specialValue != null) return specialValue;

      try {
        NumberFormat formatter = NumberFormat.getNumberInstance(inputLocale);
        ParsePosition position = new ParsePosition(0);
        String parsedString = value;
        // NumberFormat does not accept an explicit plus sign in an exponent, so "1E+3" is
        // rewritten to "1E3" first.
        parsedString = Strings.replace(parsedString, 0, -1, "E+", "E");
        parsedString = Strings.replace(parsedString, 0, -1, "e+", "e");
        // Adjusts spaces in the text for locales whose grouping separator is a non-breaking space.
        parsedString = replaceBreakingSpace(formatter, parsedString);
        // parse with a ParsePosition returns null on failure instead of throwing, so failure is
        // checked through the position below.
        Number number = formatter.parse(parsedString, position);

        // Only accept the whole string as a number, so values like
        // 3@4 or 5$6 are not forced into a number
        if (number != null && IntegerType.isInteger(number)
            && position.getErrorIndex() == -1
            && position.getIndex() == parsedString.length()) {
          boolean valid = true;
          if (formatter instanceof DecimalFormat) {
            // Rejects text whose grouping separators are misplaced for the locale, even though the
            // number itself parsed.
            valid = isGroupingValid((DecimalFormat) formatter, parsedString);
          }
          if (valid)
            return new Integer(number.intValue());
        }
      } catch (NumberFormatException nfe) {
      }
    } else if (inputValue instanceof String[]
        && ((String[]) inputValue).length == 1) {
      return coerceValue(((String[]) inputValue)[0], inputLocale);
    } else if (inputValue instanceof MissingValues) {
      return inputValue;
    } else if (inputValue instanceof SpecialValues) {
      return inputValue;
    } else if (inputValue == null) {
      return null;
    }
    throw new IllegalArgumentException(MessageFormat.format(RB
        .getStringResource("IntegerType.unableToConvert.fmt", inputLocale),
        formatValueForException(inputValue, inputLocale)));
  }

  @Override
  public String getValueAsString(Object value, Locale outputLocale) {
    if (value == null) return null;
    if (value instanceof String && ((String)value).trim().length() == 0) return null;
    if (value instanceof MissingValues)
      return MissingValues.toQueryString((MissingValues) value);
    if (value instanceof SpecialValues)
      return getSpecialValuesAsString((SpecialValues)value, outputLocale);
    return value.toString();
  }

  @Override
  public Object coerceValueFromPersistedString(String input) {
    return coerceValue(input, Locale.US);
  }

  @Override
  public String getPersistanceString(Object value)
      throws IllegalArgumentException {
    return getValueAsString(value, Locale.US);
  }

  /**
   * Checks if the number is actually an integer. This is quick and dirty. Does
   * not check if the integer represents a value that is "valid" for the java
   * Integer data type.
   * 
   * @param value
   *          the value to be checked as a number
   * @return true if the value is an integer
   */
  public static boolean isInteger(Number value) {
    // Integers outside the int range wrap in intValue, so the comparison fails and they are
    // rejected; NaN also fails.
    double doubleValue = value.doubleValue();
    int intValue = value.intValue();
    if (doubleValue == intValue) return true;

    return false;
  }
  
  /**
   * Constant indicating the IntegerType type is declared to be INTEGER
   */
  public int getSQLType() {
    return java.sql.Types.INTEGER;
  }
  
  @Override
  public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
    // Integer, MissingValues and SpecialValues results are returned as-is, which makes copying the
    // same as coercing.
    return coerceValue(value, inputLocale);
  }
  
}
