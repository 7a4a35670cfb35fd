package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.macrovar.MacroVariableOptionInterface;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The data type instance that represents weekdays only.
 */
@SASScope
public class WeekdayType extends DateType
{
    /** Base properties key for resource bundles associated with this type */
    public static final String RB_KEY = "WeekdayType.";

    /** Singleton instance of weekday type when no time zone is specified */
    public static final WeekdayType DEFAULT_INSTANCE = new WeekdayType();

    /** Singleton instance of weekday type when local time zone is specified */
    public static final WeekdayType DEFAULT_LOCAL_INSTANCE = new WeekdayType(TimeZone.getDefault());

    /** Time zone given at construction, or null when none was specified */
    private TimeZone weekdayTimeZone;

    /**
     * Gets an instance associated with a default time zone
     */
    public WeekdayType()
    {
        super();
    }

    /**
     * Gets an instance that is associated with the given time zone.
     * 
     * @param timeZone
     *        The time zone used for date computations.
     */
    public WeekdayType(TimeZone timeZone)
    {
        super(timeZone);
        this.weekdayTimeZone = timeZone;
    }

    /*
     * @see com.ralnoro.datatypes.DateType#coerceValue(java.lang.Object, java.util.Locale)
     */
    @Override
    public Object coerceValue(Object inputValue, Locale inputLocale) throws IllegalArgumentException
    {
        // The parent does the coercion; only results that are Dates are checked for the day of the
        // week.
        Object obj = super.coerceValue(inputValue, inputLocale);

        if (obj instanceof Date)
        {
            Date date = (Date) obj;
            // The calendar uses this type's zone when one was given, so the weekday is taken in
            // that zone.
            Calendar cal = weekdayTimeZone != null ? Calendar.getInstance(weekdayTimeZone, inputLocale)
                : Calendar.getInstance(inputLocale);
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.setMinimalDaysInFirstWeek(4); // to be compliant with ISO 8601

            cal.setTime(date);

            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

            // Saturdays and Sundays are rejected with an exception instead of being moved to a
            // nearby weekday.
            if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY)
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "notAWeekday.txt", inputLocale));
        }

        return obj;
    }

    /*
     * @see com.ralnoro.datatypes.BaseDateType#getMacroVariableValues(com.ralnoro.util.macrovar.MacroVariableOptionInterface, java.lang.Object,
     * java.util.Locale)
     */
    @Override
    public Map getMacroVariableValues(MacroVariableOptionInterface macroInfoSource, Object value, Locale locale)
    {
        return getMacroVariableValuesForDatePeriod(DateTypes.WEEKDAY, macroInfoSource, value, locale);
    }

    /*
     * @see com.ralnoro.datatypes.BaseDateType#getDateType()
     */
    @Override
    public DateTypes getDateType()
    {
        return DateTypes.WEEKDAY;
    }
}
