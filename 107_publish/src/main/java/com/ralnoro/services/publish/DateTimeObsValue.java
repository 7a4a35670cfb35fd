/*
 * Holds a numeric observation as a SAS date, time or datetime value, with two flags choosing
 * which. toString and toSQLType branch on the same flags: they turn the number into a display
 * string or into a JDBC Timestamp, Time or Date, and both return null for a missing value.
 */
package com.ralnoro.services.publish;

import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.text.SASFormat;

import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTimeObsValue extends NumericObsValue 
{
	private String _formattedValue;

	private boolean _date;
	private boolean _time;
	private int sqlType;

	/**
	 * Date only; unlike the three-argument constructor, this one leaves sqlType at its default.
	 */
	public DateTimeObsValue(Column col) {
		super(col);

		// set to date only
		_date = true;
		_time = false;
	}

	public DateTimeObsValue(Column col, boolean date, boolean time) {
		super(col);
		_date = date;
		_time = time;

		// Both flags map to TIMESTAMP and date alone maps to DATE; every other case, including
		// both flags false, maps to TIME.
		if (_date && _time) {
			sqlType = Types.TIMESTAMP;
		} else if (_date) {
			sqlType = Types.DATE;
		} else {
			sqlType = Types.TIME;
		}
	}

	public boolean isDate() {
		return _date;
	}

	public boolean isTime() {
		return _time;
	}

	public boolean isDateTime() {
		return _date && _time;
	}

	public String toString(int len) 
	{
		if (isMissing()) {
			return null;
		}

		String toStringValue = "";
		// The default formatters use a GMT calendar, so the converted millisecond value is not
		// shifted by the local zone offset.
		Calendar gmtCal = Calendar.getInstance();
		gmtCal.setTimeZone(TimeZone.getTimeZone("GMT"));
		// When the column has a SAS format, it formats the raw number directly and no millisecond
		// conversion is used.
		SASFormat formatter = getColumn().getSASFormat();

		if (_time) {
			if (_date) {
				// datetime
				long millis = SASDateTimeFormat.SASDateTimeToJavaDate(getValue());
				if (formatter == null) {
					DateFormat df = DateFormat.getDateTimeInstance();
					df.setCalendar(gmtCal);
					Timestamp ts = new Timestamp(millis);
					toStringValue = df.format(ts);
				} else {
					toStringValue = formatter.format(new Double(getValue()));
				}

			} else {
				// time
				long millis = SASDateTimeFormat.SASTimeToJavaDate(getValue());
				if (formatter == null) {
					DateFormat df = DateFormat.getTimeInstance();
					df.setCalendar(gmtCal);
					Time time = new Time(millis);
					toStringValue = df.format(time);
				} else {
					toStringValue = formatter.format(new Double(getValue()));
				}
			}

		} else {
			// date
			if (formatter == null) {
				long millis = SASDateTimeFormat.SASDateToJavaDate(getValue());
				java.text.DateFormat df = java.text.DateFormat.getDateInstance();
				df.setCalendar(gmtCal);
				Date date = new java.util.Date(millis);
				toStringValue = df.format(date);
			} else {
				toStringValue = formatter.format(new Double(getValue()));
			}
		}

		// Output is cut to len characters; with len 8, a longer string keeps its first 8
		// characters.
		if (toStringValue.length() > len) {
			toStringValue = toStringValue.substring(0, len);
		}
		
		return toStringValue;
	}

	/**
	 * Both flags give a Timestamp, time alone gives a Time, and date alone gives a java.sql.Date,
	 * each built from the converted milliseconds.
	 */
	public Object toSQLType() {
		if (isMissing()) {
			return null;
		}

		Object o = null;

		if (_time) {
			if (_date) {
				// datetime
				long millis = SASDateTimeFormat.SASDateTimeToJavaDate(getValue());
				o = new Timestamp(millis);
			} else {
				// time
				long millis = SASDateTimeFormat.SASTimeToJavaDate(getValue());
				o = new Time(millis);
			}
		} else {
			// date
			long millis = SASDateTimeFormat.SASDateToJavaDate(getValue());
			o = new java.sql.Date(millis);
		}
		return o;
	}
}
