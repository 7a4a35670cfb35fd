package com.ralnoro.tkts;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.StatementEventListener;
import javax.sql.XAConnection;
import javax.transaction.xa.XAResource;

/**
 * XAConnection for TKTS drivers. It provides the XA resource and the
 * JTA connection used for transaction management.
 * @exclude
 */

public class TKTSXAConnection implements XAConnection {
    public TKTSXAConnection(String url, Properties props)
            throws SQLException {
        m_url = url;
        m_properties = props;
    }

    /**
     * This method returns an xa resource used for distributed
     * commits and rollbacks.
     */
    public XAResource getXAResource() throws SQLException {
        // Each call builds a new resource bound to the same internal connection, and m_xr keeps
        // only the latest one. Any factory failure is rethrown as an SQLException carrying only
        // the message.
        try {
            getConnection(); // make sure internal connection has already
            // been created.
            m_xr = (XAResource) GenericJDBCObjectFactory.makeJDBCObject("com.ralnoro.tkts.TKTSXAResource",
                    new Object[]{m_internalConnection});
        } catch (Exception e) {
            throw new SQLException(e.getMessage());
        }
        return m_xr;
    }

    /**
     * Returns the internal connection, creating it on first use.
     */
    public Connection getConnection() throws SQLException {
        // The internal connection is created once and then reused. This object passes itself as
        // the third constructor argument.
        if (m_internalConnection == null) {
            try {
                m_internalConnection = (TKTSJTAConnection) GenericJDBCObjectFactory.makeJDBCObject("com.ralnoro.tkts.TKTSJTAConnection",
                        new Object[]{m_url, m_properties, this});
            } catch (Exception e) {
                throw new SQLException(e.getMessage());
            }
        }
        return m_internalConnection;
    }

    /**
     * Notifies the registered listeners that this connection has been closed.
     */
    public void close() throws SQLException {
        // Closing only notifies listeners. The internal connection is neither closed nor cleared.
        // Each listener gets its own event, and with no listeners nothing happens.
        if (m_listenerList != null) {
            Iterator i = m_listenerList.iterator();
            ConnectionEventListener cl;
            while (i.hasNext()) {
                cl = (ConnectionEventListener) i.next();
                cl.connectionClosed(new ConnectionEvent(this));
            }
        }
    }

    public void addConnectionEventListener(ConnectionEventListener listener) {
        if (m_listenerList == null) {
            // A set, so a listener added twice is registered and notified once.
            m_listenerList = new HashSet<>();
        }
        m_listenerList.add(listener);
    }

    public void removeConnectionEventListener(ConnectionEventListener listener) {
        if (m_listenerList != null) {
            m_listenerList.remove(listener);
        }
    }

    /**
     * Statement events are not supported, and listeners passed here are ignored.
     */
    public void addStatementEventListener(StatementEventListener str) {
    }

    /* (non-Javadoc)
     * @see javax.sql.PooledConnection#removeStatementEventListener(javax.sql.StatementEventListener)
     */
    public void removeStatementEventListener(StatementEventListener str) {
    }

    long id = System.currentTimeMillis();
    String m_url;
    Properties m_properties;
    Connection m_internalConnection;
    XAResource m_xr;
    Collection m_listenerList;
}
