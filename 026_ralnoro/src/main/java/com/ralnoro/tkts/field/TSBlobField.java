/*
 * Reads a binary column value from a StatementWrapper on demand rather than holding the bytes.
 * Each getter goes through getData, which positions the statement on the stored row and makes two
 * GetData calls on the stored column. The first call learns the length and the second fetches that
 * many bytes, which are extracted from a CORBA Any as an octet sequence. Nothing is cached, so
 * every getter call goes back to the statement.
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

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;

public class TSBlobField extends TSField
{  
  private static TSLogger m_logger = TSLoggerFactory.getLogger( "com.ralnoro.tkts.field.TSBlobField" );
  /**
   * Statement, column and row that getData reads from. Only the four-argument constructor sets
   * them.
   */
  int m_type;
  int m_column;
  StatementWrapper m_statementWrapper;
  int m_row;
  
  /**
   * Keeps only whether the argument is null. The argument itself is dropped and no statement is
   * set.
   */
  public TSBlobField(Object nada)
  {
    if (nada == null)
      m_isNull = true;
  }
  
  public TSBlobField(StatementWrapper sw, int type, int column, int row)
  {
    m_statementWrapper = sw;
    m_column = column;
    m_type = type;
    m_row = row;
  }
  
  public Object getObject() throws SQLException
  {
    if (m_isNull)
      return null;
    
    byte[] data;
    data = getData();
    
    return data;
  }
  public void storeAsNull() throws SQLException
  {
  }
  
  /**
   * Decodes with the platform default charset. A null result from getData, as when the reported
   * length is -1, stays null.
   */
  public String getString() throws SQLException
  {
    String stringData = null;
    if (m_isNull)
      return null;
    
    byte[] data = getData();
    if (data != null)
      stringData = new String(data);
     
    return stringData;
  }
  
  public String getString(String charSet) throws SQLException
  {
    String stringData = null;
    if (m_isNull)
      return null;
    
    byte[] data = getData();
    if (data != null) {
      try {
        stringData = new String(data, charSet);
      } catch (UnsupportedEncodingException e) {
        // An unknown charset name is not treated as an error: the stack trace is printed and the
        // platform default charset is used instead.
        e.printStackTrace();
        stringData = new String(data);
      }
    }
     
    return stringData;
  }
  
  public byte[] getBytes() throws SQLException
  {
    if (m_isNull)
      return null;

    return getData();
  }
  /**
   * Reads the column in two GetData calls. The first asks for zero bytes so that flagHolder
   * receives the length, and the second asks for exactly that many bytes. For example, a 500-byte
   * value gives flagHolder 500 and then a 500-byte request.
   */
  private byte[] getData() throws SQLException
  {
    byte[] data = null;
    AnyHolder valueHolder = new AnyHolder();
    IntHolder flagHolder = new IntHolder();
    IntHolder statusHolder = new IntHolder();

    try
    {
      // Positioning on m_row must come first, because both GetData calls read from the current
      // row. Each kind of failure is passed to TKTSLocalizedError under the same message key.
      m_statementWrapper.Position(m_row, 0, statusHolder);
    }
    catch (TKTS_ERROR te)
    {    	  
      TKTSLocalizedError.throwLocalizedException("TKTSBlob.getBytesError.txt", null, te, m_statementWrapper, m_logger);
    }
    catch (TKTS_INVALID_HANDLE tih)
    {
      TKTSLocalizedError.throwLocalizedException("TKTSBlob.getBytesError.txt", null, tih, m_statementWrapper, m_logger);
    }
    catch (TKTS_NEED_DATA tnd)
    {
      TKTSLocalizedError.throwLocalizedException("TKTSBlob.getBytesError.txt", null, tnd, m_statementWrapper, m_logger);
    }
    catch (TKTS_STILL_EXECUTING tse)
    {
      TKTSLocalizedError.throwLocalizedException("TKTSBlob.getBytesError.txt", null, tse, m_statementWrapper, m_logger);
    }
    catch (GenericError er)
    {
      TKTSLocalizedError.throwLocalizedException("TKTSBlob.getBytesError.txt", null, er, m_statementWrapper, m_logger);
    }
            
    //find out the length of the data
    try {
      m_statementWrapper.GetData(m_column, 2, 0, 0, valueHolder, flagHolder, statusHolder);
    } catch(Exception e) {
      TKTSLocalizedError.throwLocalizedException("TKTSBlob.getBytesError.txt", null, e, m_statementWrapper, m_logger);
    } 
           
    //read the data
    int length = flagHolder.value;
    // A length of -1 returns null without making the second request.
    if (-1 == length)
      return null;
    
    try {
      // valueHolder and statusHolder are reused, so the status checked below comes from this
      // second call.
      m_statementWrapper.GetData(m_column, 2, 0, length, valueHolder, flagHolder, statusHolder);
    } catch(Exception e) {
      TKTSLocalizedError.throwLocalizedException("TKTSBlob.getBytesError.txt", null, e, m_statementWrapper, m_logger);
    }
    
    int status = statusHolder.value;
    // status reported for empty data
    if (status == -2130708476) {
      return new byte[0];
    }

    // In every other case the Any in valueHolder is read as an octet sequence, and that array is
    // returned.
    data = OctetSeqHelper.extract(valueHolder.value);
    
    return data;
  }  
}
