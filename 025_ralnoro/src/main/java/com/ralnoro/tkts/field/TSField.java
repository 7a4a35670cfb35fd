/*
 * Defines the common value holder behind the driver's typed getters. By default each typed getter
 * reports a conversion error through TKTSLocalizedError, passing the concrete class name and the
 * requested type name, and subclasses override only the conversions they support. Subclasses
 * supply getObject and storeAsNull and set m_isNull in their constructors. m_dataType comes from
 * setType or from a subclass constructor, and isNull and getType read these fields back. The bound
 * flag is only stored and returned here.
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
import java.sql.Ref;
import java.sql.SQLException;
import java.util.Calendar;

public abstract class TSField
{
  /**
   * Used by the conversion-error getters below, whichever subclass they run for.
   */
  protected static TSLogger m_logger = TSLoggerFactory.getLogger ("com.ralnoro.tkts.field.TSField");
  /**
   * SQL type code, as a java.sql.Types value such as INTEGER; it stays 0 until setType or a
   * subclass constructor assigns it.
   */
  protected int m_dataType;
  /**
   * Read and written only through setBound and getBound in this class.
   */
  protected boolean m_bound;
  /**
   * True when the field holds SQL NULL; subclass constructors set it, and it defaults to false.
   */
  protected boolean m_isNull;


  public void setBound (boolean x)
  {
    m_bound = x;
  }

  public boolean getBound ()
  {
    return m_bound;
  }
  
  /**
   * Returns the constant 4 unless a subclass overrides it.
   */
  public int getBindType () throws SQLException
  {
    return 4;
  }

  public void setBindType (int bt)
  {
  }
  
  public int getType () throws SQLException
  {
    return m_dataType;
  }
  
  public void setType (int dt) throws SQLException
  {
    m_dataType = dt;
  }
  

  /**
   * This is the pattern for every default getter: the message key plus the class name and target
   * type go to TKTSLocalizedError. For example, getByte on a date field passes "class
   * com.ralnoro.tkts.field.TSDateField" and "byte".
   */
  public byte getByte () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "byte"},
                                                m_logger);
    return 0;
  }

  public short getShort () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "short"},
                                                m_logger);
    return 0;
  }

  public int getInt () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "int"},
                                                m_logger);
    return 0;
  }

  public long getLong () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "long"},
                                                m_logger);
    return 0;
  }

  public float getFloat () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "float"},
                                                m_logger);
    return 0;
  }

  public double getDouble () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "double"},
                                                m_logger);
    return 0;
  }
  
  /**
   * TSNumberField overrides this and the primitive getters, so a date or byte array field asking
   * for a BigDecimal ends here.
   */
  public BigDecimal getBigDecimal () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "BigDecimal"},
                                                m_logger);
    return null;
  }

  public boolean getBoolean () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "bolean"},
                                                m_logger);
    return false;
  }

  /**
   * TSByteArrayField overrides the three stream getters; TSBlobField, TSDateField and
   * TSNumberField do not, so they reach these errors.
   */
  public InputStream getAsciiStream () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "InputStream"},
                                                m_logger);
    return null;
  }

  public InputStream getBinaryStream () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "InputStream"},
                                                m_logger);
    return null;
  }

  public Reader getCharacterStream () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "InputStream"},
                                                m_logger);
    return null;
  }

  public Clob getClob () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "Clob"},
                                                m_logger);
    return null;
  }

  public Blob getBlob () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "Blob"},
                                                m_logger);
    return null;
  }

  public Array getArray () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "Array"},
                                                m_logger);
    return null;
  }

  public Ref getRef () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "Ref"},
                                                m_logger);
    return null;
  }


  /**
   * Overridden by the blob, byte array, date and number fields, each returning null for a null
   * value.
   */
  public String getString () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "String"},
                                                m_logger);
    return null;
  }

  
  /**
   * TSBlobField and TSByteArrayField override this to return their bytes.
   */
  public byte[] getBytes () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "byte[]"},
                                                m_logger);
    return null;
  }

  public java.sql.Date getDate () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "Date"},
                                                m_logger);
    return null;
  }


  /**
   * TSDateField overrides both Date getters; its Calendar form shifts the value between time
   * zones.
   */
  public java.sql.Date getDate (Calendar cal) throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "Date"},
                                                m_logger);
    return null;
  }


  public java.sql.Time getTime () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "Time"},
                                                m_logger);
    return null;
  }

  public java.sql.Time getTime (java.util.Calendar cal) throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "Time"},
                                                m_logger);
    return null;
  }


  /**
   * TSDateField answers Timestamp requests too, reusing the date's milliseconds.
   */
  public java.sql.Timestamp getTimestamp () throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "Timestamp"},
                                                m_logger);
    return null;
  }
  
  public java.sql.Timestamp getTimestamp (java.util.Calendar cal) throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException ("TSField.conversionError.txt",
                                                new String[] {this.getClass ().toString (), "Timestamp"},
                                                m_logger);
    return null;
  }


  /**
   * Each subclass returns its value as a Java object, or null for SQL NULL.
   */
  public abstract Object getObject () throws SQLException;

  public abstract void storeAsNull () throws SQLException;

  /**
   * Reads the flag set by the subclass constructor; nothing in this class changes it afterwards.
   */
  public boolean isNull ()
  {
    return m_isNull;
  }
}
