/*
 * Holds one reusable TKTSConnection built from a stored URL and properties, handing out the same
 * object on each getConnection call. A live connection is pool-closed and then reconnected with
 * the stored properties; the first call constructs it and passes this wrapper in. Connection event
 * listeners go into a Vector created on the first add; removing before any add does nothing.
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
import javax.sql.StatementEventListener;

public class TKTSPooledConnection implements PooledConnection {
	private static TSLogger m_logger = TSLoggerFactory
			.getLogger("com.ralnoro.tkts.TKTSPooledConnection");

	List listenerList;
	Properties m_connectionProperties;
	String m_url = "";
	TKTSConnection m_connection;

	TKTSPooledConnection() {
	}

	TKTSPooledConnection(String url, Properties p) {
		m_url = url;
		m_connectionProperties = p;
	}

	public void addConnectionEventListener(ConnectionEventListener listener) {
		if (listenerList == null) {
			listenerList = new Vector();
		}
		listenerList.add(listener);
	}

	public void close() throws SQLException {
		m_connection.close();
	}

	public Connection getConnection()
			throws java.sql.SQLException {
		// Checking isClosed first means poolClose runs only on a connection still open; a closed
		// one goes straight to connect.
		if (m_connection != null && (m_connection.isClosed() != true)) {
			m_connection.poolClose();
		}
		if (m_connection != null) {
			m_connection.connect(m_connectionProperties);
		} else {
			m_connection= new TKTSConnection(m_url, m_connectionProperties, this);
		}

		return (Connection) m_connection;
	}

	public void removeConnectionEventListener(ConnectionEventListener listener) {
		if (listenerList == null) {
			return;
		}
		listenerList.remove(listener);
	}

	@Override
	public void addStatementEventListener(StatementEventListener listener) {
	}

	@Override
	public void removeStatementEventListener(StatementEventListener listener) {
	}
}
