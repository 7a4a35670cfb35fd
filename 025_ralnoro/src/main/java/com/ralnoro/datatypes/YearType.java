/*
 * Turns assorted inputs into year-granularity DatePeriod values in this type's time zone, and
 * writes them back out as four-digit year text. coerceValue does the dispatching: it unwraps
 * single-element lists, single-element string arrays and ValueItems, then recurses until it
 * reaches a date, period, string, missing or special marker, or null, and throws for anything
 * else. coerceValueFromPersistedString and copyValue both go through coerceValue, the former only
 * after a strict "yyyy" parse fails. getPersistanceString writes the matching "yyyy" form in
 * Locale.US.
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

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * This class represents values that are years.
 * @exclude
 */
@SuppressWarnings("serial")
public class YearType extends BaseDateType {
  public static final String RB_KEY = "YearType."; //$NON-NLS-1$
  public static final YearType DEFAULT_INSTANCE;
  public static final YearType DEFAULT_LOCAL_INSTANCE;

  static {
    DEFAULT_INSTANCE = new YearType();
    // The default zone is read once, when the class initializes.
    DEFAULT_LOCAL_INSTANCE = new YearType(TimeZone.getDefault());
  }

  public YearType() {

  }
  public YearType(TimeZone timeZone) {
    super(timeZone);
  }

  @Override
  public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException {
    // if inputValue is a List of only one item, coerce that one item
    if (inputValue instanceof List<?> && ((List<?>)inputValue).size() == 1) {
      inputValue = ((List<?>)inputValue).get(0);
    }
    if (inputValue instanceof DatePeriod) {
      final DatePeriod dp = (DatePeriod) inputValue;
      // A year period in another zone is not returned as is; it is rendered to text and re-parsed,
      // so the result carries this type's zone.
      if (dp.getPeriodType() == DateTypes.YEAR && Util.equal(dp.getTimeZone(), getTimeZone())) {
        return dp;
      } else {
        return this.coerceValue(dp.toString(null, inputLocale), inputLocale);
      }
    } else if (inputValue instanceof Calendar) {
      final DatePeriod datePeriod = new DatePeriod(
          ((Calendar) inputValue).getTime(),
          DateTypes.YEAR,
          this.getTimeZone(), inputLocale);
      return datePeriod;
    } else if (inputValue instanceof java.util.Date) {
      // A java.sql.Time gets no branch here, so it falls through to the exception at the end.
      if (!(inputValue instanceof java.sql.Time)) {
        final DatePeriod datePeriod = new DatePeriod(
            (java.util.Date) inputValue,
            DateTypes.YEAR,
            this.getTimeZone(), inputLocale);
        return datePeriod;
      }
    } else if (inputValue instanceof ValueItem) {
      return this.coerceValue(((ValueItem)inputValue).getValue(), inputLocale);
    } else if (inputValue instanceof String[] && ((String[])inputValue).length == 1) {
      return this.coerceValue(((String[])inputValue)[0], inputLocale);
    } else if (inputValue instanceof String) {
      final String value = (String) inputValue;
      // Blank or whitespace-only strings become null before any lookup or parse.
      if (value.trim().length() == 0) {
        return null;
      }
      // Strings are tried in a fixed order: numeric missing-value codes, then special values, then
      // a year parse, then the plain "." marker.
      final MissingValues missingValue = MissingValues.getNumericMissingValues((String) inputValue);
      if (missingValue != null) {
        return missingValue;
      }
      final SpecialValues specialValue = SpecialValues.valueOf((String) inputValue);
      if (specialValue != null) {
        return specialValue;
      }

      try {
        final DateTypes[] dateTypes = {DateTypes.YEAR};
        final DatePeriod dp = DatePeriod.parseDatePeriod(value, dateTypes, getTimeZone(), inputLocale);
        if (dp != null) {
          return dp;
        }
      } catch (final ParseException e) {
        //just fall through and fail
      }

      // accept the plain missing value "."
      final Object transformObj = StringToMissingValuesTransform.defaultInstance.transform(value);
      // A string that is neither a year nor "." leaves this branch and reaches the exception
      // below.
      if (transformObj.equals(MissingValues.Dot)) {
        return MissingValues.Dot;
      }
    } else if (inputValue instanceof MissingValues) {
      return inputValue;
    } else if (inputValue instanceof SpecialValues) {
      return inputValue;
    } else if (inputValue == null) {
      return null;
    }
    throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY + "unableToConvert.fmt", inputLocale), //$NON-NLS-1$
        this.formatValueForException(inputValue, inputLocale)));
  }

  @Override
  public Object coerceValueFromPersistedString(String input) {
    Object out = null;
    try {
      // A strict "yyyy" parse is tried first. On ParseException, coerceValue with Locale.US still
      // accepts missing or special markers and other year text.
      out = new DatePeriod(CalendarUtil.parseDateString(input, "yyyy", timeZone), DateTypes.YEAR, timeZone, Locale.US);
    }
    catch(ParseException pe) {
      out = coerceValue(input, Locale.US);
    }
    return out;
  }

  @Override
  public String getPersistanceString(Object value) throws IllegalArgumentException {
    if (value instanceof DatePeriod) {
      // This is the same pattern that coerceValueFromPersistedString parses, so a period in 2021
      // persists as "2021" and reads back through the strict parse.
      final SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.US); //$NON-NLS-1$
      sdf.setLenient(false);
      setCalendarAndTimeZone(sdf);
      return ((DatePeriod)value).toString(sdf, Locale.US);
    }
    // Values that are not periods, such as missing or special markers, use the generic string
    // form.
    return getValueAsString(value, Locale.US);
  }

  @Override
  public DateFormat getDateFormatter(Object value, Locale locale) {
    // The pattern comes from the NLDATEYR format name for the given locale, and the value argument
    // is not used.
    SimpleDateFormat sdf = new SimpleDateFormat( NLFormats.getPattern( getDefaultFormatName(), locale ), locale );
    sdf.setLenient(false);
    return sdf;
  }

  @Override
  public DateTypes getDateType() {
    return DateTypes.YEAR;
  }

  @SuppressWarnings("rawtypes")
  @Override
public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale) {
    return getMacroVariableValuesForDatePeriod(DateTypes.YEAR, macroInfoSource, value, locale);
  }

  @Override
  public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException {
    // Copying is re-coercion, so a year period already in this zone comes back as the same object.
    return coerceValue(value, inputLocale);
  }
  @Override
  public String getDefaultFormatName() {
    return "NLDATEYR"; //$NON-NLS-1$
  }
}
