package com.ralnoro.tkts.field;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * A <code>TSField</code> implementation to contain <code>Timestamp</code>
 * data that needs to be converted to another format via the getXxx() methods.
 */
public class TSTimestampField extends TSField {

	/**
	 * m_calendar is null unless the two-argument constructor was used; every Calendar-taking
	 * getter dereferences it.
	 */
	Timestamp m_timestamp;
	Calendar m_calendar;
	
	/**
	 * Creates a field holding the given <code>Timestamp</code>; a <code>null</code>
	 * value marks the field as null.
	 * 
	 * param	data		a <code>Timestamp</code> object
	 */
	protected TSTimestampField(Timestamp data) {
			m_timestamp = data;
			if ( data == null )
				 m_isNull = true;
	}

	/**
	 * Also takes a <code>Calendar</code> whose timezone is used when converting
	 * to <code>Date</code>, <code>Time</code> and <code>Timestamp</code>
	 * objects via the methods taking a <code>Calendar</code>.
	 * 
	 * param	data		a <code>Timestamp</code> object
	 * param	calendar	the <code>Calendar</code> to use in timezone conversions.
	 */
	protected TSTimestampField(Timestamp data, Calendar calendar) {
		this(data);
		
		m_calendar = calendar;
	}
	
	public String getString() throws SQLException {
		if ( m_timestamp == null )
			return null;
		else
			return m_timestamp.toString();
	}

	/**
	 * Returns a Date object with no corrections for any timezone issues.  The
	 * millis component of the Timestamp value is used without modification to
	 * create the <code>Date</code> object it returns, and the
	 * <code>Calendar</code> supplied in the constructor
	 * is ignored.
	 * 
	 * see	TSTimestampField.getDate(java.util.Calendar)
	 */
	public Date getDate() throws SQLException {
		if ( m_timestamp == null )
			return null;
		
		// The time-of-day portion of the millis is kept in the Date unchanged.
		long x = m_timestamp.getTime();
	
		return new Date(x);
	}

	/**
	 * Uses the supplied <code>Calendar</code> to access the timezone
	 * so that the millisecond representation of the <code>Timestamp</code>
	 * value can be corrected for offset from GMT, i.e. a timezone correction
	 * is performed.  The resulting millisecond value can then be used to set up
	 * the value of the <code>Date</code> object returned by this method.
	 * <p>The <code>Calendar</code> supplied in the constructor is
	 * also used to access the timezone, and is used to correct the
	 * <code>Timestamp</code> millis value of the <code>Date</code> object
	 * the method eventually returns.
	 * @param	cal		<code>Calendar</code> of target timezone
	 * @see		TSTimestampField.getDate()
	 * */
	public Date getDate(Calendar cal) throws SQLException {
		if ( m_timestamp == null )
			return null;
		
		long x = m_timestamp.getTime();

		// offset + x = targetRelativeTime, so
		// offset = x - targetRelative
		int offset = cal.getTimeZone().getOffset(x);	// offset from target in GMT
		int jvmoffset = m_calendar.getTimeZone().getOffset(x);	// offset of the field's calendar in GMT
		// Adds the field zone's offset minus the target zone's. Example: field at GMT-5
		// (-18000000), target at GMT (0) gives x shifted by -18000000 ms.
		offset = jvmoffset - offset;

		// offset
		x += offset;
		// Each offset is evaluated at the original millis, so a daylight saving change between the
		// two zones' local times is not re-evaluated after the shift.
		return new Date(x);
	}

	/** Returns a Time object with no corrections for any timezone issues.  The
	 * millis component of the Timestamp value is used without modification to
	 * create the <code>Time</code> object it returns.
	 * @see TSTimestampField.getTime(java.util.Calendar)
	 */
	public Time getTime() throws SQLException {
		if ( m_timestamp == null )
			return null;		
		long x = m_timestamp.getTime();

		// Keeps the full date portion of the millis; only the string form of Time hides it.
		return new Time(x);
	}

	/** Uses the supplied <code>Calendar</code> to access the timezone
	 * so that the millisecond representation of the <code>Timestamp</code>
	 * value can be corrected for offset from GMT, i.e. a timezone correction
	 * is performed.  The resulting millisecond value can then be used to set up
	 * the value of the <code>Time</code> object returned by this method.
	 * <p>The <code>Calendar</code> supplied in the constructor is
	 * also used to access the timezone, and is used to correct the
	 * <code>Timestamp</code> millis value of the <code>Time</code> object
	 * the method eventually returns.
	 * @param	cal		<code>Calendar</code> of target timezone
	 * @see		TSTimestampField.getTime()
	 * */
	public Time getTime(Calendar cal) throws SQLException {
		if ( m_timestamp == null )
			return null;
		
		long x = m_timestamp.getTime();

		// offset + x = targetRelativeTime, so
		// offset = x - targetRelative
		int offset = cal.getTimeZone().getOffset(x);	// offset from target in GMT
		int jvmoffset = m_calendar.getTimeZone().getOffset(x);	// offset of the field's calendar in GMT
		offset = jvmoffset - offset;

		// offset
		x += offset;		
		return new Time(x);
	}

	public Timestamp getTimestamp() throws SQLException {
		return m_timestamp;
	}

	/* Returns a Timestamp value, corrected for any timezone issues. */
	public Timestamp getTimestamp(Calendar cal) throws SQLException {
		if ( null == m_timestamp )
			return null;
		
		long xl = m_timestamp.getTime();
		
		// xl + offset = tzRelativeTime, so
		// offset = xl - tzRelativeToXl
		long offset = cal.getTimeZone().getOffset(xl);
		long jvmoffset = m_calendar.getTimeZone().getOffset(xl);
		
		offset = jvmoffset - offset;

		// offset
		xl += offset;

		// Built from millis only; the result's nanosecond digits below one millisecond are not
		// carried over from m_timestamp.
		Timestamp ts = new Timestamp(xl);
		return ts;
	}

	public Object getObject() throws SQLException {
		return m_timestamp;
	}

	/**
	 * Left empty; the null state is set only by the constructor.
	 */
	public void storeAsNull() throws SQLException {
			
	}	

}
