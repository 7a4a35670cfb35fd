/*
 * Defines the time-of-day data type. coerceValue turns a one-element list, java.sql.Time,
 * Calendar, Date, DatePeriod, ValueItem, a one-element String array or a string into a TIME
 * DatePeriod, a MissingValues or SpecialValues marker, or null, and throws
 * IllegalArgumentException for anything else. The persisted form is hours, minutes and seconds
 * followed by a literal Z. coerceValueFromPersistedString reads that form and getPersistanceString
 * writes it, and both go through coerceValue with Locale.US. The time zone kept by the base class
 * decides whether an incoming period can be reused, and query, label and macro-variable strings
 * are built from coerced values.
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
import java.sql.Types;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The data type instance that represents time only date values.
 */
@SASScope
public class TimeType extends BaseDateType
{
    /** Base properties key for resource bundles associated with this type */
    public static final String RB_KEY = "TimeType.";

    /** Singleton instance of time type when no time zone is specified */
    public static final TimeType DEFAULT_INSTANCE = new TimeType();

    /** Singleton instance of time type when local time zone is specified */
    public static final TimeType DEFAULT_LOCAL_INSTANCE = new TimeType(TimeZone.getDefault());

    /**
     * Gets an instance associated with a default time zone
     */
    public TimeType()
    {
        super();
    }

    /**
     * Gets an instance that is associated with the given time zone.
     * 
     * @param timeZone
     *        The time zone used for date computations.
     */
    public TimeType(TimeZone timeZone)
    {
        super(timeZone);
    }

    /*
     * @see com.ralnoro.datatypes.DataType#coerceValue(java.lang.Object, java.util.Locale)
     */
    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException
    {
        // A one-element List is unwrapped first so the checks below see its single item; other
        // lists are left as they are.
        if (inputValue instanceof List && ((List) inputValue).size() == 1)
            inputValue = ((List) inputValue).get(0);

        // A Time, a Calendar's instant or a plain Date each becomes a new TIME period in this
        // type's zone, tagged with the input locale.
        if (inputValue instanceof Time)
            return new DatePeriod((Time) inputValue, DateTypes.TIME, getTimeZone(), inputLocale);
        else if (inputValue instanceof Calendar)
            return new DatePeriod(((Calendar) inputValue).getTime(), DateTypes.TIME, getTimeZone(), inputLocale);
        else if (inputValue instanceof DatePeriod)
        {
            DatePeriod dp = (DatePeriod) inputValue;
            // An existing period is reused only when it is already TIME, HOUR or MINUTE and its
            // zone equals this type's. Otherwise it is printed with the input locale and parsed
            // again through the String branch, which throws if the text is not a time.
            if ((dp.getPeriodType() == DateTypes.TIME || dp.getPeriodType() == DateTypes.HOUR || dp.getPeriodType() == DateTypes.MINUTE)
                    && Util.equal(dp.getTimeZone(), getTimeZone()))
                return dp;
            else
                return coerceValue(dp.toString(null, inputLocale), inputLocale);
        }
        else if (inputValue instanceof Date)
            return new DatePeriod((Date) inputValue, DateTypes.TIME, getTimeZone(), inputLocale);
        else if (inputValue instanceof ValueItem)
            return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
        else if (inputValue instanceof String[] && ((String[]) inputValue).length == 1)
            return coerceValue(((String[]) inputValue)[0], inputLocale);
        else if (inputValue instanceof String)
        {
            String value = (String) inputValue;

            // Blank or whitespace-only text means no value and yields null rather than an error.
            if (value.trim().length() == 0)
                return null;

            // Missing-value codes are checked before special values and before time parsing, so a
            // string matching one of them is never parsed as a time.
            MissingValues missingValue = MissingValues.getNumericMissingValues((String) inputValue);
            if (missingValue != null)
                return missingValue;

            SpecialValues specialValue = SpecialValues.valueOf((String) inputValue);
            if (specialValue != null)
                return specialValue;

            // try to parse as a time period
            try
            {
                // Parsing is limited to the TIME period type; a ParseException or a null result
                // falls through to the missing-value transform.
                DateTypes[] dateTypes = new DateTypes[] {DateTypes.TIME};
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
            // Only a transform result equal to MissingValues.Dot is accepted; any other result
            // leaves the branch and reaches the exception.
            if (transformObj.equals(MissingValues.Dot))
                return MissingValues.Dot;
        }
        else if (inputValue instanceof MissingValues)
            return inputValue;
        else if (inputValue instanceof SpecialValues)
            return inputValue;
        else if (inputValue == null)
            return null;

        // Reached by every input that no branch returned for, including non-time strings, other
        // lists and unrelated types. The message is read from the bundle under this type's key
        // prefix, with the value formatted in.
        throw new IllegalArgumentException(MessageFormat.format(RB.getStringResource(RB_KEY + "unableToConvert.fmt", inputLocale), formatValueForException(
                inputValue, inputLocale)));
    }

    /*
     * @see com.ralnoro.datatypes.DataType.coerceValueFromPersistedString(String)
     */
    public Object coerceValueFromPersistedString(String input)
    {
        Date date = null;

        try
        {
            // Parses the persisted form in this type's zone, for example 14:05:30Z. Text not in
            // this form throws ParseException and goes to coerceValue at Locale.US, which still
            // accepts missing values, special values and locale-formatted times.
            date = CalendarUtil.parseDateString(input, "HH':'mm':'ss'Z'", timeZone);

            /*
             * Move the parsed time of day onto the current year and day of year in GMT.
             */
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.setMinimalDaysInFirstWeek(4); // to be compliant with ISO 8601
            // Year and day of year are read from the current instant in GMT before setTime
            // replaces it, so these reads must come before cal.setTime.
            int day = cal.get(Calendar.DAY_OF_YEAR);
            int year = cal.get(Calendar.YEAR);

            // The parsed instant keeps its hours, minutes and seconds as seen in GMT, while its
            // year and day of year are overwritten with today's. A parse that lands on the epoch
            // day therefore moves to the current day at the same GMT clock time.
            cal.setTime(date);
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.DAY_OF_YEAR, day);
            date = cal.getTime();
        }
        catch (ParseException e) // if a parse failed, do a simple parse
        {
            return coerceValue(input, Locale.US);
        }

        // The moved Date goes through the Date branch of coerceValue and becomes a TIME period in
        // this type's zone.
        return coerceValue(date, Locale.US);
    }

    /**
     * Null maps to null, missing values to their query-string form and special values to their
     * name, all before any coercion is tried; anything else must coerce to a period or the call
     * throws.
     */
    public String getPersistanceString(Object value) throws IllegalArgumentException
    {
        if (null == value)
            return null;

        if (value instanceof MissingValues)
            return MissingValues.toQueryString((MissingValues) value);

        if (value instanceof SpecialValues)
            return ((SpecialValues) value).getName();

        // coerce to a time period
        DatePeriod time = (DatePeriod) coerceValue(value, Locale.US);

        // if this is a relative date, then we use that
        if (time.isRelativeDate())
            return time.toString();

        // format the time of day in the persisted pattern
        return CalendarUtil.formatDate(time, "HH':'mm':'ss'Z'");
    }

    /*
     * @see com.ralnoro.datatypes.DataType#getDateFormatter(java.lang.Object, java.util.Locale)
     */
    @Override
    public DateFormat getDateFormatter(Object value, Locale locale)
    {
        // The pattern comes from the default format name for the requested locale and ignores the
        // value argument. Lenient parsing is off so out-of-range fields are rejected rather than
        // rolled over.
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
        return DateTypes.TIME;
    }

    /*
     * @see com.ralnoro.datatypes.DataType#getSQLType()
     */
    @Override
    public int getSQLType()
    {
        return Types.TIME;
    }

    /*
     * @see com.ralnoro.datatypes.DataType#getMacroVariableValues(com.ralnoro.util.macrovar.MacroVariableOptionInterface, java.lang.Object,
     * java.util.Locale)
     */
    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale)
    {
        String baseMacroVariableName = macroInfoSource.getMacroVariableBaseName();
        // Values the base class reports as special go to its special-value helper. All others are
        // cast to Date and yield the base variable holding the query string plus a _label
        // variable; base name X gives X and X_label.
        if (isSpecialMacroValue(value))
            return getMacroVariablesForSpecialValues(macroInfoSource, value);
        else
        {
            HashMap map = new HashMap(1);

            Date outputDate = (Date) value;

            // A relative period also stores its own text under the _rel suffix, so three entries
            // result instead of two.
            if (value instanceof DatePeriod && ((DatePeriod) value).isRelativeDate())
            {
                map.put(baseMacroVariableName, getQueryString(outputDate));
                map.put(baseMacroVariableName + "_rel", value.toString());
            }
            else
                map.put(baseMacroVariableName, getQueryString((Date) value));

            map.put(baseMacroVariableName + "_label", getLabelForDate(outputDate, locale));
            return map;
        }
    }

    // common format routines follow
    public static String formatSASTime(Date time)
    {
        // Twelve-hour clock with AM/PM marker in US English, read in the zone held by gmtTimeZone,
        // non-lenient.
        DateFormat df = new SimpleDateFormat("h:mm:ss a", Locale.US);

        df.setTimeZone(gmtTimeZone);
        df.setLenient(false);
        return df.format(time);
    }

    public static String getQueryString(Date time)
    {
        // Twenty-four-hour form without a leading zero on the hour, read in GMT; 09:05:00 GMT
        // gives 9:05:00. The base macro variable carries this text.
        SimpleDateFormat format = new SimpleDateFormat("H:mm:ss", Locale.ENGLISH);

        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(time);
    }

    /*
     * @see com.ralnoro.datatypes.DataType#copyValue(java.lang.Object, java.util.Locale)
     */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException
    {
        // coerceValue hands back the very object it was given when that object is a matching
        // DatePeriod. Only in that case is a clone made, so the copy stays independent; newly
        // built periods, markers and null are returned as they are.
        Object out = coerceValue(value, inputLocale);

        if (null != out && out == value && out instanceof DatePeriod)
            out = ((DatePeriod) out).clone();
        return out;
    }

    /*
     * @see com.ralnoro.datatypes.AbstractDataType#getDefaultFormatName()
     */
    @Override
    public String getDefaultFormatName()
    {
        return "NLTIMAP";
    }
}
