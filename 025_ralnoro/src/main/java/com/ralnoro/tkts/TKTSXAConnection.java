/*
 * Acts as a pooled, XA-capable connection. It keeps the URL and properties, builds one underlying
 * JTA connection on first request, and builds a transaction resource over that same connection.
 * Objects are created by class name through a generic factory, and creation failures surface as
 * SQLException carrying only the message. Registered connection listeners are held in a lazily
 * created set and are told when close is called.
 */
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

public class TKTSXAConnection implements XAConnection {
	/**
	 * Set from the clock in milliseconds when the object is built.
	 */
	long id = System.currentTimeMillis();
	String m_url;
	Properties m_properties;
	Connection m_internalConnection;
	XAResource m_xr;
	Collection m_listenerList;

	public TKTSXAConnection(String url, Properties p) throws SQLException {
		super();
		m_url = url;
		m_properties = p;
	}

	/* (non-Javadoc)
	 * @see javax.sql.XAConnection#getXAResource()
	 */
	public XAResource getXAResource() throws SQLException 
	{
		try
		{
			//Must have internal connection first
			getConnection();
			// getConnection runs first so the resource is constructed over a non-null internal
			// connection; each call builds a new resource and replaces m_xr.
			m_xr = (XAResource)GenericJDBCObjectFactory.makeJDBCObject("com.ralnoro.tkts.TKTSXAResource", new Object[]{m_internalConnection});
		}
		catch (Exception e)
		{
			throw new SQLException(e.getMessage());
		}
		return m_xr;
	}

	/* (non-Javadoc)
	 * @see javax.sql.PooledConnection#getConnection()
	 */
	public Connection getConnection() throws SQLException {
		// Created once and then reused, so repeated calls return the same object; this pooled
		// connection is passed to it as well.
		if (m_internalConnection == null)
		{
			try {
				m_internalConnection = (TKTSJTAConnection)GenericJDBCObjectFactory.makeJDBCObject("com.ralnoro.tkts.TKTSJTAConnection", new Object[]{m_url, m_properties, this});
			} catch (Exception e ) {
				throw new SQLException(e.getMessage());
			}
		}
		return m_internalConnection;
	}

	/* (non-Javadoc)
	 * @see javax.sql.PooledConnection#close()
	 */
	public void close() throws SQLException {
	  //notify registered listeners that the connection was closed
	  if (m_listenerList != null)
		{
	    Iterator i = m_listenerList.iterator();
	    while (i.hasNext()) 
	    {
	      ConnectionEventListener cl = (ConnectionEventListener) i.next();
	      // Each listener gets its own event whose source is this object.
	      cl.connectionClosed(new ConnectionEvent(this));
	    }
	  }
	}

	/* (non-Javadoc)
	 * @see javax.sql.PooledConnection#addConnectionEventListener(javax.sql.ConnectionEventListener)
	 */
	public void addConnectionEventListener(ConnectionEventListener listener) {
	  if (m_listenerList == null)
	  {
			// A set ignores a listener added twice and gives no fixed order for notification.
			m_listenerList = new HashSet(); 
	  }
		m_listenerList.add(listener);
	}

	/* (non-Javadoc)
	 * @see javax.sql.PooledConnection#removeConnectionEventListener(javax.sql.ConnectionEventListener)
	 */
	public void removeConnectionEventListener(ConnectionEventListener listener) {
	  // Removing before any listener was added does nothing.
	  if (m_listenerList != null)
		{
			m_listenerList.remove(listener);
	  }
	}

  //Statement events are not supported
  public void addStatementEventListener(StatementEventListener listener) {
  }

  //Statement events are not supported
  public void removeStatementEventListener(StatementEventListener listener) {
  }
}
