package com.ralnoro.tkts.field;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Holds a TIMESTAMP value and derives Date and Time from the same instant.
 */
public class TSTimestampField extends TSField {
	
	Timestamp m_timestamp;
	Calendar m_calendar;

	/**
	 * <code>TSTimestampField</code> constructor.
	 */
	protected TSTimestampField(Timestamp data) {
		m_timestamp = data;
		if( data == null ) {
			m_isNull = true;
		}
	}
	
	/**
	 * <code>TSTimestampField</code> constructor.
	 */
	protected TSTimestampField(Timestamp data, Calendar calendar) {
		this(data);
		m_calendar = calendar;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getString()
	 */
	public String getString() throws SQLException {
		if( m_timestamp == null ) {
			return null;
		}
		return m_timestamp.toString();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getDate()
	 */
	public Date getDate() throws SQLException {
		if ( m_timestamp == null) {
			return null;
		}

		long x = m_timestamp.getTime();
		// The Date keeps the full millisecond instant, including time of day; nothing is truncated
		// to midnight.
		return new Date(x);

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getDate(java.util.Calendar)
	 */
	public Date getDate (Calendar cal) throws SQLException {
		if ( m_timestamp == null) return null;
		// get the caller's offset for the timestamp
		long x = m_timestamp.getTime();
		// Offsets are taken at this instant, so daylight saving in either zone is honoured for
		// that moment.
		int offset = cal.getTimeZone().getOffset(x);
		// get the stored calendar's offset for the timestamp
		int jvmoffset = m_calendar.getTimeZone().getOffset(x);
		// subtract the caller's offset from the stored calendar's offset
		offset     = jvmoffset - offset;
		// For example, a stored zone at +2h and a caller at 0h moves the instant forward by
		// 7,200,000 ms.
		x += (long) offset;
		return new Date(x);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getTime()
	 */
	public Time getTime() throws SQLException {
		if ( m_timestamp == null) return null;
		long x = m_timestamp.getTime();
		return new Time(x);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getTime(java.util.Calendar)
	 */
	public Time getTime (Calendar cal) throws SQLException {
		if ( m_timestamp == null) return null;
		// get the caller's offset for the timestamp
		long x = m_timestamp.getTime();
		int offset = cal.getTimeZone().getOffset(x);
		// get the stored calendar's offset for the timestamp
		int jvmoffset = m_calendar.getTimeZone().getOffset(x);
		// subtract the caller's offset from the stored calendar's offset
		offset     = jvmoffset - offset;
		// Same shift as getDate(Calendar); m_calendar must have been supplied at construction.
		x += (long) offset;
		return new Time(x);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getTimestamp()
	 */
	public Timestamp getTimestamp() throws SQLException {
        return m_timestamp;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getTimestamp(java.util.Calendar)
	 */
	public Timestamp getTimestamp (Calendar cal) throws SQLException {
		if( null == m_timestamp ) return null;

		long xl = m_timestamp.getTime();
		// Offsets are widened to long here, so the addition is done in long arithmetic.
		long offset = cal.getTimeZone().getOffset(xl);
		long jvmoffset = m_calendar.getTimeZone().getOffset(xl);

		offset = jvmoffset - offset;
		
		xl += offset;
		Timestamp ts = new Timestamp(xl);
		return ts;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#getObject()
	 */
	public Object getObject() throws SQLException {
		return m_timestamp;
	}
    
	/* (non-Javadoc)
	 * @see com.ralnoro.tkts.field.TSField#storeAsNull()
	 */
	public void storeAsNull() throws SQLException {
	}
    

}
