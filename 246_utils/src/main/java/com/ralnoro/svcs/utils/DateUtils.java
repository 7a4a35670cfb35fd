package com.ralnoro.svcs.utils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang.time.DateFormatUtils;
import org.springframework.util.Assert;

/**
 * Simple helper utilities for working with dates.
 */
public abstract class DateUtils {

    /**
     * The ISO 8601 standard format: YYYY-MM-DD'T'HH:mm:ss
     */
    public static final String ISO_8601_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    
    /**
     * The ISO 8601 standard format with timezone: YYYY-MM-DD'T'HH:mm:ssZZ
     */
    public static final String ISO_8601_DATETIME_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZ";

    /**
     * The full date format containing every date segment:  YYYYMMDDHHmmssTIMEZONE
     */
    public static final String FULL_DATE_FORMAT = "yyyyMMddHHmmsszzz";

    /**
     * Medium date format: MMM d, yyyy hh:mm aa
     */
    public static final String MEDIUM_DATE_FORMAT = "MMM d, yyyy hh:mm aa";

    /**
     * The SAS date format used for SAS date macro variable such as the date/time a job ran: ddMMMyyyy
     */
    public static final String SAS_MACRO_DATE_FORMAT = "ddMMMyyyy";
    
    /**
     * GMT timezone
     */
    public static final TimeZone TIMEZONE_GMT = TimeZone.getTimeZone("GMT");
    
    /**
     * The default date format: MMM dd yyyy, HH:mm:ss zzz
     */
    public static final String DEFAULT_FORMAT = "MMM dd yyyy, HH:mm:ss zzz";
    
    /**
     * The default date format used for reporting the date a table was registered and last 
     * updated in a SAS library: yyyy-MM-dd HH:mm:ss.SSS
     */
    public static final String SAS_LIB_MEMBER_MOD_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    /**
     * Return a long representation of a date that does not fail with a <code>NullPointerException</code> if
     * the date is <code>null</code>.  Either the date's time or <code>null</code> is returned.
     * 
     * @param date The date to get the time from
     * @return The date time or <code>null</code> if the date is <code>null</code>
     */
    public static Long getNullSafeTime(Date date) {
    	// A null date maps to a null Long rather than to 0.
    	if (date != null) {
    		return date.getTime();
    	}
    	return null;
    }
    
    /**
     * Get the Date time value for the column name, or return <code>null</code> if the 
     * columns value is <code>null</code>
     * 
     * @param rs the JDBC result set
     * @param ColumnName the column name used to retrieve the date value
     * @return <code>null</code> or <code>Date</code> column value
     * @throws SQLException
     */
    public static Date getNullSafeDate(ResultSet rs, String ColumnName) throws SQLException{
    	// getObject is used only to test for SQL NULL, because getLong returns 0 for NULL and
    	// cannot tell it apart from the epoch.
    	Object dateObj = rs.getObject(ColumnName);    	
    	if(dateObj != null) { 
    		// the date is built from the column's long value
    		return new Date(rs.getLong(ColumnName));
    	} else {
    		return null;
    	}
    }
    
    /**
     * Return a String representation of a date that does not fail with a <code>NullPointerException</code> if
     * the date is <code>null</code>.  Either the date's <code>toString()</code> method value or <code>null</code> is returned.
     * 
     * @param date The date to get the string from
     * @return The date string or <code>null</code> if the date is <code>null</code>
     */
    public static String getNullSafeString(Date date) {
    	if (date != null) {
    		return date.toString();
    	}
    	return null;
    }
    
    /**
     * Formats a date into a date/time string using the given pattern.
     *
     * @param date the time value to be formatted into a time string.
     * @param pattern the date format
     * @return the formatted time string.
     */
    public static String format(Date date, String pattern) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. A
        // null date throws.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);  
        return sdf.format(date);  
    }  
    
    /**
     * Convert the target date to a <code>Calendar</code> instance.
     * 
     * @param date The date to convert.
     * @return <code>Calendar</code> instance set to the target date
     */
    public static Calendar toCalendar(Date date) {
    	// The calendar uses the default time zone and locale.
    	Calendar c = Calendar.getInstance();
    	c.setTime(date);
    	return c;
    }
    
    /**
     * Format the date in UTC using the ISO 8601 format.
     * 
     * @param d The date to format
     * @return The date in UTC using the ISO 8601 format
     */
    public static String formatUTCISO8601(Date d) {
        // The literal Z is appended after formatting in UTC, so the output looks like
        // 2020-01-02T03:04:05Z.
        return formatUTC(d, ISO_8601_DATETIME_FORMAT) + "Z";
    }
    
    /**
     * Format the date in UTC in using the provided format string.
     * 
     * @param d The date to format
     * @param pattern The date format
     * @return The date in UTC in using the provided format string.
     */
    public static String formatUTC(Date d, String pattern) {
        return DateFormatUtils.formatUTC(d, pattern);
    }
    
    /**
     * Parse the string into a date using the UTC ISO 8601 format.
     * 
     * @param dateString The ISO 8601 date string to parse
     * @return The parsed date in GMT timezone
     * @throws ParseException
     */
    public static Date parseUTCISO8601Date(String dateString) throws ParseException {
        // The pattern has no zone field, and SimpleDateFormat parses leniently, stopping after the
        // seconds. The trailing Z written by formatUTCISO8601 is therefore ignored, and the GMT
        // zone set here decides the instant.
        return DateUtils.parseDate(dateString, ISO_8601_DATETIME_FORMAT, TIMEZONE_GMT);
    }
    
    /**
     * Parse the array of strings into dates using the UTC ISO 8601 format.
     * 
     * @param dateStrings The ISO 8601 date strings to parse
     * @return The parsed date in GMT timezone
     * @throws ParseException
     */
    public static List<Date> parseUTCISO8601Dates(String ... dateStrings) throws ParseException {
        return DateUtils.parseDates(Arrays.asList(dateStrings), ISO_8601_DATETIME_FORMAT, TIMEZONE_GMT);
    }
    
    /**
     * Parse the strings into dates using the UTC ISO 8601 format.
     * 
     * @param dateStrings The ISO 8601 date strings to parse
     * @return The parsed date in GMT timezone
     * @throws ParseException
     */
    public static List<Date> parseUTCISO8601Dates(List<String> dateStrings) throws ParseException {
        return DateUtils.parseDates(dateStrings, ISO_8601_DATETIME_FORMAT, TIMEZONE_GMT);
    }
    
    /**
     * Parse the string into a date using the format.  The system default timezone is used 
     * to parse the date.
     * 
     * @param dateString The date string to parse.
     * @param pattern The format of the date string
     * @return The date parsed from the date string
     * @throws ParseException if the string cannot be parsed into a date value given the format
     */
    public static Date parseDate(String dateString, String pattern) throws ParseException {
        return parseDate(dateString, pattern, TimeZone.getDefault());
    }
    
    /**
     * Parse the string into a date using the format.
     * 
     * @param dateString The date string to parse.
     * @param pattern The format of the date string
     * @param timezone the time zone to use
     * @return The date parsed from the date string
     * @throws ParseException if the string cannot be parsed into a date value given the format
     */
    public static Date parseDate(String dateString, String pattern, TimeZone timezone) throws ParseException {
        // A null or blank string fails with IllegalArgumentException before parsing is tried.
        Assert.hasText(dateString, "Date string is required");
        Assert.hasText(pattern, "Date pattern is required");
        Assert.notNull(timezone, "Timezone is required");
        SimpleDateFormat parser = new SimpleDateFormat(pattern);
        parser.setTimeZone(timezone);
        return parser.parse(dateString);
    }
    
    /**
     * Parse the strings into a list of dates using the given pattern format.  The system 
     * default timezone is used to parse the date.
     * 
     * @param dateStrings The date strings to parse.
     * @param pattern The format of the date string
     * @return The List of date values
     * @throws ParseException if a string cannot be parsed into a date value given the pattern
     */
    public static List<Date> parseDates(List<String> dateStrings, String pattern) throws ParseException {
         return parseDates(dateStrings, pattern, TimeZone.getDefault());
    }
    
    /**
     * Parse the strings into a list of dates using the given format.
     * 
     * @param dateStrings The date strings to parse.
     * @param pattern The format of the date string
     * @param timezone the time zone to use
     * @return The List of date values
     * @throws ParseException if a string cannot be parsed into a date value given the pattern
     */
    public static List<Date> parseDates(List<String> dateStrings, String pattern, TimeZone timezone) throws ParseException {
        // An empty list is rejected rather than returning an empty result.
        Assert.notEmpty(dateStrings, "Date string is required");
        Assert.hasText(pattern, "Date pattern is required");
        Assert.notNull(timezone, "Timezone is required");
        // One parser is shared by the whole loop. The first string that cannot be parsed aborts
        // the call, and no partial list is returned.
        SimpleDateFormat parser = new SimpleDateFormat(pattern);
        parser.setTimeZone(timezone);
        List<Date> dates = new ArrayList<>(dateStrings.size());
        for (String s : dateStrings) {
            dates.add(parser.parse(s));
        }
        return dates;
    }
    
    /**
     * Prints two sample dates, their UTC ISO 8601 strings and the dates parsed back from them.
     * 
     * @param args unused
     * @throws ParseException 
     */
    public static void main(String[] args) throws ParseException {
        List<Date> ds = new ArrayList<Date>();
        // The first sample is about 1157 days ago: 100000000000 ms divided by 86400000 ms per day.
        ds.add(new Date(System.currentTimeMillis() - 100000000000L));
        ds.add(new Date());
        
        System.out.println(ds.get(0));
        System.out.println(ds.get(1));
        
        String s1 = DateUtils.formatUTCISO8601(ds.get(0));
        System.out.println(s1);
        String s2 = DateUtils.formatUTCISO8601(ds.get(1));
        System.out.println(s2);
        
        ds = DateUtils.parseUTCISO8601Dates(s1, s2);
        System.out.println(ds.get(0));
        System.out.println(ds.get(1));

    }

}
