package com.ralnoro.svcs.resultsetviewing.rio.impl;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.sql.SQLException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Wraps a workspace-server connection as an MVA JDBC connection and owns both the underlying
 * connection and the security context helper, releasing them together on close.
 */
public class MVAConnectionWrapper extends MVAConnection {

	/**
	 * Create a connection wrapper.
	 * 
	 * @param cx
	 *            connection to the logical workspace server
	 * @param info
	 *            connection properties
	 * @throws SQLException
	 */
	public MVAConnectionWrapper(ConnectionInterface cx, Properties info)
			throws SQLException {
		// The connection is narrowed before the superclass is built, so a non-workspace connection
		// fails construction with an SQLException and no wrapper exists.
		super(narrowToWorkspace(cx), info);
		_cx = cx;
	}

	/**
	 * Remove the reference to the underlying connection without actually
	 * closing the connection. Following this call the wrapper is no longer
	 * functional.
	 */
	public synchronized ConnectionInterface removeConnection() {
		if (_logger.isDebugEnabled()) {
			_logger.debug("removing underlying connection from wrapper");
		}
		// Whoever calls this takes ownership of the returned connection; a later close() no longer
		// closes it because the field is null.
		ConnectionInterface cx = _cx;
		_cx = null;
		return cx;
	}

	/**
	 * Close the wrapper and the underlying connection.
	 */
	@Override
	public synchronized void close() throws SQLException {
		if (_logger.isDebugEnabled()) {
			_logger.debug("closing connection wrapper");
		}
		// The underlying connection is closed in a finally block, so it is released even when the
		// superclass close throws.
		try {
			super.close();
		} finally {
			if (_cx != null) {
				if (_logger.isDebugEnabled()) {
					_logger.debug("closing underlying connection");
				}
				_cx.close();
			}
		}
		// The helper is destroyed only when both closes above succeed, since an exception from
		// either skips this step; nulling it makes repeated close() calls harmless here.
		if (_securityContextHelper != null) {
			if (_logger.isDebugEnabled()) {
				_logger.debug("destroying security context helper");
			}
			_securityContextHelper.destroy();
			_securityContextHelper = null;
		}
	}

	private static final Logger _logger = Logger
			.getLogger(MVAConnectionWrapper.class);

	private ConnectionInterface _cx;

	private SecurityContextHelper _securityContextHelper;

	/**
	 * Set the SecurityContextHelper for this connection wrapper. The
	 * SecurityContextHelper is needed to ensure that the session remains locked
	 * when performing operations on the connection.
	 * 
	 * @param securityContextHelper
	 *            the SecurityContextHelper
	 */
	protected void setSecurityContextHelper(SecurityContextHelper securityContextHelper) {
		if (_logger.isDebugEnabled()) {
			_logger.debug("setting security context helper " + securityContextHelper);
		}
		_securityContextHelper = securityContextHelper;
	}

	/**
	 * @deprecated use {@link #setSecurityContextHelper(SecurityContextHelper)}
	 */
	@Deprecated
	protected void setSessionContext(SessionContextInterface sessionContext) {
		_logger
				.warn("ignoring setSessionContext() call - use setSecurityContextHelper()");
	}

	/**
	 * @deprecated use {@link #setSecurityContextHelper(SecurityContextHelper)}
	 */
	@Deprecated
	protected void setSessionContextLock(Object sessionContextLock) {
		_logger
				.warn("ignoring setSessionContextLock() call - use setSecurityContextHelper()");
	}

	private static IWorkspace narrowToWorkspace(ConnectionInterface cx)
			throws SQLException {
		org.omg.CORBA.Object obj = cx.getObject();
		IWorkspace iWork = IWorkspaceHelper.narrow(obj);
		if (iWork == null) {
			String msg = "The connection provided to the Result Set Viewing Service is not SAS Workspace Server connection.";
			IllegalArgumentException cause = new IllegalArgumentException(
					"The connection provided to the Result Set Viewing Service is not SAS Workspace Server connection.");
			// The SQLException carries no message of its own; the reason is only available through
			// its cause.
			SQLException sqle = new SQLException();
			sqle.initCause(cause);
			throw sqle;
		}
		return iWork;
	}
}
