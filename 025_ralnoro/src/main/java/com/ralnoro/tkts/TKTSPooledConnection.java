/*
 * Backs pooling with one TKTSConnection that is reused across getConnection calls instead of
 * making a new one each time. The URL and properties are kept so that same connection can be
 * connected again; listeners go into a list created on first registration.
 */
package com.ralnoro.tkts;

import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.sql.ConnectionEventListener;
import javax.sql.PooledConnection;

public class TKTSPooledConnection implements PooledConnection {
   private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSPooledConnection");

   List listenerList;
   Properties m_connectionProperties;
   String m_url = "";
   TKTSConnection m_connection;
   
   /**
    * Leaves the URL empty and the properties null.
    */
   TKTSPooledConnection() {
   }

   TKTSPooledConnection(String url, Properties p) {
      m_url = url;
      m_connectionProperties = p;
   }

   public void addConnectionEventListener(ConnectionEventListener listener) {
      if (listenerList == null) listenerList = new Vector();
      listenerList.add(listener);
   }

   /**
    * Does nothing if getConnection was never called.
    */
   public void close() throws SQLException {
      if (m_connection != null) {
         m_connection.close();
      }
   }

   /**
    * If the current connection is still open it is first closed with poolClose, then connected
    * again with the stored properties, so every caller gets the same object; only the first call
    * constructs it, passing this object along.
    */
   public Connection getConnection() throws SQLException {
      if (m_connection != null && !m_connection.isClosed()){
         m_connection.poolClose();
      }
      if (m_connection != null) {
         m_connection.connect(m_connectionProperties);
      } else {
         m_connection = new TKTSConnection(m_url, m_connectionProperties, this);
      }
      return m_connection;
   }

   public void removeConnectionEventListener(ConnectionEventListener listener) {
      // Removing a listener before any was added does nothing.
      if (listenerList == null) return;
      listenerList.remove(listener);
   }
}
