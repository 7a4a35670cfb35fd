/*
 * Represents a calendar period as a Date whose time is the period's start. An absolute period
 * stores that start once, snapped by startOf. A relative period keeps its stored time at 0 and
 * overrides getTime, so every read runs resolveRelativeStart on the current clock: it goes from
 * the anchor or current period through the offsets and snaps the result again. All arithmetic uses
 * startOf, addPeriods and addOffset on a fresh Monday-first calendar from getCalendar in the
 * period's zone. parseDatePeriod reads back what toString writes, trying the relative text before
 * absolute forms, and toDisplayString builds user texts from resource strings.
 */
package com.ralnoro.util;

import com.ralnoro.text.NLFormats;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A date that stands for a whole period (a day, week, month, quarter, year,
 * or an instant for times and timestamps) in a time zone.
 * <p>
 * A period is either absolute (the period holding a given date) or relative
 * to the moment it is read: the current period, optionally the n-th period
 * of the current larger period (day 1 of the current year), moved by a
 * number of years, quarters, months, weeks, days, hours and minutes.
 * As a Date, a period's time is the start of the period; a relative
 * period works its start out again each time it is read.
 * <p>
 * The text of a relative period (see {@link #toString()}) is its type name,
 * an optional <code>[LARGERTYPE:n]</code> and the offsets, for example
 * <code>DATE</code> (today), <code>DATE-1Y</code> (today one year ago),
 * <code>DATE[YEAR:1]</code> (the first day of the current year) or
 * <code>MONTH-2M</code>; units are Y, Q, M, W, D, H and N (minutes).
 */
public class DatePeriod extends Date
{
    private static final long serialVersionUID = 1L;

    public static final String RB_KEY = "DatePeriod."; //$NON-NLS-1$

    /**
     * Used wherever a zone is null, so a period always has a zone.
     */
    private static final TimeZone GMT = TimeZone.getTimeZone("GMT"); //$NON-NLS-1$

    /** Offset units, in the order of the offsets array and of the constructor arguments. */
    private static final String OFFSET_UNITS = "YQMWDHN"; //$NON-NLS-1$
    /**
     * Resource key parts used by toDisplayString, one for each letter of OFFSET_UNITS at the same
     * index.
     */
    private static final String[] OFFSET_UNIT_KEYS = { "years", "quarters", "months", "weeks", "days", "hours", "minutes" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    /**
     * Indices into offsets and into addOffset's switch: 0 is Y and 4 is D.
     */
    private static final int YEARS = 0;
    private static final int DAYS = 4;

    /**
     * Group 1 is the type name, groups 2 and 3 are the optional anchor type and index, and group 4
     * is the whole run of signed offsets; for DATE[YEAR:1]-2D they are DATE, YEAR, 1 and -2D. The
     * pattern must match the whole upper-cased text.
     */
    private static final Pattern RELATIVE_PATTERN = Pattern.compile("([A-Z]+)(?:\\[([A-Z]+):([0-9]+)\\])?((?:[+-][0-9]+[YQMWDHN])*)"); //$NON-NLS-1$
    private static final Pattern OFFSET_PATTERN = Pattern.compile("([+-][0-9]+)([YQMWDHN])"); //$NON-NLS-1$

    private DateTypes periodType;
    private TimeZone timeZone;
    private Locale locale;
    /**
     * Relative periods leave Date's stored time at 0; getTime, setTimeZone and setOffset branch on
     * this flag.
     */
    private boolean relative;
    /**
     * Null unless the period is the n-th one of a larger period; anchorIndex then counts from 1.
     */
    private DateTypes anchorType;
    private int anchorIndex;
    /**
     * Signed amounts per unit, all zero by default; the offsets constructor replaces this array,
     * setOffset changes it, and clone copies it.
     */
    private int[] offsets = new int[OFFSET_UNITS.length()];

    /**
     * Creates the period of the given type that holds a date.
     * @param date the date, or null for the current period (a relative period)
     * @param periodType the kind of period
     * @param timeZone the zone the period's bounds are worked out in (GMT if null)
     * @param locale the locale of the period's texts
     */
    public DatePeriod(Date date, DateTypes periodType, TimeZone timeZone, Locale locale)
    {
        // The stored time stays 0 for a relative period, whose start getTime works out instead.
        super(0);
        init(periodType, timeZone, locale);
        if (date == null)
        {
            relative = true;
        }
        else
        {
            // The given instant is snapped to the start of its period in the zone, so a DATE given
            // 15 May 14:30 becomes 15 May 00:00.
            super.setTime(startOf(date.getTime()));
        }
    }

    /**
     * Creates the relative period of the given type that holds the current moment (for DATE: today).
     * @param periodType the kind of period
     * @param locale the locale of the period's texts
     */
    public DatePeriod(DateTypes periodType, Locale locale)
    {
        // Relative periods built this way always work in GMT; setTimeZone changes the zone.
        this(null, periodType, GMT, locale);
    }

    /**
     * Creates the relative period that is the n-th period of the given type
     * in the current larger period, for example the first DATE of the current YEAR.
     * @param periodType the kind of period
     * @param anchorType the larger period
     * @param index the position (1 for the first) of the period in the larger period
     * @param locale the locale of the period's texts
     */
    public DatePeriod(DateTypes periodType, DateTypes anchorType, int index, Locale locale)
    {
        this(periodType, locale);
        this.anchorType = anchorType;
        // An index of 1 or below resolves to the start of the anchor period itself, because
        // resolveRelativeStart only adds periods for indexes above 1.
        this.anchorIndex = index;
    }

    /**
     * Creates the relative period that is the current period of the given
     * type moved by the given amounts (negative amounts go back in time).
     * @param periodType the kind of period
     * @param years years to move
     * @param quarters quarters to move
     * @param months months to move
     * @param weeks weeks to move
     * @param days days to move
     * @param hours hours to move
     * @param minutes minutes to move
     * @param locale the locale of the period's texts
     */
    public DatePeriod(DateTypes periodType, int years, int quarters, int months, int weeks, int days, int hours, int minutes, Locale locale)
    {
        this(periodType, locale);
        // The argument order must match OFFSET_UNITS, since addOffset and toString take the unit
        // from the index.
        offsets = new int[] { years, quarters, months, weeks, days, hours, minutes };
    }

    private void init(DateTypes type, TimeZone zone, Locale loc)
    {
        // Null arguments fall back to DATE, GMT and the default locale.
        this.periodType = (type == null) ? DateTypes.DATE : type;
        this.timeZone = (zone == null) ? GMT : zone;
        this.locale = (loc == null) ? Locale.getDefault() : loc;
    }

    /**
     * @return the kind of period
     */
    public DateTypes getPeriodType()
    {
        return periodType;
    }

    /**
     * @return the zone the period's bounds are worked out in
     */
    public TimeZone getTimeZone()
    {
        return timeZone;
    }

    /**
     * Sets the zone the period's bounds are worked out in; an absolute
     * period becomes the period of the new zone that holds its start.
     * @param timeZone the zone (GMT if null)
     */
    public void setTimeZone(TimeZone timeZone)
    {
        this.timeZone = (timeZone == null) ? GMT : timeZone;
        if (!relative)
        {
            // Take an absolute DATE that starts at 00:00 GMT: in a zone two hours ahead that
            // instant is 02:00 local, so the start becomes 00:00 local, which is 22:00 GMT the day
            // before.
            super.setTime(startOf(super.getTime()));
        }
    }

    /**
     * @return the locale of the period's texts
     */
    public Locale getLocale()
    {
        return locale;
    }

    /**
     * @return true if the period is worked out from the moment it is read
     */
    public boolean isRelativeDate()
    {
        return relative;
    }

    /**
     * Sets the number of years the period is moved by.
     * @param years years (negative goes back)
     */
    public void setNYears(int years)
    {
        setOffset(YEARS, years);
    }

    /**
     * Sets the number of days the period is moved by.
     * @param days days (negative goes back)
     */
    public void setNDays(int days)
    {
        setOffset(DAYS, days);
    }

    private void setOffset(int index, int value)
    {
        if (!relative)
        {
            // an absolute period moves by the change
            Calendar cal = getCalendar(timeZone, locale);
            cal.setTimeInMillis(super.getTime());
            // Only the difference from the stored offset is applied: setNDays(3) after setNDays(1)
            // moves the start 2 days, and the result is then snapped to its period.
            addOffset(cal, index, value - offsets[index]);
            super.setTime(startOf(cal.getTimeInMillis()));
        }
        // Kept for an absolute period too, so the next change is measured against it.
        offsets[index] = value;
    }

    /**
     * @return the start of the period (for a relative period, as of now)
     */
    public long getTime()
    {
        if (relative)
        {
            // Worked out from the clock on every call, so two reads on either side of a period
            // boundary give different starts.
            return resolveRelativeStart(System.currentTimeMillis());
        }
        return super.getTime();
    }

    /**
     * @return the first instant of the period
     */
    public Date getStartOfPeriod()
    {
        return new Date(getTime());
    }

    /**
     * @return the last instant (millisecond) of the period; for times and
     *         timestamps the instant itself
     */
    public Date getEndOfPeriod()
    {
        // Read once, so the end of a relative period belongs to the same start even if the clock
        // crosses a boundary in the meantime.
        long start = getTime();
        if (isInstant(periodType))
        {
            return new Date(start);
        }
        Calendar cal = getCalendar(timeZone, locale);
        cal.setTimeInMillis(start);
        // The end is one period after the start, less a millisecond: a MONTH starting 1 Feb 2024
        // ends at 29 Feb 2024 23:59:59.999. DATE, WEEKDAY and other types add a day.
        addPeriods(cal, periodType, 1);
        return new Date(cal.getTimeInMillis() - 1);
    }

    /**
     * Gives the ISO 8601 week-based year of a calendar's date (the year of
     * the Thursday of its week), using the calendar's week settings.
     * @param cal the calendar
     * @return the week-based year, e.g. 2025 for 30 Dec 2024
     */
    public static int getISOYear(Calendar cal)
    {
        // Calendars that support week dates give the week year directly, under their own first-day
        // and minimal-days settings.
        if (cal.isWeekDateSupported())
        {
            return cal.getWeekYear();
        }
        int year = cal.get(Calendar.YEAR);
        int week = cal.get(Calendar.WEEK_OF_YEAR);
        int month = cal.get(Calendar.MONTH);
        // Without week-date support, a week 1 that falls in December belongs to the next year, and
        // a week of 52 or above in January belongs to the previous one; under ISO settings 1 Jan
        // 2021 is in week 53 and gives 2020.
        if (week == 1 && month == Calendar.DECEMBER)
        {
            year++;
        }
        else if (week >= 52 && month == Calendar.JANUARY)
        {
            year--;
        }
        return year;
    }

    /**
     * Reads a period from text: the text of a relative period (see
     * {@link #toString()}), a date in the locale's format of one of the given
     * period types, or an ISO 8601 date.
     * @param text the text
     * @param dateTypes the period types to try, in order (the first is used for a relative text of another type)
     * @param timeZone the zone of the period
     * @param locale the locale of the text
     * @return the period
     * @throws ParseException if the text is no period of the given types
     */
    public static DatePeriod parseDatePeriod(String text, DateTypes[] dateTypes, TimeZone timeZone, Locale locale) throws ParseException
    {
        // A null text, or no types to try, is reported as a parse error at position 0.
        if (text == null || dateTypes == null || dateTypes.length == 0)
        {
            throw new ParseException(String.valueOf(text), 0);
        }
        String input = text.trim();
        Locale loc = (locale == null) ? Locale.getDefault() : locale;

        // The relative text is tried first, so a text matching it is taken as relative before any
        // date format sees it.
        DatePeriod relativePeriod = parseRelative(input, dateTypes, timeZone, loc);
        if (relativePeriod != null)
        {
            return relativePeriod;
        }

        // The types are tried in order and the first that parses wins; its date is then snapped to
        // that type's period by the constructor.
        for (int i = 0; i < dateTypes.length; i++)
        {
            Date date = parseAbsolute(input, dateTypes[i], timeZone, loc);
            if (date != null)
            {
                return new DatePeriod(date, dateTypes[i], timeZone, loc);
            }
        }
        throw new ParseException(text, 0);
    }

    private static DatePeriod parseRelative(String input, DateTypes[] dateTypes, TimeZone timeZone, Locale locale)
    {
        // Upper-cased with a fixed locale, so date-1y reads like DATE-1Y whatever the default
        // locale is.
        Matcher m = RELATIVE_PATTERN.matcher(input.toUpperCase(Locale.US));
        if (!m.matches())
        {
            return null;
        }
        DateTypes type = DateTypes.valueOf(m.group(1));
        if (type == null)
        {
            return null;
        }
        DateTypes anchor = null;
        int index = 0;
        if (m.group(2) != null)
        {
            anchor = DateTypes.valueOf(m.group(2));
            if (anchor == null)
            {
                return null;
            }
            index = Integer.parseInt(m.group(3));
        }
        boolean wanted = false;
        for (int i = 0; i < dateTypes.length; i++)
        {
            wanted |= (dateTypes[i] == type);
        }
        // If the text names a type that is not among the wanted types, the first wanted type is
        // used with the same anchor and offsets: MONTH-2M read for DATE gives DATE-2M.
        DatePeriod dp = new DatePeriod(null, wanted ? type : dateTypes[0], timeZone, locale);
        dp.anchorType = anchor;
        dp.anchorIndex = index;
        Matcher om = OFFSET_PATTERN.matcher(m.group(4));
        while (om.find())
        {
            int unit = OFFSET_UNITS.indexOf(om.group(2).charAt(0));
            // Repeated units add up, so DATE+1D+2D has a day offset of 3. A leading plus is
            // dropped before parsing. A number beyond int range, here or in the anchor index,
            // makes Integer.parseInt throw NumberFormatException, which is not caught here.
            dp.offsets[unit] += Integer.parseInt(om.group(1).startsWith("+") ? om.group(1).substring(1) : om.group(1)); //$NON-NLS-1$
        }
        return dp;
    }

    private static Date parseAbsolute(String input, DateTypes type, TimeZone timeZone, Locale locale)
    {
        // A null zone is read as GMT, the same zone the resulting period will fall back to.
        TimeZone zone = (timeZone == null) ? GMT : timeZone;
        try
        {
            // the ISO 8601 form, which toString(null, locale) writes
            return CalendarUtil.parseDateString(input, null, zone, true);
        }
        catch (ParseException e)
        {
            // try the forms of the locale
        }
        List formats = new ArrayList();
        String pattern = null;
        // A missing pattern, or a failing lookup, leaves only the fallback formats.
        try
        {
            pattern = NLFormats.getPattern(getFormatName(type), locale);
        }
        catch (RuntimeException e)
        {
            pattern = null;
        }

        // Quarters are read only by NLFormats.parseQuarterString. Their pattern is never added to
        // the format list and QUARTER has no fallback formats, so a failure here ends in null.
        if (type == DateTypes.QUARTER)
        {
            try
            {
                Date date = NLFormats.parseQuarterString(input, locale, getCalendar(zone, locale));
                if (date != null)
                {
                    return date;
                }
            }
            catch (ParseException e)
            {
                // try the other forms
            }
            catch (RuntimeException e)
            {
                // try the other forms
            }
        }
        else if (pattern != null)
        {
            try
            {
                formats.add(new SimpleDateFormat(pattern, locale));
            }
            catch (IllegalArgumentException e)
            {
                // not a pattern SimpleDateFormat reads
            }
        }

        // These are the locale's fallback formats for each type. YEAR, MONTH, WEEK and QUARTER get
        // none, so only their own pattern or the ISO form can read them.
        if (type == DateTypes.TIME)
        {
            formats.add(DateFormat.getTimeInstance(DateFormat.MEDIUM, locale));
            formats.add(DateFormat.getTimeInstance(DateFormat.SHORT, locale));
        }
        else if (type == DateTypes.TIMESTAMP || type == DateTypes.HOUR || type == DateTypes.MINUTE)
        {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale));
            formats.add(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale));
        }
        else if (type == DateTypes.DATE || type == DateTypes.WEEKDAY)
        {
            formats.add(DateFormat.getDateInstance(DateFormat.SHORT, locale));
            formats.add(DateFormat.getDateInstance(DateFormat.MEDIUM, locale));
            formats.add(DateFormat.getDateInstance(DateFormat.LONG, locale));
        }

        for (int i = 0; i < formats.size(); i++)
        {
            DateFormat format = (DateFormat) formats.get(i);
            // Each format is strict and uses the ISO-week calendar of the zone, so week fields
            // follow Monday-first weeks and the parsed fields are read in that zone.
            format.setLenient(false);
            format.setCalendar(getCalendar(zone, locale));
            ParsePosition pos = new ParsePosition(0);
            Date date = format.parse(input, pos);
            // The whole input must be consumed, so a valid date followed by trailing characters is
            // rejected rather than read in part.
            if (date != null && pos.getIndex() == input.length())
            {
                return date;
            }
        }

        return null;
    }

    /**
     * Maps a type to its NLFormats pattern name; DATE, WEEKDAY and any other type use the plain
     * date pattern.
     */
    private static String getFormatName(DateTypes type)
    {
        if (type == DateTypes.YEAR)
        {
            return "NLDATEYR"; //$NON-NLS-1$
        }
        if (type == DateTypes.QUARTER)
        {
            return "NLDATEYQ"; //$NON-NLS-1$
        }
        if (type == DateTypes.MONTH)
        {
            return "NLDATEYM"; //$NON-NLS-1$
        }
        if (type == DateTypes.WEEK)
        {
            return "NLDATEYW"; //$NON-NLS-1$
        }
        if (type == DateTypes.TIME)
        {
            return "NLTIMAP"; //$NON-NLS-1$
        }
        if (type == DateTypes.TIMESTAMP || type == DateTypes.HOUR || type == DateTypes.MINUTE)
        {
            return "NLDATMAP"; //$NON-NLS-1$
        }
        return "NLDATE"; //$NON-NLS-1$
    }

    /**
     * @return for a relative period its text (e.g. <code>DATE-1Y</code>),
     *         which {@link #parseDatePeriod} reads back; for an absolute
     *         period the ISO 8601 form of its start
     */
    public String toString()
    {
        return toString(null, locale);
    }

    /**
     * @param formatter the format of an absolute period's start, or null for ISO 8601
     * @param outputLocale the locale (not used by the texts of relative periods)
     * @return the text of the period, which {@link #parseDatePeriod} reads back
     */
    public String toString(DateFormat formatter, Locale outputLocale)
    {
        if (relative)
        {
            // Writes what RELATIVE_PATTERN reads: the type, an optional [ANCHOR:n], then each
            // nonzero offset in Y-to-N order with its sign, so a year offset of -1 and a day
            // offset of 2 give DATE-1Y+2D.
            StringBuffer sb = new StringBuffer(periodType.toString());
            if (anchorType != null)
            {
                sb.append('[').append(anchorType.toString()).append(':').append(anchorIndex).append(']');
            }
            for (int i = 0; i < offsets.length; i++)
            {
                if (offsets[i] != 0)
                {
                    sb.append(offsets[i] > 0 ? "+" : "").append(offsets[i]).append(OFFSET_UNITS.charAt(i)); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            return sb.toString();
        }
        if (formatter != null)
        {
            return formatter.format(getStartOfPeriod());
        }
        // The absolute form is written in the period's zone with a numeric offset, for example
        // 2024-03-01T00:00:00.000+0100; the fixed Locale.US keeps the text independent of the
        // default locale.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSSZ", Locale.US); //$NON-NLS-1$
        iso.setTimeZone(timeZone);
        return iso.format(getStartOfPeriod());
    }

    /**
     * @param formatter the format of an absolute period's start, or null for the locale's medium format
     * @param outputLocale the locale of the text
     * @return the text shown to a user: the start of an absolute period, or a
     *         description of a relative one (e.g. "Current day, -1 years")
     */
    public String toDisplayString(DateFormat formatter, Locale outputLocale)
    {
        Locale loc = (outputLocale == null) ? locale : outputLocale;
        if (!relative)
        {
            // Only the default formatter is set to the period's zone; a formatter passed in keeps
            // its own zone.
            if (formatter == null)
            {
                formatter = isInstant(periodType) ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, loc) : DateFormat.getDateInstance(DateFormat.MEDIUM, loc);
                formatter.setTimeZone(timeZone);
            }
            return formatter.format(getStartOfPeriod());
        }
        StringBuffer sb = new StringBuffer();
        String unit = getUnitName(periodType, loc);
        if (anchorType != null)
        {
            // The resource formats take the unit as {0}; for an anchored period they also take the
            // index as {1} and the anchor's unit as {2}.
            sb.append(MessageFormat.format(RB.getStringResource(RB_KEY, "anchored.fmt", loc), new Object[] { unit, String.valueOf(anchorIndex), getUnitName(anchorType, loc) })); //$NON-NLS-1$
        }
        else
        {
            sb.append(MessageFormat.format(RB.getStringResource(RB_KEY, "current.fmt", loc), new Object[] { unit })); //$NON-NLS-1$
        }
        for (int i = 0; i < offsets.length; i++)
        {
            if (offsets[i] != 0)
            {
                // Each nonzero offset appends offset.fmt with the signed amount as {0} and the
                // unit text named by OFFSET_UNIT_KEYS as {1}, in Y-to-N order.
                String units = RB.getStringResource(RB_KEY, "offset." + OFFSET_UNIT_KEYS[i] + ".txt", loc); //$NON-NLS-1$ //$NON-NLS-2$
                sb.append(MessageFormat.format(RB.getStringResource(RB_KEY, "offset.fmt", loc), new Object[] { (offsets[i] > 0 ? "+" : "") + offsets[i], units })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
        }
        return sb.toString();
    }

    private static String getUnitName(DateTypes type, Locale locale)
    {
        // Keys have the form unit.TYPE.txt under RB_KEY.
        return RB.getStringResource(RB_KEY, "unit." + type.toString() + ".txt", locale); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Two periods are equal when they are of the same type and start at the
     * same instant; a period and a plain Date when their times are equal.
     */
    public boolean equals(Object obj)
    {
        // Date.equals compares getTime() on both sides, so a relative period is compared by its
        // start as of the call.
        if (obj instanceof DatePeriod && ((DatePeriod) obj).periodType != periodType)
        {
            return false;
        }
        return super.equals(obj);
    }

    public int hashCode()
    {
        // Date's hash is derived from getTime(), so for a relative period it is worked out as of
        // the call, in step with equals.
        return super.hashCode();
    }

    public Object clone()
    {
        DatePeriod copy = (DatePeriod) super.clone();
        // Date's clone is shallow, so without this the copy and the original would share one
        // offsets array.
        copy.offsets = offsets.clone();
        return copy;
    }

    private long resolveRelativeStart(long now)
    {
        Calendar cal = getCalendar(timeZone, locale);
        // Example: DATE[YEAR:3] read on 15 May 2024 GMT starts the calendar at 1 Jan 2024 00:00
        // and adds two days, giving 3 Jan.
        if (anchorType != null)
        {
            cal.setTimeInMillis(startOf(now, anchorType, timeZone, locale));
            if (anchorIndex > 1)
            {
                addPeriods(cal, periodType, anchorIndex - 1);
            }
        }
        else
        {
            cal.setTimeInMillis(startOf(now));
        }
        for (int i = 0; i < offsets.length; i++)
        {
            addOffset(cal, i, offsets[i]);
        }
        // The result is snapped to the period again, so a small offset either crosses a boundary
        // or has no effect. DATE-1H gives 23:00 yesterday and so yesterday's start, while DATE+3H
        // stays on today. WEEK[YEAR:1] read in 2025 gives Monday 30 Dec 2024.
        return startOf(cal.getTimeInMillis());
    }

    private long startOf(long time)
    {
        return startOf(time, periodType, timeZone, locale);
    }

    private static boolean isInstant(DateTypes type)
    {
        return type == DateTypes.TIME || type == DateTypes.TIMESTAMP;
    }

    private static long startOf(long time, DateTypes type, TimeZone zone, Locale locale)
    {
        if (isInstant(type))
        {
            return time;
        }
        Calendar cal = getCalendar(zone, locale);
        cal.setTimeInMillis(time);
        // Fields are cleared from the smallest up, and the method returns as soon as the type's
        // own unit is reached.
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        if (type == DateTypes.MINUTE)
        {
            return cal.getTimeInMillis();
        }
        cal.set(Calendar.MINUTE, 0);
        if (type == DateTypes.HOUR)
        {
            return cal.getTimeInMillis();
        }
        cal.set(Calendar.HOUR_OF_DAY, 0);
        if (type == DateTypes.WEEK)
        {
            // Counts days back to the calendar's first day, which is Monday here: Wednesday gives
            // (4 - 2 + 7) % 7 = 2 days back, and Sunday gives (1 - 2 + 7) % 7 = 6.
            int back = (cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek() + 7) % 7;
            cal.add(Calendar.DAY_OF_MONTH, -back);
        }
        else if (type == DateTypes.MONTH)
        {
            cal.set(Calendar.DAY_OF_MONTH, 1);
        }
        else if (type == DateTypes.QUARTER)
        {
            // Day 1 is set first, so moving 31 May back to April cannot land on 31 April and roll
            // over to 1 May in the lenient calendar. The month is then floored to the quarter's
            // first month: August (7) gives 7 / 3 * 3 = 6, which is July.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) / 3 * 3);
        }
        else if (type == DateTypes.YEAR)
        {
            cal.set(Calendar.DAY_OF_YEAR, 1);
        }
        return cal.getTimeInMillis();
    }

    /**
     * Moves the calendar by whole periods of a type; DATE, WEEKDAY and any other unlisted type
     * count in days, and times and timestamps count in seconds.
     */
    private static void addPeriods(Calendar cal, DateTypes type, int count)
    {
        if (type == DateTypes.YEAR)
        {
            cal.add(Calendar.YEAR, count);
        }
        else if (type == DateTypes.QUARTER)
        {
            cal.add(Calendar.MONTH, 3 * count);
        }
        else if (type == DateTypes.MONTH)
        {
            cal.add(Calendar.MONTH, count);
        }
        else if (type == DateTypes.WEEK)
        {
            cal.add(Calendar.DAY_OF_MONTH, 7 * count);
        }
        else if (type == DateTypes.HOUR)
        {
            cal.add(Calendar.HOUR_OF_DAY, count);
        }
        else if (type == DateTypes.MINUTE)
        {
            cal.add(Calendar.MINUTE, count);
        }
        else if (type == DateTypes.TIME || type == DateTypes.TIMESTAMP)
        {
            cal.add(Calendar.SECOND, count);
        }
        else
        {
            cal.add(Calendar.DAY_OF_MONTH, count);
        }
    }

    /**
     * unit is an index into OFFSET_UNITS: quarters become 3 months, weeks become 7 days, and any
     * index not listed counts as minutes; a zero amount changes nothing.
     */
    private static void addOffset(Calendar cal, int unit, int amount)
    {
        if (amount == 0)
        {
            return;
        }
        switch (unit)
        {
            case 0: cal.add(Calendar.YEAR, amount); break;
            case 1: cal.add(Calendar.MONTH, 3 * amount); break;
            // Month steps clamp to the month's last day, so 31 Jan 2024 plus 1M gives 29 Feb 2024.
            case 2: cal.add(Calendar.MONTH, amount); break;
            case 3: cal.add(Calendar.DAY_OF_MONTH, 7 * amount); break;
            case 4: cal.add(Calendar.DAY_OF_MONTH, amount); break;
            case 5: cal.add(Calendar.HOUR_OF_DAY, amount); break;
            default: cal.add(Calendar.MINUTE, amount); break;
        }
    }

    /**
     * A calendar of the zone with ISO 8601 weeks (Monday first, week 1
     * holding at least 4 days of January).
     */
    private static Calendar getCalendar(TimeZone zone, Locale locale)
    {
        // A new calendar on each call, so callers can change it freely; the Monday-first, four-day
        // setting decides WEEK starts in startOf and the week fields used when parsing.
        Calendar cal = Calendar.getInstance(zone == null ? GMT : zone, locale == null ? Locale.getDefault() : locale);
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(4);
        return cal;
    }
}
