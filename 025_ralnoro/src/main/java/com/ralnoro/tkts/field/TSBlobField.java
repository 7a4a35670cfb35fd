/*
 * Reads a long binary column value lazily from a statement wrapper instead of holding the bytes.
 * The constructor records the wrapper, column and row. getObject, getString and getBytes each call
 * getData, which positions the wrapper on that row, asks for the value's length, then fetches that
 * many bytes and extracts them from a CORBA Any. Nothing is cached, so every getter call repeats
 * all three steps.
 */
package com.ralnoro.tkts.field;

import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_NEED_DATA;
import com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.tkts.StatementWrapper;
import com.ralnoro.tkts.TKTSLocalizedError;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.SQLException;

import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;

public class TSBlobField extends TSField
{
  private static TSLogger m_logger = TSLoggerFactory.getLogger ("com.ralnoro.tkts.field.TSBlobField");
  int m_type;
  int m_column;
  StatementWrapper m_statementWrapper;
  int m_row;

  /**
   * A null argument marks the field as SQL NULL, so the getters return null before getData is
   * reached.
   */
  public TSBlobField (Object nada)
  {
    if (nada == null)
      m_isNull = true;
  }

  public TSBlobField (StatementWrapper sw, int type, int column, int row)
  {
    m_statementWrapper = sw;
    m_column = column;
    m_type = type;
    m_row = row;
  }

  public Object getObject () throws SQLException
  {
    if (m_isNull)
      return null;
    byte[] data = getData ();
    return data;
  }

  public void storeAsNull () throws SQLException
  {
  }

  public String getString () throws SQLException
  {
    if (m_isNull)
      return null;
    byte[] data = getData ();
    if (data == null)
      return null;
    // Decodes with the platform default charset.
    return new String (data);
  }

  public byte[] getBytes () throws SQLException
  {
    if (m_isNull)
      return null;
    return getData ();
  }

  private byte[] getData () throws SQLException
  {
    AnyHolder valueHolder = new AnyHolder ();
    IntHolder flagHolder = new IntHolder ();
    IntHolder statusHolder = new IntHolder ();
    
    try
    {
      // Positioning must come before GetData, which reads from the current row; each failure goes
      // to TKTSLocalizedError under the same message key.
      m_statementWrapper.Position (m_row, 0, statusHolder);
    }
    catch (TKTS_ERROR te)
    {
      TKTSLocalizedError.throwLocalizedException ("TKTSBlob.getBytesError.txt", null, te, m_statementWrapper, m_logger);
    }
    catch (TKTS_INVALID_HANDLE tih)
    {
      TKTSLocalizedError.throwLocalizedException ("TKTSBlob.getBytesError.txt", null, tih, m_statementWrapper, m_logger);
    }
    catch (TKTS_NEED_DATA tnd)
    {
      TKTSLocalizedError.throwLocalizedException ("TKTSBlob.getBytesError.txt", null, tnd, m_statementWrapper, m_logger);
    }
    catch (TKTS_STILL_EXECUTING tse)
    {
      TKTSLocalizedError.throwLocalizedException ("TKTSBlob.getBytesError.txt", null, tse, m_statementWrapper, m_logger);
    }
    catch (GenericError er)
    {
      TKTSLocalizedError.throwLocalizedException ("TKTSBlob.getBytesError.txt", null, er, m_statementWrapper, m_logger);
    }
    
    // Get length of data
    try
    {
      // With a zero length requested, this call serves only to report the value's length in
      // flagHolder.
      m_statementWrapper.GetData (m_column, 2, 0, 0, valueHolder, flagHolder, statusHolder);
    }
    catch (Exception e)
    {
      TKTSLocalizedError.throwLocalizedException ("TKTSBlob.getBytesError.txt", null, e, m_statementWrapper, m_logger);
    }
    int length = flagHolder.value;
    // A length of -1 returns null and skips the second fetch.
    if (length == -1)
    {
      return null;
    }
    
    // Now get the actual blob data ...
    try
    {
      // Requests exactly the reported length, e.g. 512 bytes when the first call left 512 in
      // flagHolder.
      m_statementWrapper.GetData (m_column, 2, 0, length, valueHolder, flagHolder, statusHolder);
    }
    catch (Exception e)
    {
      TKTSLocalizedError.throwLocalizedException ("TKTSBlob.getBytesError.txt", null, e, m_statementWrapper, m_logger);
    }
    int status = statusHolder.value;
    // For this status code an empty array is returned instead of extracting the Any.
    if (status == -2130708476)
    {
      return new byte[0];
    }
    byte[] data = OctetSeqHelper.extract (valueHolder.value);
    return data;
  }
}
