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
 * The data type instance that represents weeks, persisted as 'Wnn, yyyy'.
 */
@SASScope
public class WeekType extends BaseDateType
{
    /** Base properties key for resource bundles associated with this type */
    public static final String RB_KEY = "WeekType.";

    /** Singleton instance of week type when no time zone is specified */
    public static final WeekType DEFAULT_INSTANCE = new WeekType();

    /** Singleton instance of week type when local time zone is specified */
    public static final WeekType DEFAULT_LOCAL_INSTANCE = new WeekType(TimeZone.getDefault());

    /**
     * Gets an instance associated with a default time zone
     */
    public WeekType()
    {
        super();
    }

    /**
     * Gets an instance that is associated with the given time zone.
     * 
     * @param timeZone
     *        The time zone used for date computations.
     */
    public WeekType(TimeZone timeZone)
    {
        super(timeZone);
    }

    /*
     * @see com.ralnoro.datatypes.DataType#coerceValue(java.lang.Object, java.util.Locale)
     */
    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException
    {
        if (inputValue instanceof List && ((List) inputValue).size() == 1)
            inputValue = ((List) inputValue).get(0);

        // A WEEK period in the same zone is returned as it is; any other period is re-parsed from
        // its text as a week.
        if (inputValue instanceof DatePeriod)
        {
            DatePeriod dp = (DatePeriod) inputValue;
            if (dp.getPeriodType() == DateTypes.WEEK && Util.equal(dp.getTimeZone(), getTimeZone()))
                return dp;
            else
                return coerceValue(dp.toString(null, inputLocale), inputLocale);
        }
        else if (inputValue instanceof Calendar)
            return new DatePeriod(((Calendar) inputValue).getTime(), DateTypes.WEEK, getTimeZone(), inputLocale);
        else if (inputValue instanceof Date)
        {
            // A java.sql.Time holds only a time of day, so it falls through to the exception
            // rather than becoming a week.
            if (inputValue instanceof Time)
            {
                // a time of day cannot be converted to a week
            }
            else
                return new DatePeriod((Date) inputValue, DateTypes.WEEK, getTimeZone(), inputLocale);
        }
        else if (inputValue instanceof ValueItem)
            return coerceValue(((ValueItem) inputValue).getValue(), inputLocale);
        else if (inputValue instanceof String[] && ((String[]) inputValue).length == 1)
            return coerceValue(((String[]) inputValue)[0], inputLocale);
        else if (inputValue instanceof String)
        {
            String value = (String) inputValue;

            // Blank text gives null; missing and special tokens are matched before week parsing.
            if (value.trim().length() == 0)
                return null;

            MissingValues missingValue = MissingValues.getNumericMissingValues((String) inputValue);
            if (missingValue != null)
                return missingValue;

            SpecialValues specialValue = SpecialValues.valueOf((String) inputValue);
            if (specialValue != null)
                return specialValue;

            // try to parse as a week period
            try
            {
                DateTypes[] dateTypes = new DateTypes[] {DateTypes.WEEK};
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
            // Unparsed text is accepted only when the transform yields the dot missing value;
            // otherwise the exception below is thrown.
            if (transformObj.equals(MissingValues.Dot))
                return MissingValues.Dot;
        }
        else if (inputValue instanceof MissingValues)
            return inputValue;
        else if (inputValue instanceof SpecialValues)
            return inputValue;
        else if (inputValue == null)
            return null;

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
            // The trailing true is passed only to the week form, the pattern that
            // getPersistanceString writes, for example "W01, 2021".
            out = new DatePeriod(CalendarUtil.parseDateString(input, "'W'ww',' yyyy", timeZone, true), DateTypes.WEEK, timeZone, Locale.US);
        }
        catch (ParseException e)
        {
            out = coerceValue(input, Locale.US);
        }

        return out;
    }

    public String getPersistanceString(Object value) throws IllegalArgumentException
    {
        if (value instanceof DatePeriod)
        {
            SimpleDateFormat sdf = new SimpleDateFormat("'W'ww',' yyyy", Locale.US);
            sdf.setLenient(false);
            // The formatter takes this type's calendar and zone so that week numbers match the
            // period's.
            setCalendarAndTimeZone(sdf);

            // The year is fixed from the ISO year of the week start, because a calendar year can
            // differ near year end; 30 Dec 2024 belongs to week 1 of ISO year 2025.
            if (!((DatePeriod) value).isRelativeDate())
            {
                Calendar cal = sdf.getCalendar();
                cal.setTime(((DatePeriod) value).getStartOfPeriod());

                int year = DatePeriod.getISOYear(cal);
                // The year is written as a literal so the formatter cannot print the calendar year
                // instead.
                sdf.applyPattern("'W'ww',' " + year);
            }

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
        String formatString = "";

        if (value instanceof Date)
        {
            Calendar cal = DataTypeUtil.getCalendar(getTimeZone(), locale);
            formatString = getWeekFormatString((Date) value, locale, cal);
        }
        else
        {
            formatString = NLFormats.getPattern(getDefaultFormatName(), locale);
            // This replacement puts back the same text, so the pattern stays unchanged.
            formatString = formatString.replaceAll("'", "'");
        }

        SimpleDateFormat sdf = new SimpleDateFormat(formatString, locale);
        sdf.setLenient(false);
        return sdf;
    }

    /**
     * Processes a specific date for weekly format.
     * 
     * @param value
     *        The time to evaluate against.
     * @param locale
     *        The locale to base the format string on.
     * @param cal
     *        A calendar object to hook into for time zone and week of year.
     * @return The format string with the week number and ISO year filled in
     */
    public static String getWeekFormatString(Date value, Locale locale, Calendar cal)
    {
        String formatString;
        // The caller's calendar is changed; its week settings decide the week number.
        cal.setTime((Date) value);

        int weekNum = cal.get(Calendar.WEEK_OF_YEAR);
        String weekString = String.valueOf(weekNum);
        // Week numbers are padded to two digits, for example 3 becoming "03".
        if (weekNum < 10)
            weekString = "0" + weekString;

        formatString = NLFormats.getPattern(DEFAULT_INSTANCE.getDefaultFormatName(), locale);
        // A lone "w" becomes the padded week number and a "yy" to "yyyy" token becomes the ISO
        // year, turning the pattern into fixed values for this date.
        formatString = formatString.replaceAll("\\bw\\b", weekString);
        formatString = formatString.replaceAll("\\byy{2,4}\\b", String.valueOf(DatePeriod.getISOYear(cal)));
        return formatString;
    }

    /*
     * @see com.ralnoro.datatypes.BaseDateType#getDateType()
     */
    @Override
    public DateTypes getDateType() {
        return DateTypes.WEEK;
    }

    /*
     * @see com.ralnoro.datatypes.DataType#getMacroVariableValues(com.ralnoro.util.macrovar.MacroVariableOptionInterface, java.lang.Object,
     * java.util.Locale)
     */
    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale)
    {
        return getMacroVariableValuesForDatePeriod(DateTypes.WEEK, macroInfoSource, value, locale);
    }

    /*
     * @see com.ralnoro.datatypes.DataType#copyValue(java.lang.Object, java.util.Locale)
     */
    public Object copyValue(Object value, Locale inputLocale) throws IllegalArgumentException
    {
        // Unlike TimeType, no clone is made, so a matching DatePeriod is returned as the same
        // instance.
        return coerceValue(value, inputLocale);
    }

    /*
     * @see com.ralnoro.datatypes.AbstractDataType#getDefaultFormatName()
     */
    @Override
    public String getDefaultFormatName()
    {
        return "NLDATEYW";
    }
}
