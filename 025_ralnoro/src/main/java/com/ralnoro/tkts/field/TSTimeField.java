/*
 * Holds a SQL TIME value and an optional calendar, returning it as a string, Time or Timestamp.
 * The plain getters reuse the stored millisecond instant directly. The Calendar overloads shift it
 * by the difference between the stored calendar's zone offset and the caller's zone offset at that
 * instant.
 */
package com.ralnoro.tkts.field;

import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Store a TIME value.  
 *
 */
public class TSTimeField extends TSField {
	
	Time m_time;
	/**
	 * Set only by the two-argument constructor; the Calendar overloads read its time zone.
	 */
	Calendar m_calendar;

	/**
	 * <code>TSTimeField</code> constructor.
	 */
	protected TSTimeField(Time data) {
		m_time = data;
		if( data == null ) {
			m_isNull = true;
		}
	}
	
	/**
	 * <code>TSTimeField</code> constructor.
	 */
	protected TSTimeField(Time data, Calendar calendar) {
		this(data);
		m_calendar = calendar;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getString()
	 */
	public String getString() throws SQLException {
		if( m_time == null ) {
			return null;
		}
		return m_time.toString();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getTime()
	 */
	public Time getTime() throws SQLException {
		return m_time;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getTime(java.util.Calendar)
	 */
	public Time getTime (Calendar cal) throws SQLException {
		
		if( null == m_time ) return null;

		long xl = m_time.getTime();
			
		int offset = cal.getTimeZone().getOffset(xl);
		int calOffset = m_calendar.getTimeZone().getOffset(xl);

		// Positive when the stored zone is ahead of the caller's: stored UTC+2 (7,200,000 ms) and
		// caller UTC-5 (-18,000,000 ms) give 25,200,000 ms, so seven hours are added.
		offset = calOffset - offset;
		
		xl += (long) offset;
		return new Time(xl);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getTimestamp()
	 */
	public Timestamp getTimestamp() throws SQLException {
		if ( m_time == null ) return null;
		
		long x = m_time.getTime();
		return new Timestamp(x);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getTimestamp(java.util.Calendar)
	 */
	public Timestamp getTimestamp (Calendar cal) throws SQLException {
		if ( m_time == null ) return null;
		
		long x = m_time.getTime();
			
		int offset = cal.getTimeZone().getOffset(x);
		int calOffset = m_calendar.getTimeZone().getOffset(x);

		// Same shift as getTime(Calendar), returned as a Timestamp.
		offset = calOffset - offset;

		x += (long) offset;
		return new Timestamp(x);
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getObject()
	 */
	public Object getObject() throws SQLException {
		return m_time;
	}
    
	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#storeAsNull()
	 */
	public void storeAsNull() throws SQLException {
	}
    

}
