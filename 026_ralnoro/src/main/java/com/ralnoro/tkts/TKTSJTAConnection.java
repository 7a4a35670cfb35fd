/*
 * Table-server connection for use under an XA transaction manager. prepare ends the transaction
 * with EndTran code 2, commit(int) with code 0 and rollback(int) with code 1, while the plain
 * commit() and rollback() always throw. When an EndTran call leaves the status holder at the one
 * value checked here, diagnostics are pulled from m_connection and appended to m_warnings. close
 * tears down the statement pool and then closes the XA connection when one was supplied.
 */
package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Properties;

import javax.sql.XAConnection;

import org.omg.CORBA.IntHolder;

public class TKTSJTAConnection extends TKTSConnection
{
   private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSJTAConnection" );

   /**
    * XA connection passed to the three-argument constructor; close() closes it along with this
    * connection.
    */
   XAConnection m_px;
   public TKTSJTAConnection(String nocare, Properties p, TKTSXAConnection x) throws SQLException
   {
      super(nocare,p);
      m_px = x;
   }

   /**
    * Leaves m_px null, so close() on a connection built this way has no XA connection to close.
    */
   public TKTSJTAConnection(String nocare, Properties p) throws SQLException
   {
      super(nocare,p);
   }

   public void close() throws SQLException
   {
	  // Returns at once when the connection is already closed, so a second close does nothing
	  // more.
	  if(isClosed())
	      return;
      // The statement pool is torn down before the XA connection is closed.
      statementPoolManager.tearDownStatementPoolManager();
      if (m_px != null)
         m_px.close();
   }

   public void prepare() throws SQLException
   {
   	   try
   	   {
           IntHolder bogus = new IntHolder();
       	   m_connection.EndTran(2,bogus);
               // On this status value the server's diagnostics become a warning chain. The first
               // chain becomes m_warnings, and later ones are appended to it.
               if (bogus.value == -2130708479)
               {
                 SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
                 if (m_warnings == null) 
                   m_warnings = xw;
                 else    
                   m_warnings.setNextWarning(xw);
                 m_logger.warn(xw.getMessage());
                 
               }
   	   }
   	   catch(Exception e)
   	   {
             // Any failure, including the table-server exceptions, is logged and rethrown as an
             // SQLException holding only its message, without diagnostics.
             m_logger.error(e.getMessage());
   	   	     throw new SQLException(e.getMessage());
	   }
   }

   /**
    * x is not read; the commit always uses EndTran code 0.
    */
   public void commit(int x) throws SQLException
   {
       try
       {
              IntHolder bogus = new IntHolder();
              m_connection.EndTran(0,bogus);
               if (bogus.value == -2130708479)
               {
                 SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
                 if (m_warnings == null) 
                   m_warnings = xw;
                 else    
                   m_warnings.setNextWarning(xw);
                 m_logger.warn(xw.getMessage());
                 
               }
       	 
       }
       catch(Exception e)
       {
          	 // Any exception becomes a localized commit error built with diagnostics from
          	 // m_connection.
          	 TKTSLocalizedError.throwLocalizedException("TKTSConnection.commitError.txt", null, e, m_connection, m_logger);
       }
   }

   public void rollback(int x) throws SQLException
   {
       try
       {
          IntHolder bogus = new IntHolder();
          m_connection.EndTran(1,bogus);
               if (bogus.value == -2130708479)
               {
                 SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
                 if (m_warnings == null) 
                   m_warnings = xw;
                 else    
                   m_warnings.setNextWarning(xw);
                 m_logger.warn(xw.getMessage());
               }
       	   
       }
   	   catch(TKTS_ERROR te)
   	   {
             // TKTS_ERROR and TKTS_INVALID_HANDLE are reported under the connectFailed message
             // key, while a GenericError uses the rollbackError key.
             TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, te, m_connection, m_logger);
      	   }
   	   catch(TKTS_INVALID_HANDLE tih)
   	   {
         TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tih, m_connection, m_logger);
	   }
   	   catch(GenericError ge)
   	   {
         TKTSLocalizedError.throwLocalizedException("TKTSConnection.rollbackError.txt", null, ge, m_connection, m_logger);
	   }
   }

   /**
    * The plain commit is refused here with a fixed message; transaction endings go through
    * prepare, commit(int) or rollback(int).
    */
   public void commit() throws SQLException
   {
   	   throw new SQLException("Function sequence error!");
   }
   public void rollback() throws SQLException
   {
   	  throw new SQLException("Function sequence error!");
   }
}
