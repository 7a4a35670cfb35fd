package com.ralnoro.services.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * <p>Title: DateUtil.java</p>
 * <p>Description: The DateUtil class converts between Java dates and SAS dates, adjusting
 * for time zones and Daylight Savings Time.
 * </p>
 */
public class DateUtil
{
	/**
	 * Seconds from 1960 through 1969: 3653 days, with three leap years, times 86400 gives
	 * 315,619,200.
	 */
	private static final double SECONDSINTHESIXTIES = 3.156192E8;

	/**
	 * Converts a date specified as a count of seconds from midnight Jan. 1, 1960
	 * to a date specified as a count of milliseconds from midnight Jan. 1, 1970.
	 * @param sasDatetime indicating the SAS date and time.
	 * @param timezone TimeZone object indicating the time zone of the date specified by sasDatetime.
	 * If null, the default time zone (<code>TimeZone.getDefault()</code>) is used. 
	 * @return long representing the Java date.
	 */
	public static long SASDateTimeToJavaDate(double sasDatetime, TimeZone timezone) 
	{
		if (timezone == null) timezone = TimeZone.getDefault();
		// The SAS value is read as wall-clock time in the given zone, so the zone's raw offset is
		// removed. With a raw offset of +1 hour, 00:00 local becomes 23:00 UTC the day before.
		final long javaDate = (long)((sasDatetime - SECONDSINTHESIXTIES) * 1000 - timezone.getRawOffset());
		final Calendar cal = Calendar.getInstance();
		cal.setTimeZone(timezone);
		cal.setTimeInMillis(javaDate);
		// The DST offset is read at the instant computed with the raw offset alone, then
		// subtracted.
		return javaDate - cal.get(Calendar.DST_OFFSET);
	}

	/**
	 * Converts a date specified as a count of milliseconds from midnight Jan. 1, 1970
	 * to a date specified as a count of seconds from midnight Jan. 1, 1960.
	 * @param date long indicating the Java date.
	 * @param timezone TimeZone object indicating the time zone of the date specified by date.
	 * If null, the default time zone (<code>TimeZone.getDefault()</code>) is used. 
	 * @return double representing the SAS date and time.
	 */
	public static double javaDateToSASDateTime(long date, TimeZone timezone) 
	{
		if (timezone == null) timezone = TimeZone.getDefault();
		final Calendar cal = Calendar.getInstance();
		cal.setTimeZone(timezone);
		cal.setTimeInMillis(date);
		// Inverse of the conversion above: both offsets are added before the epoch is shifted back
		// to 1960.
		date += timezone.getRawOffset() + cal.get(Calendar.DST_OFFSET);
		return (double)date/1000 + SECONDSINTHESIXTIES;
	}
}
