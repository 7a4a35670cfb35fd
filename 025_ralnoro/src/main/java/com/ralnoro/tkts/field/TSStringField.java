/*
 * Wraps one column value held as text and converts it on demand to the JDBC types a result set
 * getter may ask for. Numeric getters trim the text, treat null or blank as zero (or null for
 * BigDecimal) and rethrow parse failures as SQLException. Boolean matching uses a fixed set of
 * true tokens. Date and time getters parse the JDBC escape formats and report failures through the
 * localized error helper with the inherited logger.
 */
package com.ralnoro.tkts.field;

import com.ralnoro.tkts.TKTSLocalizedError;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

public class TSStringField extends TSField {
	
	/**
	 * The text as supplied; getString and getObject hand it back untrimmed, while every conversion
	 * works on a trimmed copy.
	 */
	String m_string;
	
	/**
	 * <code>TSStringField</code> constructor.
	 */
	protected TSStringField(String data) {
		m_string = data;
		// A null argument also sets the inherited null flag; empty text does not.
		if( data == null ) {
			m_isNull = true;
		}
	}
	
    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getString()
     */
    public String getString() throws SQLException {
    	return m_string;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getByte()
     */
    public byte getByte() throws SQLException {
    	byte rval = 0;
    	// Null or whitespace-only text yields 0 instead of an error; for example " 42 " gives 42
    	// and "  " gives 0.
    	if( m_string != null && m_string.trim().length() > 0 ) {
    		try {
				rval = Byte.parseByte(m_string.trim());
			} catch (NumberFormatException nfe) {
				// Only the parse message is kept, and the NumberFormatException is not attached as
				// cause; for example "300" lies outside the byte range -128..127 and ends up here.
				throw new SQLException(nfe.getMessage());
			}
    	}
    	return rval;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getShort()
     */
    public short getShort() throws SQLException {
    	short rval = 0;
    	if( m_string != null && m_string.trim().length() > 0 ) {
    		try {
				rval = Short.parseShort(m_string.trim());
			} catch (NumberFormatException nfe) {
				throw new SQLException(nfe.getMessage());
			}
    	}
    	return rval;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getInt()
     */
    public int getInt() throws SQLException {
    	int rval = 0;
    	if( m_string != null && m_string.trim().length() > 0 ) {
    		try {
				rval = Integer.parseInt(m_string.trim());
			} catch (NumberFormatException nfe) {
				throw new SQLException(nfe.getMessage());
			}
    	}
    	return rval;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getLong()
     */
    public long getLong() throws SQLException {
    	long rval = 0;
    	if( m_string != null && m_string.trim().length() > 0 ) {
    		try {
				rval = Long.parseLong(m_string.trim());
			} catch (NumberFormatException nfe) {
				throw new SQLException(nfe.getMessage());
			}
    	}
    	return rval;
    	
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getFloat()
     */
    public float getFloat() throws SQLException {
    	float rval = 0;
    	// Float.parseFloat also accepts forms such as "1e3" and "NaN", which the integer getters
    	// reject.
    	if( m_string != null && m_string.trim().length() > 0 ) {
    		try {
				rval = Float.parseFloat(m_string.trim());
			} catch (NumberFormatException nfe) {
				throw new SQLException(nfe.getMessage());
			}
    	}
    	return rval;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getDouble()
     */
    public double getDouble() throws SQLException {
    	double rval = 0;
    	if( m_string != null && m_string.trim().length() > 0 ) {
    		try {
				rval = Double.parseDouble(m_string.trim());
			} catch (NumberFormatException nfe) {
				throw new SQLException(nfe.getMessage());
			}
    	}
    	return rval;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getBigDecimal()
     */
    public BigDecimal getBigDecimal() throws SQLException {
    	// Unlike the primitive getters, blank or null text gives null here, not zero.
    	BigDecimal rval = null;
    	if( m_string != null && m_string.trim().length() > 0 ) {
    		try {
				rval = new BigDecimal(m_string.trim());
			} catch (NumberFormatException nfe) {
				throw new SQLException(nfe.getMessage());
			}
    	}
    	return rval;
    }

    /**
     * Tokens are upper case because getBoolean upper-cases the input before comparing.
     */
    static final String[] BooleanTrueConstants = {"T", "Y", "1", "TRUE"};
    
    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getBoolean()
     */
    public boolean getBoolean() throws SQLException {
    	if ( m_string == null) return false;
    	// Matching ignores case and surrounding spaces: " y " becomes "Y" and is true, while "yes"
    	// or "2" is false; null is false too.
    	String x = m_string.trim().toUpperCase();
    	return  (x.equals(BooleanTrueConstants[0]) || x.equals(BooleanTrueConstants[1]) ||
    	    x.equals(BooleanTrueConstants[2]) || x.equals(BooleanTrueConstants[3]));
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getTimestamp()
     */
    public Timestamp getTimestamp() throws SQLException {
    	if ( m_string == null) return null;
    	Timestamp ts = null;
    	try {
			// Expects the JDBC escape form yyyy-mm-dd hh:mm:ss with optional fractional seconds;
			// unlike the numeric getters, blank text gets no special case and fails to parse.
			ts = Timestamp.valueOf(m_string.trim());
		} catch( IllegalArgumentException iae ) {
			// The conversion error is built from a message key plus the concrete class name and
			// the target type name, with the parse exception as cause and the inherited logger
			// passed along.
			TKTSLocalizedError.throwLocalizedException(
				"TSField.conversionError.txt", 
				new String[]{
					this.getClass().toString(), 
					"Timestamp"},
					iae, 
					m_logger);
		}
    	return ts;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getTime()
     */
    public Time getTime() throws SQLException {
    	if ( m_string == null) return null;
    	Time t = null;
    	try {
			// Expects hh:mm:ss only, so text carrying a date part does not parse.
			t = Time.valueOf(m_string.trim());
		} catch( IllegalArgumentException iae ) {
			TKTSLocalizedError.throwLocalizedException(
				"TSField.conversionError.txt", 
				new String[]{
					this.getClass().toString(), 
					"Time"},
					iae, 
					m_logger);
		}
		return t;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getDate()
     */
    public Date getDate() throws SQLException {
    	if ( m_string == null) return null;
    	Date dt = null;
    	try {
			// Expects yyyy-mm-dd; failures take the same error path as the timestamp getter,
			// naming "Date" as the target.
			dt = Date.valueOf(m_string.trim());
		} catch( IllegalArgumentException iae ) {
			TKTSLocalizedError.throwLocalizedException(
				"TSField.conversionError.txt", 
				new String[]{
					this.getClass().toString(), 
					"Date"},
					iae, 
					m_logger);
		}
		return dt;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#getObject()
     */
    public Object getObject() throws SQLException {
        return m_string;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.tkts.field.TSField#storeAsNull()
     */
    public void storeAsNull() throws SQLException {
    }
    
}
