/*
 * Reads one column of a single table-server row as a java.io.InputStream. A constructor calls
 * FreeStmt and then Position to place the statement on the row, and each read makes its own
 * GetData call for the column, asking for as many bytes as the caller can take. Every table-server
 * exception a read meets becomes an IOException carrying its message. The shared nomoreData flag
 * is set when the value returned in flagHolder is no larger than the amount requested, and it ends
 * the stream for all later calls.
 */
package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_NO_DATA;
import com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.IOException;

import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.OctetSeqHelper;

/**
 * Streams one column of the row positioned in the constructor, fetched piece by piece through
 * GetData. Once a fetch returns no more than was asked for, nomoreData is set, and every read
 * method then reports the end of data.
 */
public class TKTSInputStream extends java.io.InputStream
{
   private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSInputStream" );

   StatementWrapper m_stmt;
   int m_col;
   /**
    * Truncation length, kept only when the byte-stream constructor gets a positive value; it is 0
    * otherwise.
    */
   long m_tlen;
   /**
    * Type code passed to every GetData call: the byte-stream constructor fixes it at 2, and the
    * other constructor takes it from its caller.
    */
   int data_type;
   /**
    * Latched to true by any read whose fetch reports no more than was requested; no code in this
    * class sets it back to false.
    */
   boolean nomoreData =false;

   //typical byte stream
   public TKTSInputStream(StatementWrapper s,int row,int col, long trunclen) throws Exception
   {
      // Delegates with type 2, then replaces the 0 set there with trunclen when it is positive, so
      // a zero or negative trunclen leaves m_tlen at 0.
      this(s,row,col,2);
      if(trunclen > 0) {
         m_tlen = trunclen;
      }
   }

   //character based stream or bit stream
   public TKTSInputStream(StatementWrapper s,int row,int col, int stype) throws Exception
   {
       data_type = stype;
       m_tlen = 0;
       m_stmt = s;
       try
       {
           // The holder is a required out-parameter of both calls, and its value is not examined
           // here. FreeStmt is issued before Position, and a GenericError from either becomes a
           // localized SQLException with diagnostics from m_stmt, so no stream is built.
           IntHolder bogus = new IntHolder();
           m_stmt.FreeStmt(2,bogus);
           m_stmt.Position(row,0,bogus);
       }
	   catch (GenericError ge)
	   {
        TKTSLocalizedError.throwLocalizedException("TKTSInputStream.ctorError.txt", null, ge, m_stmt, m_logger);
	   }
       // Set only after positioning succeeds; every GetData in the read methods uses this column.
       m_col = col;
   }

   public int read() throws java.io.IOException
   {
      if(nomoreData)
      {
         return -1;
      }
      AnyHolder valueHolder = new AnyHolder();
      IntHolder flagHolder  = new IntHolder();
      
      try
      {
         long flag;
         IntHolder bogus = new IntHolder();
         // Offset 0 and length 1 ask for a single byte. A flagHolder value of 1 or less marks this
         // byte as the last one, while a value such as 3 leaves the stream open.
         m_stmt.GetData(m_col,data_type, 0,1,valueHolder,flagHolder,bogus);
         flag = flagHolder.value;
         if(flag <= 1)
         {
            nomoreData = true;
         }
      }
      catch(TKTS_ERROR te)
      {
         // Each table-server exception type is caught and rethrown as an IOException holding only
         // its message, so neither the original type nor the cause is kept.
         throw new IOException(te.getMessage());
      }
      catch(TKTS_STILL_EXECUTING tse)
      {
         throw new IOException(tse.getMessage());
      }
      catch(TKTS_INVALID_HANDLE tih)
      {
         throw new IOException(tih.getMessage());
      }
      catch(TKTS_NO_DATA tnd)
      {
         throw new IOException(tnd.getMessage());
      }
      catch(GenericError ge)
      {
         throw new IOException(ge.getMessage());
      }

      // Unpacks the fetched CORBA Any as an octet sequence before its length is checked.
      byte[] bytes = OctetSeqHelper.extract(valueHolder.value);
      // Returns the byte as 0 to 255; an empty fetch marks the end of data with -1.
      if(bytes.length == 0)
      {
         return -1;
      }
      byte b = bytes[0];
      return b & 0xFF;
   }

   /**
    * Fills b from index 0 with one fetch of up to b.length bytes.
    */
   public int read(byte[] b) throws java.io.IOException
   {
      // A null array raises IOException rather than NullPointerException.
      if(b == null)
      {
         throw new IOException("Invalid byte array");
      }
      // An empty array returns 0 before the end check, so it still returns 0 after the stream has
      // ended.
      if(b.length == 0)
      {
         return 0;
      }
      if(nomoreData)
      {
         return -1;
      }
      AnyHolder valueHolder = new AnyHolder();
      IntHolder flagHolder  = new IntHolder();

      try
      {
         long flag;
         IntHolder bogus = new IntHolder();
         m_stmt.GetData(m_col,data_type, 0,b.length,valueHolder,flagHolder,bogus);
         flag = flagHolder.value;
         // Example: with an 8-byte b, a flag of 20 keeps the stream open, and a flag of 8 or less
         // makes this fetch the last one.
         if(flag <= b.length)
         {
            nomoreData = true;
         }
      }
      catch(TKTS_ERROR te)
      {
         throw new IOException(te.getMessage());
      }
      catch(TKTS_STILL_EXECUTING tse)
      {
         throw new IOException(tse.getMessage());
      }
      catch(TKTS_INVALID_HANDLE tih)
      {
         throw new IOException(tih.getMessage());
      }
      catch(TKTS_NO_DATA tnd)
      {
         throw new IOException(tnd.getMessage());
      }
      catch(GenericError ge)
      {
         throw new IOException(ge.getMessage());
      }

      byte[] data = OctetSeqHelper.extract(valueHolder.value);
      // Copies no more than the returned data or b holds; an empty fetch marks the end of data.
      if(data.length == 0)
      {
         return -1;
      }
      // Example: 5 bytes fetched into an 8-byte b copies 5 bytes and returns 5.
      int count = Math.min(data.length, b.length);
      System.arraycopy(data,0,b,0,count);
      return count;
   }

   /**
    * Fetches up to length bytes and writes them into b starting at offset.
    */
   public int read(byte[] b, int offset, int length) throws java.io.IOException
   {
      // After a short fetch, every later call returns -1, the end of data.
      if(nomoreData)
      {
         return -1;
      }

      // Because the end check runs first, a null b after the end returns -1 instead of throwing.
      if(b == null)
      {
         throw new IOException("Invalid byte array");
      }

      // An empty b or a zero length returns 0 without fetching, before offset is validated.
      if(b.length == 0 || length == 0)
      {
         return 0;
      }

      // Ranges outside b throw an IOException with no message. Example: b of 10 with offset 6 and
      // length 5 fails because 11 > 10.
      if(offset < 0 || length < 0 || offset + length > b.length)
      {
         throw new IOException();
      }

      AnyHolder valueHolder = new AnyHolder();
      IntHolder flagHolder  = new IntHolder();

      try
      {
         long flag;
         IntHolder bogus = new IntHolder();
         // Asks for exactly length bytes; a flag value of at most length marks this as the final
         // piece.
         m_stmt.GetData(m_col,data_type,0,length,valueHolder,flagHolder,bogus);

         flag = flagHolder.value;
         if(flag <= length)
         {
            nomoreData = true;
         }
      }
      catch(TKTS_ERROR te)
      {
         throw new IOException(te.getMessage());
      }
      catch(TKTS_STILL_EXECUTING tse)
      {
         throw new IOException(tse.getMessage());
      }
      catch(TKTS_INVALID_HANDLE tih)
      {
         throw new IOException(tih.getMessage());
      }
      catch(TKTS_NO_DATA tnd)
      {
         throw new IOException(tnd.getMessage());
      }
      catch(GenericError ge)
      {
         throw new IOException(ge.getMessage());
      }

      byte[] data = OctetSeqHelper.extract(valueHolder.value);
      System.arraycopy(data,0,b,offset,data.length);
      // Returns the smaller of length and the fetched size. Example: length 16 with 9 bytes
      // fetched returns 9.
      return length > data.length ? data.length : length;

   }
}
