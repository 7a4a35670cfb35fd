package com.ralnoro.net.util;

import com.ralnoro.codepolicy.SASScope;

import java.util.Calendar;
import java.util.Date;

/**
 * This class provides the logic for converting dates contained in Calendar
 * objects and Date objects to the format used in the CORBA TypeCode object.
 * This class and its methods are provided for convenience.
 * 
 */
@SASScope
public abstract class DateConverter {

	// Milliseconds between the CORBA epoch (15 Oct 1582) and the Java epoch (1 Jan 1970).
    private static final long conversionFactor = 12219292800000L;

    /*
     * This method accepts a Java Calendar object as an argument and returns a
     * Long representing the equivalent time/date in CORBA IDL.
     */
    public static long javaToCorba(Calendar localDate) {

        long ST_javaDate;
        long local_javaDate;
        long GMT_javaDate;
        long DT_javaDate;
        long corbaDate;

        /* Get millis from java Date */
        GMT_javaDate = localDate.getTime().getTime();

        /*
         * Subtract out GMT offset constant to get ST millis from java Date See
         * GMT_javaConstant below
         */
        Calendar offsetCalendar = (Calendar) localDate.clone();
        // clear() discards the clone's time so only its zone, and thus its raw offset, affects the
        // 1970-01-01 midnight computed next.
        offsetCalendar.clear();
        offsetCalendar.set(1970, 0, 1);
        // This is minus the zone's raw offset; for a zone at GMT+1 it is -3600000.
        long GMT_javaConstant = offsetCalendar.getTime().getTime();

        // Subtracting the offset shifts the instant into local standard time, so the CORBA value
        // holds wall-clock time rather than UTC.
        ST_javaDate = GMT_javaDate - GMT_javaConstant;

        // One hour is added whenever the zone is in daylight time, whatever the zone's actual
        // savings amount.
        DT_javaDate = ST_javaDate;

        /* Add daylight savings if necessary */
        if (localDate.getTimeZone().inDaylightTime(localDate.getTime()) == true)
            DT_javaDate = DT_javaDate + 3600000;

        /*
         * Convert to corba by adding difference between java Epoch start and
         * corba Epoch start.
         */
        long corbaStDate = DT_javaDate + conversionFactor;

        /* Convert to 100 Nanosecond Intervals as per TypeCode */
        corbaDate = corbaStDate * 10000;

        // The product is in 100-nanosecond units; a date near 1970 gives about 12219292800000 *
        // 10000, which still fits in a long.
        return corbaDate;
    }

    /*
     * This method accepts a Long representing a corba IDL date as an argument
     * and loads the java Calendar object according to the Calendar object's
     * time zone
     */
    public static void corbaToJava(long corbaDate, Calendar localCalendar) {

        long DT_corbaDate;
        long corbaStDate;
        long ST_corbaDate;

        /*
         * First convert from 100 Nanosecond Intervals as per TypeCode
         */
        corbaStDate = corbaDate / 10000;

        /*
         * Subtract difference between java Epoch start and corba Epoch start to
         * normalize date
         */
        DT_corbaDate = corbaStDate - conversionFactor;

        /*
         * Add GMT offset constant of the calendar's time zone
         */
        Calendar this_calendar = (Calendar) localCalendar.clone();
        // As in javaToCorba, the cleared clone yields the raw offset of the target calendar's zone
        // without changing the caller's calendar.
        this_calendar.clear();
        this_calendar.set(1970, 0, 1);
        long GMT_javaConstant = this_calendar.getTime().getTime();

        // Integer division above drops any sub-millisecond part, so a round trip keeps only whole
        // milliseconds.
        ST_corbaDate = DT_corbaDate + GMT_javaConstant;

        Date st_date = new Date(ST_corbaDate);

        /* Subtract daylight savings if necessary */
        if (localCalendar.getTimeZone().inDaylightTime(st_date)) {
            // The daylight test uses the standard-time instant, so values within an hour of a
            // transition may land an hour off from what javaToCorba produced.
            ST_corbaDate = ST_corbaDate - 3600000;
            st_date = new Date(ST_corbaDate);
        }

        // Only the calendar's time is set; its time zone is left as the caller supplied it.
        localCalendar.setTime(st_date);
    }

	/**
	 * Unlike javaToCorba, no zone or daylight adjustment is applied; the value is UTC-based.
	 */
	public static long javaToCorbaGMT(Date javaDateGMT)
	{
		// convert to CORBA epoch time 
		long javaDateGMTInMillis = javaDateGMT.getTime();
		
		long corbaDateGMTInMillis = javaDateGMTInMillis + conversionFactor;

		// convert to 100 nanoseconds
		long corbaDateGMT = corbaDateGMTInMillis * 10000;
		
		return corbaDateGMT ;
	}
	
	/**
	 * Inverse of javaToCorbaGMT; precision below one millisecond is truncated.
	 */
	public static Date corbaToJavaGMT(long corbaDateGMT)
	{
		// convert to java epoch time 
		long corbaDateGMTInMillis = corbaDateGMT / 10000;
		
		long javaDateGMTInMillis = corbaDateGMTInMillis - conversionFactor;

		Date javaDateGMT = new Date(javaDateGMTInMillis);
		
		return javaDateGMT ;
	}
}
