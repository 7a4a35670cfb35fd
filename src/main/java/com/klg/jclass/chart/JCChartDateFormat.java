package com.klg.jclass.chart;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Date arithmetic and formatting for time axes. A time axis counts its data in a time unit
 * (milliseconds per unit: SECONDS ... YEARS below); units of a day or more are calendar
 * units, added with a calendar rather than as a fixed length. Time formats are
 * java.text.SimpleDateFormat patterns.
 */
public class JCChartDateFormat {

    public static final long SECONDS = 1000L;
    public static final long MINUTES = 60 * SECONDS;
    public static final long HOURS = 60 * MINUTES;
    public static final long DAYS = 24 * HOURS;
    public static final long WEEKS = 7 * DAYS;
    /** Month unit: from 31 days up (shorter units of a day or more count as days or weeks). */
    public static final long MONTHS = 31 * DAYS;
    public static final long YEARS = 365 * DAYS;

    /** Increments tried in turn by niceInc, smallest first. */
    private static final long[] NICE_INCS = {
        1, 2, 5, 10, 20, 50, 100, 200, 500,
        SECONDS, 2 * SECONDS, 5 * SECONDS, 10 * SECONDS, 15 * SECONDS, 30 * SECONDS,
        MINUTES, 2 * MINUTES, 5 * MINUTES, 10 * MINUTES, 15 * MINUTES, 30 * MINUTES,
        HOURS, 2 * HOURS, 3 * HOURS, 6 * HOURS, 12 * HOURS,
        DAYS, 2 * DAYS, WEEKS, 2 * WEEKS,
        MONTHS, 2 * MONTHS, 3 * MONTHS, 6 * MONTHS,
        YEARS, 2 * YEARS, 5 * YEARS, 10 * YEARS, 20 * YEARS, 50 * YEARS, 100 * YEARS,
        200 * YEARS, 500 * YEARS, 1000 * YEARS
    };

    private static final Date MIN_TIME = new GregorianCalendar(1, Calendar.JANUARY, 1).getTime();
    private static final Date MAX_TIME = new GregorianCalendar(9999, Calendar.DECEMBER, 31, 23, 59, 59).getTime();

    /** The earliest date a time axis shows (a new copy). */
    public static Date getMinTime() {
        // A copy, so callers cannot move the shared bound.
        return new Date(MIN_TIME.getTime());
    }

    /** The latest date a time axis shows (a new copy). */
    public static Date getMaxTime() {
        return new Date(MAX_TIME.getTime());
    }

    /**
     * Moves d by units time units: years, months or days for calendar units (week counts
     * arrive already multiplied by 7), milliseconds for units under a day.
     */
    public void addToUnit(Date d, long timeUnit, int units) {
        if (timeUnit < DAYS) {
            // Units under a day are fixed lengths, so they are added as plain milliseconds. The
            // product is a long because timeUnit is a long.
            d.setTime(d.getTime() + units * timeUnit);
            return;
        }
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(d);
        // Largest unit first, since a year also passes the month test. Weeks fall through to days.
        if (timeUnit >= YEARS) {
            gc.add(Calendar.YEAR, units);
        } else if (timeUnit >= MONTHS) {
            gc.add(Calendar.MONTH, units);
        } else {
            gc.add(Calendar.DAY_OF_MONTH, units);
        }
        // Changes the caller's Date in place.
        d.setTime(gc.getTime().getTime());
    }

    /** A pattern that shows what changes over a range of that many milliseconds. */
    public String getDefaultTimeFormat(double timeRange) {
        if (timeRange < 10 * SECONDS) {
            return "HH:mm:ss.SSS";
        } else if (timeRange < 3 * HOURS) {
            return "HH:mm:ss";
        } else if (timeRange < 2 * DAYS) {
            return "HH:mm";
        } else if (timeRange < 90 * DAYS) {
            return "MMM d";
        } else if (timeRange < 3 * YEARS) {
            return "MMM yyyy";
        }
        return "yyyy";
    }

    /**
     * The label of the pattern at its widest (long month and weekday names, two-digit
     * fields), to size the labels of an axis.
     */
    public String getLargestTimeLabel(String format) {
        // Wednesday 27 September 2000, 23:58:58.888
        Date wide = new GregorianCalendar(2000, Calendar.SEPTEMBER, 27, 23, 58, 58).getTime();
        // The 888 milliseconds give the SSS field three nonzero digits.
        return timeLabel(format, new Date(wide.getTime() + 888));
    }

    public String timeLabel(String format, Date d) {
        return new SimpleDateFormat(format).format(d);
    }

    /** The smallest field the pattern shows, in milliseconds. */
    private static long finestUnit(String format) {
        if (format == null) {
            return 1;
        }
        // Quoted literal text is dropped so its letters are not read as fields. The escaped quote
        // '' toggles twice and so changes nothing.
        String f = stripQuoted(format);
        // Checked finest first; case matters, so 'm' is minutes and 'M' is months.
        if (f.indexOf('S') >= 0) return 1;
        if (f.indexOf('s') >= 0) return SECONDS;
        if (f.indexOf('m') >= 0) return MINUTES;
        if (f.indexOf('H') >= 0 || f.indexOf('h') >= 0 || f.indexOf('k') >= 0 || f.indexOf('K') >= 0) return HOURS;
        if (f.indexOf('d') >= 0 || f.indexOf('E') >= 0 || f.indexOf('D') >= 0) return DAYS;
        if (f.indexOf('w') >= 0) return WEEKS;
        if (f.indexOf('M') >= 0) return MONTHS;
        if (f.indexOf('y') >= 0) return YEARS;
        return 1;
    }

    private static String stripQuoted(String format) {
        StringBuffer sb = new StringBuffer();
        boolean quoted = false;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The first increment of the nice series that is at least minInc milliseconds and no
     * finer than the pattern shows.
     */
    public long niceInc(long minInc, String format) {
        // For example, a minInc of 3000 with "HH:mm" gives a floor of 60000, so the result is one
        // minute.
        long floor = Math.max(minInc, finestUnit(format));
        for (int i = 0; i < NICE_INCS.length; i++) {
            if (NICE_INCS[i] >= floor) {
                return NICE_INCS[i];
            }
        }
        // Past the largest entry, the largest entry is used.
        return NICE_INCS[NICE_INCS.length - 1];
    }

    /** The unit an increment is counted in: the largest unit it is a whole number of. */
    public long timeIncUnits(long timeInc) {
        // Largest unit first, so 2 weeks (14 days) counts in weeks, not days. 2, 3 and 6 months
        // are not whole weeks, so they stay in months.
        long[] units = { YEARS, MONTHS, WEEKS, DAYS, HOURS, MINUTES, SECONDS };
        for (int i = 0; i < units.length; i++) {
            if (timeInc >= units[i] && timeInc % units[i] == 0) {
                return units[i];
            }
        }
        // Under a second, or not a whole number of any unit: milliseconds.
        return 1;
    }

    /**
     * Rounds d to a boundary of the increment (a whole number of increments into the day,
     * month, year or century that holds it): down, or up when up is true and d is not on
     * a boundary already.
     */
    public void roundTime(Date d, long timeInc, boolean up) {
        // A null date or an increment of zero or less leaves d unchanged.
        if (d == null || timeInc <= 0) {
            return;
        }
        long unit = timeIncUnits(timeInc);
        // n is how many units one increment spans.
        long n = Math.max(1, timeInc / unit);
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(d);
        long orig = d.getTime();
        int field;
        if (unit >= YEARS) {
            field = Calendar.YEAR;
            gc.set(Calendar.MONTH, Calendar.JANUARY);
            gc.set(Calendar.DAY_OF_MONTH, 1);
            clearTime(gc);
            // Years group from year 0: with n = 5, 2013 becomes 2010.
            gc.set(Calendar.YEAR, (int)(gc.get(Calendar.YEAR) / n * n));
        } else if (unit >= MONTHS) {
            field = Calendar.MONTH;
            gc.set(Calendar.DAY_OF_MONTH, 1);
            clearTime(gc);
            // Months are 0-based, so groups start in January: with n = 3, August (7) becomes July
            // (6).
            gc.set(Calendar.MONTH, (int)(gc.get(Calendar.MONTH) / n * n));
        } else if (unit >= WEEKS) {
            field = Calendar.DAY_OF_MONTH;
            clearTime(gc);
            // Setting the weekday can move the date forward within the week; then it steps back a
            // week. Weeks round only to the calendar's first weekday, not to multiples of n.
            gc.set(Calendar.DAY_OF_WEEK, gc.getFirstDayOfWeek());
            if (gc.getTime().getTime() > orig) {
                gc.add(Calendar.DAY_OF_MONTH, -7);
            }
            // Turned into days, since weeks are added through DAY_OF_MONTH.
            n = (timeInc / unit) * 7;
        } else if (unit >= DAYS) {
            field = Calendar.DAY_OF_MONTH;
            clearTime(gc);
            int day = gc.get(Calendar.DAY_OF_MONTH) - 1;
            // Days group from the 1st: with n = 2, the 4th becomes the 3rd.
            gc.set(Calendar.DAY_OF_MONTH, (int)(day / n * n) + 1);
        } else {
            // Within a day: whole increments from local midnight.
            GregorianCalendar midnight = (GregorianCalendar)gc.clone();
            clearTime(midnight);
            long base = midnight.getTime().getTime();
            // Counted from local midnight: with a 15-minute increment, 10:07 becomes 10:00.
            long t = base + (orig - base) / timeInc * timeInc;
            if (up && t < orig) {
                t += timeInc;
            }
            d.setTime(t);
            return;
        }
        // Moves up only when d was not already on a boundary.
        if (up && gc.getTime().getTime() < orig) {
            gc.add(field, (int)n);
        }
        d.setTime(gc.getTime().getTime());
    }

    private static void clearTime(GregorianCalendar gc) {
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);
    }
}
