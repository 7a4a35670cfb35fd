/*
 * Defines the common shape of a column value: a data type code, a bound flag, a null flag, and one
 * getter per JDBC target type. Each value getter in this base reports a conversion error through
 * TKTSLocalizedError, naming the runtime class and the requested type. A subclass therefore
 * overrides only the conversions it supports and inherits the error for the rest. Subclasses must
 * supply getObject and storeAsNull, and set m_isNull in their constructors when the value is
 * absent.
 */
package com.ralnoro.tkts.field;

import com.ralnoro.tkts.TKTSLocalizedError;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

public abstract class TSField
{
  /**
   * Static and shared by subclasses; it is the logger passed along with conversion errors.
   * TSBlobField hides it with its own logger.
   */
  protected static TSLogger m_logger = TSLoggerFactory.getLogger( "com.ralnoro.tkts.field.TSField" );
  /**
   * Type code returned by getType. It is set through setType or, in TSNullField, by the
   * constructor.
   */
  protected int m_dataType;
  /**
   * Changed only through setBound; nothing in this class reads it except getBound.
   */
  protected boolean m_bound;
  /**
   * Set by subclass constructors when their value is null; isNull returns it as is.
   */
  protected boolean m_isNull;

  /**
   * Sets if field is bound to a RowInfo descriptor (from output parameters) or not.
   */
  public void setBound( boolean x )
  {
    m_bound = x;
  }

  /**
   * Returns true if field is bound to RowInfo descriptor (from output parameters),
   * false otherwise.
   */
  public boolean getBound()
  {
    return m_bound;
  }

  /**
   * TKTS_BIND_BY_TYPE = 4 - bindType in SQLDA
   */
  public int getBindType() throws SQLException
  {
    // The bind type is 4 for every field, and setBindType below discards its argument, so this
    // value cannot be changed.
    return 4;
  }
  public void setBindType(int bt)
  {     
  }

  public int getType() throws SQLException
  {
    return this.m_dataType;
  }
  
  public void setType(int dt) throws SQLException
  {
    this.m_dataType = dt;
  }

  /**
   * Pattern shared by every value getter below: the message arguments are the runtime class name
   * and the name of the requested target type.
   */
  public byte getByte() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "byte"
      }, m_logger );
    return 0; // Won't get here
  }

  public short getShort() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "short"
      }, m_logger );
    return 0; // Won't get here
  }

  public int getInt() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "int"
      }, m_logger );
    return 0; // Won't get here
  }

  public long getLong() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "long"
      }, m_logger );
    return 0; // Won't get here
  }

  public float getFloat() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "float"
      }, m_logger );
    return 0; // Won't get here
  }

  public double getDouble() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "double"
      }, m_logger );
    return 0; // Won't get here
  }

  public BigDecimal getBigDecimal() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "BigDecimal"
      }, m_logger );
    return null; // Won't get here
  }

  public boolean getBoolean() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "bolean"
      }, m_logger );
    return false; // Won't get here
  }

  /**
   * All three stream getters pass InputStream as the target name, so the message does not show
   * which stream form was requested.
   */
  public InputStream getAsciiStream() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "InputStream"
      }, m_logger );
    return null; // Won't get here
  }

  public InputStream getBinaryStream() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "InputStream"
      }, m_logger );
    return null; // Won't get here
  }

  public Reader getCharacterStream() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "InputStream"
      }, m_logger );
    return null; // Won't get here
  }

  public Clob getClob() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "Clob"
      }, m_logger );
    return null; // Won't get here
  }

  public Blob getBlob() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "Blob"
      }, m_logger );
    return null; // Won't get here
  }

  public Array getArray() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "Array"
      }, m_logger );
    return null; // Won't get here
  }

  public Ref getRef() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "Ref"
      }, m_logger );
    return null; // Won't get here
  }

  /**
   * Overridden by the number, byte array, blob and date fields. TSNullField and TSStreamField keep
   * this version, so getString on them reports a conversion error rather than returning null.
   */
  public String getString() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "String"
      }, m_logger );
    return null; // Won't get here
  }
  
  /**
   * The charset argument is not used here, and the error names String just as the no-argument form
   * does. TSBlobField overrides this to decode with the given charset.
   */
  public String getString(String charSet) throws SQLException
  {
  	TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
    {
        getClass().toString(), "String"
    }, m_logger );
  return null; // Won't get here
  }

  public byte[] getBytes() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "byte[]"
      }, m_logger );
    return null; // Won't get here
  }

  public Date getDate() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "Date"
      }, m_logger );
    return null; // Won't get here
  }

  /**
   * The Calendar overloads ignore the calendar and report the same target name as their plain
   * forms. TSDateField overrides the Date and Timestamp versions.
   */
  public Date getDate(Calendar cal) throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "Date"
      }, m_logger );
    return null; // Won't get here
  }
  
  public Time getTime() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "Time"
      }, m_logger );
    return null; // Won't get here
  }

  public Time getTime(Calendar cal) throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "Time"
      }, m_logger );
    return null; // Won't get here
  }
  
  public Timestamp getTimestamp() throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "Timestamp"
      }, m_logger );
    return null; // Won't get here
  }

  public Timestamp getTimestamp(Calendar cal) throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException( "TSField.conversionError.txt", new String[]
      {
          getClass().toString(), "Timestamp"
      }, m_logger );
    return null; // Won't get here
  }

  /**
   * Each subclass returns its own representation. TSNullField and TSStreamField return null, and
   * TSByteArrayField returns a fresh copy.
   */
  public abstract Object getObject() throws SQLException;

  /**
   * Every subclass here implements this with an empty body.
   */
  public abstract void storeAsNull() throws SQLException;
  
  /**
   * Reports the flag only; it does not inspect the value a subclass holds.
   */
  public boolean isNull(){
    return m_isNull;
  }
}
