package com.ralnoro.graphics.chart.util.ctk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** 
 * A versatile date formatter intended to be used with Dates in string format. 
 * SimpleDateFormat fails to parse a date that is not in the same
 * format/pattern as SimpleDateFormat was constructed with. 
 * This class circumvents that by using different patterns for date strings 
 * based upon the length of the String parameter.  In this package a date 
 * value is set as the total number of days from Jan 1, 1960, as required by 
 * NumericVariable.
 */
public class DateInformat {

    private SimpleDateFormat formatter; 
    // Pattern chosen by the length of the cleaned date string:
    // 0 ddMMM       <-- up to 5 chars
    // 1 ddMMMyy     <-- up to 7 chars, also used for longer strings
    // 2 ddMMMyyyy   <-- up to 9 chars
    private String[] patterns = {"ddMMM", "ddMMMyy", "ddMMMyyyy"};
    private String userPattern;
 
    /**
     * GMT keeps the day count independent of the local time zone.
     */
    private TimeZone timeZone = new SimpleTimeZone(0, "GMT");
 
    /**
     * Construct a formatter that picks its pattern by the length of each date string.
    */
    public DateInformat() {
        userPattern = null; 
        // Placeholder pattern; getValue reapplies one per string when no user pattern was given.
        formatter = new SimpleDateFormat( patterns[1] ); 
        formatter.setTimeZone(timeZone); 
    }

    /** 
     * Construct a formatter given a specific pattern with which to parse dates.
     *
     * @param pattern Specifies how to interpret date strings
     */
    public DateInformat(String pattern) {
        userPattern = pattern;
        formatter = new SimpleDateFormat(userPattern); 
        formatter.setTimeZone(timeZone); 
    }

    public double getValue(String dateString) 
        throws ParseException 
    {

        int colonIndex;
        // Without a user pattern, anything from the first colon on, such as a time part, is ignored.
        String s = userPattern != null ? dateString.trim() :
                   process( (colonIndex = dateString.indexOf(":")) == -1 ? dateString : 
                            dateString.substring(0, colonIndex) );
        int length = s.length();
        
        // Pattern chosen by cleaned length: "01JAN" uses ddMMM, "01JAN60" ddMMMyy, "01JAN1960"
        // ddMMMyyyy.
        if (userPattern == null) {
            if (length <= 5) 
                formatter.applyPattern(patterns[0]);
            else if (length <= 7)
		formatter.applyPattern(patterns[1]);
            else if (length <= 9)
                formatter.applyPattern(patterns[2]);
            else
                formatter.applyPattern(patterns[1]);
        }

        Date date = formatter.parse(s);

        return convert( date.getTime() );
    } 

    /**
     * Integer division truncates toward zero, so times before 1970 not on a day boundary round
     * toward 1970 by one day.
     */
    private double convert(long javaDateValue) {

      // whole days since Jan 1, 1970 plus the 3653 days from Jan 1, 1960
      return ( javaDateValue / 86400000L ) + 3653L;

    }
    /**
     * Keeps only letters and digits, so "01-JAN-1960" becomes "01JAN1960".
     */
    private String process(String value) {
        int length;
        value = value.trim(); 
        length = value.length(); 
        StringBuffer temp = new StringBuffer(length);
        char c;
        for (int i = 0; i < length; ++i) {
            c = value.charAt(i);
            if (Character.isDigit(c)) {
                temp.append(c);
            } else if (Character.isLetter(c)) {
                temp.append(c);
            }
        }
        return temp.toString();
    }
}
