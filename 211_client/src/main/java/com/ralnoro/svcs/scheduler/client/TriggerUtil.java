package com.ralnoro.svcs.scheduler.client;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Utility class for a scheduler trigger that is backed by Quartz.
 */
public class TriggerUtil
{

    static final String EXPRESSION_DELIMITER = " ";
    static final String UNSPECIFIED_VALUE = "?";


    /**
     * Builds a Quartz cron expression that fires once, at startDate's exact second in the default
     * time zone.
     */
    public static String convertToCronExpression(Date startDate)
    {
        /* Quartz expression:   Seconds Minutes Hours DayOfMonth Month DayOfWeek (Year)
         * Example -> 15 05 15 15 9 ? 2007
         *            0  1  2  3  4  5 6
         */

        Calendar cal = Calendar.getInstance();
        // Fields come from the default time zone, so the same Date yields different expressions on
        // hosts in other zones.
        cal.setTime(startDate);
        int seconds = cal.get(Calendar.SECOND);
        int minutes = cal.get(Calendar.MINUTE);
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months are 0-based, cron months are 1-based
        int month = cal.get(Calendar.MONTH) + 1;
        // The year field limits the expression to that single year, so it cannot repeat.
        int year = cal.get(Calendar.YEAR);

        // For 15 Sep 2007 15:05:15 this gives "15 5 15 15 9 ? 2007 "; fields are not zero-padded.
        StringBuffer exp = new StringBuffer();
        exp.append(seconds).append(EXPRESSION_DELIMITER);
        exp.append(minutes).append(EXPRESSION_DELIMITER);
        exp.append(hours).append(EXPRESSION_DELIMITER);
        exp.append(dayOfMonth).append(EXPRESSION_DELIMITER);
        exp.append(month).append(EXPRESSION_DELIMITER);
        //the day of the week is left unspecified since the day of the month is given.
        exp.append(UNSPECIFIED_VALUE).append(EXPRESSION_DELIMITER);
        // Leaves a trailing delimiter after the year.
        exp.append(year).append(EXPRESSION_DELIMITER);

        return exp.toString();
    }

    /**
     * Uses the JVM default locale and time zone, so output varies by host.
     */
    public static String printDateTimeCurrentLocale(Date dt)
    {
        Locale currentLocale = Locale.getDefault();
        DateFormat formatter =
            DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, currentLocale);
        String result = formatter.format(dt);
        return result;
    }

}
