/*
 * Builds the concrete TSField for a value. Primitives are boxed into a TSNumberField tagged with
 * the matching java.sql.Types code. Dates, times and timestamps go to their own field classes,
 * optionally with a Calendar; strings go to TSStringField and byte arrays to TSByteArrayField. A
 * statement position becomes a TSBlobField that reads its data later. One group of overloads takes
 * a bindType argument, while most overloads without it call setBindType(1) on the new field.
 * createNullField maps a type code to an empty field of the right class for SQL NULL values.
 */
package com.ralnoro.tkts.field;

import com.ralnoro.tkts.StatementWrapper;
import com.ralnoro.tkts.TKTSLocalizedError;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Calendar;

public final class TSFieldFactory
{
  /**
   * Logs the bad-type errors raised by createNullField.
   */
  private static TSLogger m_logger = TSLoggerFactory.getLogger ("com.ralnoro.tkts.field.TSFieldFactory");

  /**
   * Private, so the class is used only through its static methods.
   */
  private TSFieldFactory ()
  {
  }

  /**
   * Example: createField(42, b) yields a TSNumberField holding Integer 42 with type INTEGER.
   */
  public static TSField createField (int data, int bindType) throws SQLException
  {
    Integer i = new Integer (data);
    TSNumberField retField = new TSNumberField (i);
    retField.setType (java.sql.Types.INTEGER);
    return retField;
  }

  public static TSField createField (byte data, int bindType) throws SQLException
  {
    Byte i = new Byte (data);
    TSNumberField retField = new TSNumberField (i);
    retField.setType (java.sql.Types.TINYINT);
    return retField;
  }

  public static TSField createField (short data, int bindType) throws SQLException
  {
    Short i = new Short (data);
    TSNumberField retField = new TSNumberField (i);
    retField.setType (java.sql.Types.SMALLINT);
    return retField;
  }

  public static TSField createField (long data, int bindType) throws SQLException
  {
    Long i = new Long (data);
    TSNumberField retField = new TSNumberField (i);
    retField.setType (java.sql.Types.BIGINT);
    return retField;
  }


  public static TSField createField (double data, int bindType) throws SQLException
  {
    Double i = new Double (data);
    TSNumberField retField = new TSNumberField (i);
    retField.setType (java.sql.Types.DOUBLE);
    return retField;
  }

  /**
   * Unlike the fixed-type numeric overloads, the caller's ptype is stored as the type code while
   * the value stays a Float.
   */
  public static TSField createField (float data, int bindType, int ptype) throws SQLException
  {
    Float i = new Float (data);
    TSNumberField retField = new TSNumberField (i);
    retField.setType (ptype);
    return retField;
  }

  /**
   * The BigDecimal is stored as given, and ptype supplies the type code.
   */
  public static TSField createField (BigDecimal data, int bindType, int ptype) throws SQLException
  {
    TSNumberField retField = new TSNumberField (data);
    retField.setType (ptype);
    return retField;
  }
  
  public static TSField createField (java.sql.Time data, int bindType) throws SQLException
  {
    TSTimeField retField = new TSTimeField (data);
    return retField;
  }

  /**
   * The Calendar is handed to the field's constructor along with the value.
   */
  public static TSField createField (java.sql.Time data, java.util.Calendar cal, int bindType) throws SQLException
  {
    TSTimeField retField = new TSTimeField (data, cal);
    return retField;
  }

  public static TSField createField (java.sql.Date data, int bindType) throws SQLException
  {
    TSDateField retField = new TSDateField (data);
    return retField;
  }
  
  public static TSField createField (java.sql.Date data, java.util.Calendar cal, int bindType) throws SQLException
  {
    TSDateField retField = new TSDateField (data, cal);
    return retField;
  }

  public static TSField createField (java.sql.Timestamp data, int bindType) throws SQLException
  {
    TSTimestampField retField = new TSTimestampField (data);
    return retField;
  }
  
  public static TSField createField (java.sql.Timestamp data, Calendar cal, int bindType) throws SQLException
  {
    TSTimestampField retField = new TSTimestampField (data, cal);
    return retField;
  }

  /**
   * Produces the same field as createField(int, int); unlike most overloads in this group, it sets
   * no bind type.
   */
  public static TSField createField (int data) throws SQLException
  {
    Integer i = new Integer (data);
    TSNumberField retField = new TSNumberField (i);
    retField.setType (java.sql.Types.INTEGER);
    return retField;
  }

  /**
   * Overloads from here on take no bindType and, where they set one, pass 1 to setBindType.
   */
  public static TSField createField (byte data) throws SQLException
  {
    Byte i = new Byte (data);
    TSNumberField retField = new TSNumberField (i);
    retField.setBindType (1);
    retField.setType (java.sql.Types.TINYINT);
    return retField;
  }

  public static TSField createField (short data) throws SQLException
  {
    Short i = new Short (data);
    TSNumberField retField = new TSNumberField (i);
    retField.setBindType (1);
    retField.setType (java.sql.Types.SMALLINT);
    return retField;
  }

  public static TSField createField (long data) throws SQLException
  {
    Long i = new Long (data);
    TSNumberField retField = new TSNumberField (i);
    retField.setBindType (1);
    retField.setType (java.sql.Types.BIGINT);
    return retField;
  }


  public static TSField createField (double data) throws SQLException
  {
    Double i = new Double (data);
    TSNumberField retField = new TSNumberField (i);
    retField.setBindType (1);
    retField.setType (java.sql.Types.DOUBLE);
    return retField;
  }

  /**
   * REAL keeps the value as a Float, and any other ctype widens it to Double, so 0.1f becomes
   * 0.10000000149011612 rather than 0.1. Either way, ctype is stored as the type code.
   */
  public static TSField createField (float data, int ctype) throws SQLException
  {
    TSNumberField retField = null;
    if (ctype == java.sql.Types.REAL)
    {
      Float i = new Float (data);
      retField = new TSNumberField (i);
    }
    else
    {
      Double i = new Double (data);
      retField = new TSNumberField (i);
    }
    retField.setType (ctype);
    return retField;
  }

  public static TSField createField (BigDecimal data, int ptype) throws SQLException
  {
    TSNumberField retField = new TSNumberField (data);
    retField.setBindType (1);
    retField.setType (ptype);
    return retField;
  }
  
  public static TSField createField (java.sql.Time data) throws SQLException
  {
    TSTimeField retField = new TSTimeField (data);
    retField.setBindType (1);
    return retField;
  }


  public static TSField createField (java.sql.Time data, java.util.Calendar cal) throws SQLException
  {
    TSTimeField retField = new TSTimeField (data, cal);
    retField.setBindType (1);
    return retField;
  }


  public static TSField createField (java.sql.Date data) throws SQLException
  {
    TSDateField retField = new TSDateField (data);
    retField.setBindType (1);
    return retField;
  }
  
  public static TSField createField (java.sql.Date data, java.util.Calendar cal) throws SQLException
  {
    TSDateField retField = new TSDateField (data, cal);
    retField.setBindType (1);
    return retField;
  }

  public static TSField createField (java.sql.Timestamp data) throws SQLException
  {
    TSTimestampField retField = new TSTimestampField (data);
    retField.setBindType (1);
    return retField;
  }
  
  public static TSField createField (java.sql.Timestamp data, Calendar cal) throws SQLException
  {
    TSTimestampField retField = new TSTimestampField (data, cal);
    retField.setBindType (1);
    return retField;
  }


  public static TSField createField (String data) throws SQLException
  {
    TSStringField retField = new TSStringField (data);
    retField.setBindType (1);
    return retField;
  }

  /**
   * Among the overloads that take a bindType, only this one passes it on to the field.
   */
  public static TSField createField (String data, int bindType) throws SQLException
  {
    TSStringField retField = new TSStringField (data);
    retField.setBindType (bindType);
    return retField;
  }
  
  /**
   * TSByteArrayField copies the array, and this overload sets no bind type.
   */
  public static TSField createField (byte[] data) throws SQLException
  {
    TSByteArrayField retField = new TSByteArrayField (data);
    return retField;
  }

  
  /**
   * Only a null o yields a field: a TSNullField carrying type, with bind type 1. Any non-null o
   * returns null.
   */
  public static TSField createField (TSField o, int type) throws SQLException
  {
    if (o == null)
    {
      TSNullField nullField = new TSNullField (type);
      nullField.setBindType (1);
      return nullField;
    }
    return null;
  }
  
  /**
   * No data is read here; the blob field fetches column at row from sw when a getter is called.
   */
  public static TSField createField (StatementWrapper sw, int type, int column, int row) throws SQLException
  {
    TSBlobField blobfield = new TSBlobField (sw, type, column, row);
    return blobfield;
  }

  /**
   * Codes not listed in the switch, such as Types.CLOB, match no case and return null.
   */
  public static TSField createNullField (int type) throws SQLException
  {
    TSField returnfield = null;
    
    switch (type)
    {
    case Types.BIGINT :
    case Types.INTEGER :
    case Types.SMALLINT :
    case Types.TINYINT :
    case Types.DOUBLE :
    case Types.FLOAT :
    case Types.REAL :
    case Types.NUMERIC :
    case Types.DECIMAL :
      // All numeric codes share TSNumberField; with its null Number, the primitive getters return
      // 0 and getString returns null.
      returnfield = new TSNumberField (null);
      break;
      
    case Types.CHAR :
    case Types.VARCHAR :
      returnfield = new TSStringField (null);
      break;

    case Types.BINARY :
    case Types.VARBINARY :
      returnfield = new TSByteArrayField (null);
      break;

    case Types.DATE :
      returnfield = new TSDateField (null);
      break;

    case Types.TIME :
      returnfield = new TSTimeField (null);
      break;

    case Types.TIMESTAMP :
      returnfield = new TSTimestampField (null);
      break;
      
    // BIT and LONGVARCHAR have no null field here and are reported as a bad type.
    case Types.BIT :
      TKTSLocalizedError.throwLocalizedException ("TKTSResultSet.badTypeError.txt", m_logger);
      break;

    case Types.LONGVARBINARY :
      // A null argument gives a blob field marked null, with no statement wrapper.
      returnfield = new TSBlobField (null);
      break;

    case Types.LONGVARCHAR :
      TKTSLocalizedError.throwLocalizedException ("TKTSResultSet.badTypeError.txt", m_logger);
      break;
    }
    return returnfield;
  }
}
