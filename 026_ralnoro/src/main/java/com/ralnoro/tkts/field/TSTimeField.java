package com.ralnoro.tkts.field;

import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * A <code>TSField</code> implementation to contain <code>Time</code>
 * data that needs to be converted to another format via the getXxx() methods.
 */
public class TSTimeField extends TSField {

	/**
	 * m_calendar is set only by the two-argument constructor; the Calendar-taking getters require
	 * it.
	 */
	Time m_time;
	Calendar m_calendar;
	
	/**
	 * Creates a field holding the given <code>Time</code>; a <code>null</code>
	 * value marks the field as null.
	 * 
	 * param	data		the <code>Time</code> object to contain
	 */
	protected TSTimeField(Time data) {
			m_time = data;
			if ( data == null )
				 m_isNull = true;
	}
	
	/**
	 * Also takes a <code>Calendar</code> whose timezone is used in the
	 * <code>getTime(Calendar)</code> and <code>getTimestamp(Calendar)</code> conversions.
	 * 
	 * param	data		the <code>Time</code> object to contain
	 * param	calendar	the <code>Calendar</code> to use in timezone conversions.
	 */
	protected TSTimeField(Time data, Calendar calendar) {
		this(data);
		
		m_calendar = calendar;
	}
	
	public String getString() throws SQLException {
		if ( m_time == null )
			return null;
		else
			return m_time.toString();
	}

	public Time getTime() throws SQLException {
		return m_time;
	}

	/* Returns a Time value, corrected for any timezone issues. */
	public Time getTime(Calendar cal) throws SQLException {
		if ( null == m_time )
			return null;
		
		// Both offsets are taken at this instant, so daylight saving rules apply as of the stored
		// millis, with their date portion.
		long xl = m_time.getTime();
		
		// as we don't have a date component, we can only correct for the GMT
		// offset of the time itself.  we shall use the timezone offset for
		// the calendar the caller supplied, relative to the field's calendar offset.
		int offset = cal.getTimeZone().getOffset(xl);
		int calOffset = m_calendar.getTimeZone().getOffset(xl);
		// Shifts from the caller's zone to the field's zone. Example: field calendar at GMT+1
		// (3600000), caller at GMT (0) gives +3600000 ms.
		offset = calOffset - offset;

		// offset
		xl += offset;
		return new Time(xl);
	}
	
	public Timestamp getTimestamp() throws SQLException {
			
		if ( m_time == null )
			return null;
		
		long x = m_time.getTime();
	
		// Carries the same millis with no timezone shift; the field's calendar is ignored.
		return new Timestamp(x);
	}

	public Timestamp getTimestamp(Calendar cal) throws SQLException {
		if ( m_time == null )
			return null;
		
		long x = m_time.getTime();

		// offset + x = targetRelativeTime, so
		// offset = x - targetRelative
		int offset = cal.getTimeZone().getOffset(x);	// offset from target in GMT
		// Throws NullPointerException if the field was built without a calendar.
		int calOffset = m_calendar.getTimeZone().getOffset(x);	// offset of the field's calendar in GMT
		offset = calOffset - offset;

		// offset
		x += offset;
		return new Timestamp(x);
	}

	public Object getObject() throws SQLException {
		return m_time;
	}

	public void storeAsNull() throws SQLException {
	}	

}
