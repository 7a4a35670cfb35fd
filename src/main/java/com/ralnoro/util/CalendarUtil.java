package com.ralnoro.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads and writes dates in fixed, locale independent patterns (the
 * persisted forms of the date data types). Without a pattern the ISO 8601
 * form <code>yyyy-MM-dd'T'HH:mm:ss'Z'</code> is used.
 */
public final class CalendarUtil
{
    /** The pattern used when none is given. */
    public static final String DEFAULT_PATTERN = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'Z'"; //$NON-NLS-1$

    /** Patterns tried in turn when a string is parsed without a pattern. */
    private static final String[] DEFAULT_PARSE_PATTERNS = {
        "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'", //$NON-NLS-1$
        DEFAULT_PATTERN,
        "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSSZ", //$NON-NLS-1$
        "yyyy'-'MM'-'dd'T'HH':'mm':'ssZ", //$NON-NLS-1$
        "yyyy'-'MM'-'dd'T'HH':'mm':'ss", //$NON-NLS-1$
        "yyyy'-'MM'-'dd", //$NON-NLS-1$
    };

    private static final TimeZone GMT = TimeZone.getTimeZone("GMT"); //$NON-NLS-1$

    private CalendarUtil()
    {
    }

    /**
     * Parses a string read in GMT.
     * @param input the text
     * @param pattern a SimpleDateFormat pattern, or null for the ISO 8601 forms
     * @return the date
     * @throws ParseException if the whole text does not match the pattern
     */
    public static Date parseDateString(String input, String pattern) throws ParseException
    {
        return parseDateString(input, pattern, GMT, false);
    }

    /**
     * Parses a string whose fields are in the given time zone.
     * @param input the text
     * @param pattern a SimpleDateFormat pattern, or null for the ISO 8601 forms
     * @param timeZone the zone of the fields, null for GMT
     * @return the date
     * @throws ParseException if the whole text does not match the pattern
     */
    public static Date parseDateString(String input, String pattern, TimeZone timeZone) throws ParseException
    {
        return parseDateString(input, pattern, timeZone, false);
    }

    /**
     * Parses a string whose fields are in the given time zone.
     * @param input the text
     * @param pattern a SimpleDateFormat pattern, or null for the ISO 8601 forms
     * @param timeZone the zone of the fields, null for GMT
     * @param isoWeeks true when week numbers follow ISO 8601 (weeks start on
     *        Monday, week 1 holds at least 4 days of January)
     * @return the date
     * @throws ParseException if the whole text does not match the pattern
     */
    public static Date parseDateString(String input, String pattern, TimeZone timeZone, boolean isoWeeks) throws ParseException
    {
        if (input == null)
        {
            // Null input gives a ParseException rather than a NullPointerException, so callers
            // handle a single exception type.
            throw new ParseException("null", 0); //$NON-NLS-1$
        }
        // Surrounding whitespace is accepted: " 2020-01-01 " parses like "2020-01-01".
        String text = input.trim();
        String[] patterns = (pattern == null) ? DEFAULT_PARSE_PATTERNS : new String[] { pattern };
        int errorIndex = 0;
        for (int i = 0; i < patterns.length; i++)
        {
            SimpleDateFormat sdf = createFormat(patterns[i], timeZone, isoWeeks);
            ParsePosition pos = new ParsePosition(0);
            Date date = sdf.parse(text, pos);
            // The whole text must be used up: the date-only pattern alone stops at index 10 of
            // "2020-01-01T10:00", which is then rejected rather than read as midnight.
            if (date != null && pos.getIndex() == text.length())
            {
                return date;
            }
            // The reported index is the furthest any pattern got, as a hint of where the text went
            // wrong.
            errorIndex = Math.max(errorIndex, Math.max(pos.getErrorIndex(), pos.getIndex()));
        }
        throw new ParseException(input, errorIndex);
    }

    /**
     * Formats a date in GMT.
     * @param date the date
     * @param pattern a SimpleDateFormat pattern, or null for the ISO 8601 form
     * @return the text
     */
    public static String formatDate(Date date, String pattern)
    {
        if (date == null)
        {
            return null;
        }
        // The fields are written in GMT, which matches the literal 'Z' of the default pattern.
        return createFormat(pattern == null ? DEFAULT_PATTERN : pattern, GMT, false).format(date);
    }

    /**
     * Formats the time of a calendar. Without a pattern the ISO 8601 form
     * of the instant in GMT is written; with a pattern the fields are those
     * of the calendar's own time zone.
     * @param calendar the calendar
     * @param pattern a SimpleDateFormat pattern, or null for the ISO 8601 form
     * @return the text
     */
    public static String formatCalendar(Calendar calendar, String pattern)
    {
        if (calendar == null)
        {
            return null;
        }
        if (pattern == null)
        {
            return formatDate(calendar.getTime(), null);
        }
        return createFormat(pattern, calendar.getTimeZone(), false).format(calendar.getTime());
    }

    private static SimpleDateFormat createFormat(String pattern, TimeZone timeZone, boolean isoWeeks)
    {
        // Locale.US fixes month and day names and digits, whatever the machine's locale.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        // Not lenient, so an impossible date such as the 30th of February is rejected instead of
        // rolling into March.
        sdf.setLenient(false);
        // A new format and calendar are made on each call because SimpleDateFormat is not
        // thread-safe, so none may be shared.
        Calendar cal = Calendar.getInstance(timeZone == null ? GMT : timeZone, Locale.US);
        if (isoWeeks)
        {
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            // With these rules, a year whose 1 January is a Friday begins with three days that
            // belong to the previous year's last week.
            cal.setMinimalDaysInFirstWeek(4);
        }
        cal.setLenient(false);
        sdf.setCalendar(cal);
        return sdf;
    }
}
