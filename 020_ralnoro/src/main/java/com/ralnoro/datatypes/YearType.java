/*
 * Defines the year data type. coerceValue reduces a one-element list, a DatePeriod, a Calendar, a
 * Date other than java.sql.Time, a ValueItem, a one-element String array or a string to a YEAR
 * DatePeriod in this type's zone, a MissingValues or SpecialValues marker, or null, and throws
 * IllegalArgumentException otherwise. Persisted text is a four-digit year.
 * coerceValueFromPersistedString parses that form directly and falls back to coerceValue at
 * Locale.US, while getPersistanceString formats periods with the same pattern. The formatting,
 * date-type and macro-variable methods pass YEAR or the default format name to shared base-class
 * helpers.
 */
package com.ralnoro.datatypes;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.codepolicy.SASScope;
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
 * The data type instance that represents years, persisted as 'yyyy'.
 */
@SASScope
public class YearType extends BaseDateType
{
    /** Base properties key for resource bundles associated with this type */
    public static final String RB_KEY = "YearType.";

    /** Singleton instance of year type when no time zone is specified */
    public static final YearType DEFAULT_INSTANCE = new YearType();

    /** Singleton instance of year type when local time zone is specified */
    public static final YearType DEFAULT_LOCAL_INSTANCE = new YearType(TimeZone.getDefault());

    /**
     * Gets an instance associated with a default time zone
     */
    public YearType()
    {
        super();
    }

    /**
     * Gets an instance that is associated with the given time zone.
     * 
     * @param timeZone
     *        The time zone used for date computations.
     */
    public YearType(TimeZone timeZone)
    {
        super(timeZone);
    }

    /*
     * @see com.ralnoro.datatypes.DataType#coerceValue(java.lang.Object, java.util.Locale)
     */
    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException
    {
        // A one-element List is unwrapped so its single item is coerced; other lists are left to
        // the checks below.
        if (inputValue instanceof List && ((List) inputValue).size() == 1)
            inputValue = ((List) inputValue).get(0);

        // Period checks come first. A YEAR period in the same zone is returned unchanged, and any
        // other period is printed with the input locale and parsed again as a year.
        if (inputValue instanceof DatePeriod)
        {
            DatePeriod dp = (DatePeriod) inputValue;
            if (dp.getPeriodType() == DateTypes.YEAR && Util.equal(dp.getTimeZone(), getTimeZone()))
                return dp;
            else
                return coerceValue(dp.toString(null, inputLocale), inputLocale);
        }
        else if (inputValue instanceof Calendar)
            return new DatePeriod(((Calendar) inputValue).getTime(), DateTypes.YEAR, getTimeZone(), inputLocale);
        else if (inputValue instanceof Date)
        {
            // A java.sql.Time is a Date that holds only a time of day, so this empty branch skips
            // the return and lets it reach the exception at the end.
            if (inputValue instanceof Time)
            {
                // a time of day cannot be converted to a year
            }
            else
                return new DatePeriod((Date) inputValue, DateTypes.YEAR, getTimeZone(), inputLocale);
        }
        else if (inputValue instanceof ValueItem)
            return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
        else if (inputValue instanceof String[] && ((String[]) inputValue).length == 1)
            return coerceValue(((String[]) inputValue)[0], inputLocale);
        else if (inputValue instanceof String)
        {
            String value = (String) inputValue;

            // Blank text yields null; missing-value codes and then special values are recognized
            // next, before any year parsing.
            if (value.trim().length() == 0)
                return null;

            MissingValues missingValue = MissingValues.getNumericMissingValues((String) inputValue);
            if (missingValue != null)
                return missingValue;

            SpecialValues specialValue = SpecialValues.valueOf((String) inputValue);
            if (specialValue != null)
                return specialValue;

            // try to parse as a year period
            try
            {
                // Only the YEAR period type is tried; a parse failure or a null result moves on to
                // the missing-value transform.
                DateTypes[] dateTypes = new DateTypes[] {DateTypes.YEAR};
                DatePeriod dp = DatePeriod.parseDatePeriod(value, dateTypes, getTimeZone(), inputLocale);
                if (dp != null)
                    return dp;
            }
            catch (ParseException p)
            {
                // ignore, fall through to the missing value check
            }

            // Try to convert the missing values
            Object transformObj = StringToMissingValuesTransform.defaultInstance.transform(value);
            // Only a transform result equal to MissingValues.Dot is returned; other results drop
            // through to the exception.
            if (transformObj.equals(MissingValues.Dot))
                return MissingValues.Dot;
        }
        else if (inputValue instanceof MissingValues)
            return inputValue;
        else if (inputValue instanceof SpecialValues)
            return inputValue;
        else if (inputValue == null)
            return null;

        // Every unmatched input ends here, with the message taken from the bundle under this
        // type's key prefix and the value formatted into it.
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY + "unableToConvert.fmt", inputLocale), formatValueForException(
                inputValue, inputLocale)));
    }

    /*
     * @see com.ralnoro.datatypes.DataType.coerceValueFromPersistedString(String)
     */
    public Object coerceValueFromPersistedString(String input)
    {
        Object out = null;

        try
        {
            // The strict form is exactly a four-digit year parsed in this type's zone and wrapped
            // as a YEAR period with Locale.US.
            out = new DatePeriod(CalendarUtil.parseDateString(input, "yyyy", timeZone), DateTypes.YEAR, timeZone, Locale.US);
        }
        catch (ParseException e)
        {
            // On ParseException the input is coerced as a US-locale string, so missing values,
            // special values and other year forms are still accepted.
            out = coerceValue(input, Locale.US);
        }

        return out;
    }

    public String getPersistanceString(Object value) throws IllegalArgumentException
    {
        if (value instanceof DatePeriod)
        {
            // Non-lenient four-digit year formatting, adjusted by setCalendarAndTimeZone; the
            // period renders itself with it. Values that are not periods, such as markers or null,
            // go through getValueAsString instead.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.US);
            sdf.setLenient(false);
            setCalendarAndTimeZone(sdf);
            return ((DatePeriod) value).toString(sdf, Locale.US);
        }
        else
            return getValueAsString(value, Locale.US);
    }

    /*
     * @see com.ralnoro.datatypes.DataType#getDateFormatter(java.lang.Object, java.util.Locale)
     */
    @Override
    public DateFormat getDateFormatter(Object value, Locale locale)
    {
        // The locale-specific pattern of the default format is used whatever the value, with
        // lenient parsing off.
        SimpleDateFormat sdf = new SimpleDateFormat(NLFormats.getPattern(getDefaultFormatName(), locale), locale);
        sdf.setLenient(false);
        return sdf;
    }

    /*
     * @see com.ralnoro.datatypes.BaseDateType#getDateType()
     */
    @Override
    public DateTypes getDateType()
    {
        return DateTypes.YEAR;
    }

    /*
     * @see com.ralnoro.datatypes.DataType#getMacroVariableValues(com.ralnoro.util.macrovar.MacroVariableOptionInterface, java.lang.Object,
     * java.util.Locale)
     */
    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale)
    {
        // The shared base helper builds the macro variables and is told the values are year
        // periods.
        return getMacroVariableValuesForDatePeriod(DateTypes.YEAR, macroInfoSource, value, locale);
    }

    /*
     * @see com.ralnoro.datatypes.DataType#copyValue(java.lang.Object, java.util.Locale)
     */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException
    {
        // No clone is made, so a YEAR period already in this zone comes back as the same object.
        return coerceValue(value, inputLocale);
    }

    /*
     * @see com.ralnoro.datatypes.AbstractDataType#getDefaultFormatName()
     */
    @Override
    public String getDefaultFormatName()
    {
        return "NLDATEYR";
    }
}
