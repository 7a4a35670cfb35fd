package com.ralnoro.net.sharenet;

import java.io.DataInputStream;
import java.util.Calendar;

/** Class representing a date time variable value (NV) inside an SQL result set. */

public class SqpDateTimeValue extends SqpNumericValue {

    static double JAVA_DATE_EPOCH 	= 3653.0;
    static long MAX_SASTIME			= 86400; // seconds
    /**
     * 3653 * 86400 * 1000 = 315,619,200,000 ms.
     */
    static double JAVA_DATETIME_EPOCH 	= JAVA_DATE_EPOCH*MAX_SASTIME*1000; // milliseconds

    boolean date, time, timestamp;
    
    long javadate = 0;
    
    /** Initializes a new instance of the SqpDateTimeValue class 
     * with the NV's attributes */
    public SqpDateTimeValue(SqlField sqlField) {
    	super(sqlField);
    	date = true;
    	time = false;
    	timestamp = false;
    }
    
	/** Initializes a new instance of the SqpDateTimeValue class 
	 * with the NV's attributes */
	public SqpDateTimeValue(SqlField sqlField, boolean setdate, boolean settime) {
	   super(sqlField);
	   date = setdate;
	   time = settime;
	   timestamp = date & time;
	   if ( timestamp ) {
		sqlType = java.sql.Types.TIMESTAMP;
	   } else if ( date ) {
		   sqlType = java.sql.Types.DATE;
	   } else {
		sqlType = java.sql.Types.TIME;
	   }
	}
	
	/** Reads current NV off the open connection */
	public synchronized void read(DataInputStream stream) throws ShareNetException {
    	super.read(stream);
    	// Missing values keep javadate at 0; toSQLString and toSQLType return null for them before
    	// it is used.
    	if (!isMissing()) {
    		javadate = calcJavaDate();
    	}     
	 }

	public boolean isDate() {
		return date;
	}
	
	public boolean isTime() {
		return time;
	}
	
	public boolean isDateTime() {
		return timestamp;
	}
	
	private long calcJavaDate() {
		// Timestamps and times are in seconds and dates in days. For a date of 3653: 3653 *
		// 86400000 - 315,619,200,000 = 0, which is local midnight on 1970-01-01.
		double sasdate = value; // value of superclass
		long javadate=0;
				
		if (timestamp) {
			sasdate = sasdate*1000-JAVA_DATETIME_EPOCH;  // convert to milliseconds
		} else if (date) {
			sasdate = sasdate*MAX_SASTIME*1000-JAVA_DATETIME_EPOCH;  // convert to milliseconds
		} else if (time) {
			sasdate = sasdate*1000-JAVA_DATETIME_EPOCH;  // convert to milliseconds
		}
		
		// The base is local midnight rather than UTC, so the result is the same wall-clock value
		// in the default time zone.
		Calendar tcal = Calendar.getInstance();
		// Sets calendar date to 01/01/1970 0:00:00.000 in the LOCAL time zone
		tcal.set(1970,0,1,0,0,0);  // year, month (0 = jan), day, hour (24), minute, second
		tcal.set(Calendar.MILLISECOND, 0);
		javadate = (long)Math.floor(sasdate+tcal.getTime().getTime());
		
		java.sql.Timestamp tstamp = new java.sql.Timestamp(javadate);

		Calendar cal = Calendar.getInstance();

		// subtract one hour when the value falls in daylight saving time
		if (cal.getTimeZone().inDaylightTime(tstamp)) {
			javadate -= 60*60*1000;
		}

        return javadate;
        
	}
	
    /** Returns the NV's value as string */
    public String toSQLString(int len) {
    	
    	if (isMissing()) {
    		return null;
    	}
    	 
    	String temp = null;
    	
    	if ( timestamp ) {
    		java.sql.Timestamp ts = new java.sql.Timestamp(javadate);
    		temp = ts.toString();
    	} else if (date) {
    		java.sql.Date d = new java.sql.Date(javadate); 
    		temp = d.toString();
    	} else {
    		java.sql.Time t = new java.sql.Time(javadate);
    		temp = t.toString();
    	}
    	
		// The text is cut to len characters, e.g. a timestamp string cut at 10 keeps only the date
		// part.
		if (temp.length() > len) {
			temp = temp.substring(0,len);
		}
		return temp;
    }
    
	/** Returns the NV's value as a java.sql type object */
	public Object toSQLType() {

		if (isMissing()) {
    		return null;
    	}
		
		if ( timestamp ) {
    		
    		return new java.sql.Timestamp(javadate);	

    	} else if (date) {
        	   		
    		return new java.sql.Date(javadate);

    	} else {
    		
    		return new java.sql.Time(javadate);	
    	}

	}		

}
