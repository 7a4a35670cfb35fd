/*
 * Turns input into a DatePeriod with a MONTH period type, set in this instance's time zone.
 * Calendars and Dates are wrapped directly, and strings are checked for blank, missing or special
 * values before a month-only parse. DatePeriods of another period type or another zone are
 * rendered to text and parsed again. getPersistanceString and coerceValueFromPersistedString share
 * a non-lenient "MMM yyyy" US-locale pattern so values round-trip. copyValue clones only when
 * coerceValue handed back the caller's own object.
 */
package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.text.NLFormats;
import com.ralnoro.util.CalendarUtil;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;
import com.ralnoro.util.transforms.StringToMissingValuesTransform;

import java.sql.Time;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The MonthType class represents a month date data type.
 */
public class MonthType extends BaseDateType {
  public static final String RB_KEY = "MonthType.";

  public static final MonthType DEFAULT_INSTANCE = new MonthType();

  /**
   * Captures the JVM default time zone once, at class load, rather than relying on the no-argument
   * constructor.
   */
  public static final MonthType DEFAULT_LOCAL_INSTANCE = new MonthType(
      TimeZone.getDefault());

  public MonthType() {
    super();
  }

  public MonthType(TimeZone timeZone) {
    super(timeZone);
  }

  /**
   * Converts inputted data into DatePeriod class with a period type of MONTH.
   * 
   * @param inputValue
   *          value to be converted
   * @param inputLocale
   *          Locale of the input object in case of any localization parsing
   * @return the inputValue wrapped into their corresponding "Date" java class
   * @exception IllegalArgumentException
   *              if the Object cannot be converted
   */
  @Override
  public Object coerceValue(Object inputValue, Locale inputLocale)
      throws IllegalArgumentException {
    // Handle list of one
    if (inputValue instanceof List && ((List<?>) inputValue).size() == 1)
      inputValue = ((List<?>) inputValue).get(0);
    if (inputValue instanceof DatePeriod) {
      DatePeriod dp = (DatePeriod) inputValue;
      // A period is kept only when it is already a month in this type's zone. Otherwise it is
      // rendered to text and re-parsed, so a period of another type or zone is rebuilt as a month
      // in this zone, or rejected if its text does not parse as a month.
      if (dp.getPeriodType() == DateTypes.MONTH
          && Util.equal(dp.getTimeZone(), getTimeZone()))
        return dp;
      else
        return coerceValue(dp.toString(null, inputLocale), inputLocale);

    } else if (inputValue instanceof Calendar) {
      // Only the Calendar's instant is used, and its own zone is replaced by this type's zone.
      DatePeriod datePeriod = new DatePeriod(((Calendar) inputValue).getTime(),
          DateTypes.MONTH, getTimeZone(), inputLocale);
      return datePeriod;

    }
    // a java.sql.Time has no date part and is rejected
    else if (inputValue instanceof Date) {
      // A java.sql.Time skips this block and reaches the exception.
      if (!(inputValue instanceof Time)) {
        DatePeriod datePeriod = new DatePeriod((Date) inputValue,
            DateTypes.MONTH, getTimeZone(), inputLocale);
        return datePeriod;
      }
    }
    else if (inputValue instanceof ValueItem) {
      return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
    } else if (inputValue instanceof String[]
        && ((String[]) inputValue).length == 1) {
      return coerceValue(((String[]) inputValue)[0], inputLocale);
    } else if (inputValue instanceof String) {
      String value = (String) inputValue;

      // A blank string means no value and gives null, not an error.
      if (value.trim().length() == 0) return null;

      // Check if the value is of the form ".A -.Z"
      MissingValues missingValue = MissingValues
          .getNumericMissingValues((String) inputValue);
      if (missingValue != null) return missingValue;
      SpecialValues specialValue = SpecialValues.valueOf((String) inputValue);
      if (specialValue != null) return specialValue;

      try {
        DateTypes[] dateTypes = new DateTypes[1];
        dateTypes[0] = DateTypes.MONTH;
        // Only MONTH is offered to the parser. A ParseException is swallowed so the missing-value
        // fallback below still runs.
        DatePeriod dp = DatePeriod.parseDatePeriod(value, dateTypes,
            getTimeZone(), inputLocale);
        if (dp != null) return dp;
      } catch (ParseException pe) {
      }

      Object transformObj = StringToMissingValuesTransform.defaultInstance
          .transform((String) value);

      // Of the transformed results, only the plain dot missing value is accepted. Anything else
      // falls through to the exception.
      if (transformObj.equals(MissingValues.Dot)) return MissingValues.Dot;
    } else if (inputValue instanceof MissingValues) {
      return inputValue;
    } else if (inputValue instanceof SpecialValues) {
      return inputValue;
    } else if (inputValue == null) {
      return null;
    }

    throw new IllegalArgumentException(MessageFormat.format(RB
        .getStringResource("MonthType.unableToConvert.fmt", inputLocale),
        formatValueForException(inputValue, inputLocale)));
  }

  @Override
  public Object coerceValueFromPersistedString(String input) {
    Object out = null;
    try {
      // The exact persisted pattern is tried first. Text in any other form falls back to general
      // coercion in the US locale.
      out = new DatePeriod(CalendarUtil.parseDateString(input,
          "MMM yyyy", this.timeZone), DateTypes.MONTH, this.timeZone,
          Locale.US);
    } catch (ParseException pe) {
      out = coerceValue(input, Locale.US);
    }
    return out;
  }

  @Override
  public String getPersistanceString(Object value)
      throws IllegalArgumentException {
    if (value instanceof DatePeriod) {
      SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.US);
      // Non-lenient formatting and the type's own calendar and zone keep this output readable by
      // the parse in coerceValueFromPersistedString.
      sdf.setLenient(false);
      setCalendarAndTimeZone(sdf);
      return ((DatePeriod) value).toString(sdf, Locale.US);
    }
    // Values that are not DatePeriods, such as missing or special values, use the generic string
    // form.
    return getValueAsString(value, Locale.US);
  }

  @Override
  public DateFormat getDateFormatter(Object value, Locale locale) {
    // The pattern is looked up by getDefaultFormatName for the requested locale, so subclasses
    // that override the name change the display format.
    SimpleDateFormat sdf = new SimpleDateFormat(NLFormats.getPattern(
        getDefaultFormatName(), locale), locale);
    sdf.setLenient(false);
    return sdf;
  }

  @Override
  public DateTypes getDateType() {
    return DateTypes.MONTH;
  }

  @Override
  public Map getMacroVariableValues(
      MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
    return getMacroVariableValuesForDatePeriod(DateTypes.MONTH, macroInfoSource,
        value, locale);
  }

  @Override
  public Object copyValue(Object value, Locale inputLocale)
      throws IllegalArgumentException {
    Object out = coerceValue(value, inputLocale);
    // Periods built during coercion are already new objects. A clone is needed only when the
    // caller's own DatePeriod came back unchanged.
    if (null != out && out == value && out instanceof DatePeriod) {
      out = (Object) ((DatePeriod) out).clone();
    }
    return out;
  }

  public String getDefaultFormatName() {
    return "NLDATEYM";
  }
}
