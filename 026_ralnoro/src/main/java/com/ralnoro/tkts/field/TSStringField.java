package com.ralnoro.tkts.field;

import com.ralnoro.tkts.TKTSLocalizedError;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * A <code>TSField</code> implementation to contain string data that needs to be
 * converted to another format via the getXxx() methods.
 */
public class TSStringField extends TSField {

	String m_string;
	
	/**
	 * A null string marks the field as null; an empty or blank string does not, and the numeric
	 * getters then return zero.
	 */
	protected TSStringField(String data) {
		m_string = data;
		if ( data == null )
			m_isNull = true;
	}
	
	/**
	 * return the string.
	 */
	public String getString() throws SQLException {
		return m_string;
	}

	/* Converts string to byte.  Returns zero if string is null or blank. */
	public byte getByte()
		throws SQLException
	{
		byte rval = (byte)0;
		// Input is trimmed before parsing, so " 42 " yields 42; a string of only whitespace counts
		// as blank and gives zero.
		if ( m_string != null && m_string.trim().length() > 0 ) {
			try {
				rval = Byte.parseByte(m_string.trim());
			}
			catch (NumberFormatException nfe ) {
				// Unparseable or out-of-range text, such as "128" for a byte, surfaces as a
				// SQLException carrying only the parser's message.
				throw new SQLException(nfe.getMessage());
			}
		}
		return rval;
	}
	
	/* Converts string to short.  Returns zero if string is null or blank. */
	public short getShort()
		throws SQLException
	{
		short rval = (short)0;
		if ( m_string != null && m_string.trim().length() > 0 ) {
			try {
				rval = Short.parseShort(m_string.trim());
			}
			catch (NumberFormatException nfe ) {
				throw new SQLException(nfe.getMessage());
			}
		}
		return rval;
	}
	
	/* Converts string to int.  Returns zero if string is null or blank. */
	public int getInt()
		throws SQLException
	{
		int rval = 0;
		if ( m_string != null && m_string.trim().length() > 0 ) {
			try {
				rval = Integer.parseInt(m_string.trim());
			}
			catch (NumberFormatException nfe ) {
				throw new SQLException(nfe.getMessage());
			}
		}
		return rval;
	}
	
	/* Converts string to long.  Returns zero if string is null or blank. */
	public long getLong()
		throws SQLException
	{
		long rval = (long)0;
		if ( m_string != null && m_string.trim().length() > 0 ) {
			try {
				rval = Long.parseLong(m_string.trim());
			}
			catch (NumberFormatException nfe ) {
				throw new SQLException(nfe.getMessage());
			}
		}
		return rval;
	}
	
	/* Converts string to <code>float</code>.  Returns <code>0.0F</code> if string is null or blank. */
	public float getFloat()
		throws SQLException
	{
		float rval = (float)0.0F;
		if ( m_string != null && m_string.trim().length() > 0 ) {
			try {
				// Parsing follows Float.parseFloat, so "NaN", "Infinity" and trailing "f" or "d"
				// suffixes are accepted.
				rval = Float.parseFloat(m_string.trim());
			}
			catch (NumberFormatException nfe ) {
				throw new SQLException(nfe.getMessage());
			}
		}
		return rval;
	}
	
	/* Converts string to double.  Returns zero if string is null or blank. */
	public double getDouble()
		throws SQLException
	{
		double rval = (double)0.0;
		if ( m_string != null && m_string.trim().length() > 0 ) {
			try {
				rval = Double.parseDouble(m_string.trim());
			}
			catch (NumberFormatException nfe ) {
				throw new SQLException(nfe.getMessage());
			}
		}
		return rval;
	}
	
	/* Converts string to <code>BigDecimal</code>.  Returns <code>null</code> if string is null or blank. */
	public BigDecimal getBigDecimal()
		throws SQLException
	{
		BigDecimal rval = null;
		// Unlike the primitive getters, a null or blank string gives null here rather than zero.
		if ( m_string != null && m_string.trim().length() > 0 ) {
			try {
				rval = new BigDecimal(m_string.trim());
			}
			catch (NumberFormatException nfe ) {
				throw new SQLException(nfe.getMessage());
			}
		}
		return rval;
	}
	
	/**
	 * Compared against the upper-cased, trimmed string, so "true", " y " and "t" all match; the
	 * getter tests the four entries by index.
	 */
	static final String[] BooleanTrueConstants = {
		"T", "Y", "1", "TRUE"
	};
	
	/* Converts string to boolean.  Returns false if string is null; true if it
	 * is one of "true, T, y, Y, 1", in any case. */
	public boolean getBoolean()
		throws SQLException
	{
		if ( m_string == null )
			return false;			// if no string, then cannot be true
		
		// Any text other than the four constants, including "0", "no" or garbage, returns false
		// without an error.
		String x = m_string.trim().toUpperCase();
		
		return ( x.equals(BooleanTrueConstants[0]) ||
				x.equals(BooleanTrueConstants[1]) ||
				x.equals(BooleanTrueConstants[2]) ||
				x.equals(BooleanTrueConstants[3]) );
	}
	
	/* Converts string to Timestamp. */
	public Timestamp getTimestamp()
		throws SQLException
	{
		// A blank string is not treated as null here: it fails to parse and takes the localized
		// conversion error path.
		if ( m_string == null )
			return null;
		
		Timestamp ts = null;
		try {
			// Expects the JDBC escape form "yyyy-[m]m-[d]d hh:mm:ss[.f...]".
			ts = Timestamp.valueOf(m_string.trim());
		}
		catch (IllegalArgumentException iae ) {
			// This call is expected to throw; if it returned, the method would return null.
			TKTSLocalizedError.throwLocalizedException(
					"TSField.conversionError.txt", 
					new String[] {
							this.getClass().toString(), "Timestamp" }, 
					iae, m_logger);
		}
		return ts;
	}

	
	/* Converts string to Time. */
	public Time getTime()
		throws SQLException
	{
		if ( m_string == null )
			return null;
		
		Time t = null;
		try {
			// Expects "hh:mm:ss"; other forms fail with the conversion error.
			t = Time.valueOf(m_string.trim());
		}
		catch (IllegalArgumentException iae ) {
			TKTSLocalizedError.throwLocalizedException(
					"TSField.conversionError.txt", 
					new String[] {
							this.getClass().toString(), "Time" }, 
					iae, m_logger);
		}
		return t;
	}
	
	/* Converts string to Date. */
	public Date getDate()
		throws SQLException
	{
		if ( m_string == null )
			return null;
		
		Date dt = null;
		try {
			// Expects "yyyy-[m]m-[d]d".
			dt = Date.valueOf(m_string.trim());
		}
		catch (IllegalArgumentException iae ) {
			TKTSLocalizedError.throwLocalizedException(
					"TSField.conversionError.txt", 
					new String[] {
							this.getClass().toString(), "Date" }, 
					iae, m_logger);
		}
		return dt;
	}
	
	/* Returns the internal string object. */
	public Object getObject()
		throws SQLException
	{
		return m_string;
	}

	/**
	 * Left empty; the null state is set only by the constructor.
	 */
	public void storeAsNull() throws SQLException {
	}	

}
