/*
 * Obtains the current user's session context from the factory and locks it under a fixed
 * application name, retrying with a fresh session whenever the one fetched is already destroyed.
 * All of this happens in the constructor, so a built helper holds a locked session or the
 * constructor threw SQLException. Callers read the session through getLocalSessionContext and must
 * call destroy when done, which unlocks and then destroys it.
 */
package com.ralnoro.svcs.resultsetviewing.rio.impl;

import com.ralnoro.services.session.LockingException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.svcs.authentication.helper.UserSessionFactory;

import java.rmi.RemoteException;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Helper class for obtaining and locking the current user's session context. If the session context has already been
 * destroyed when it is locked, a new session context is obtained. Up to a configured number of attempts are made
 * before failing.
 */
public class SecurityContextHelper {
	
	private static final Logger LOGGER = Logger.getLogger(SecurityContextHelper.class);
	private static final String _applicationName="WIP-RSVS-LOCK";
	
	private UserSessionFactory _userSessionFactory;
	private int _maxTries;
	private SessionContextInterface _sessionContext;
	/**
	 * Token returned by lock and required by unlock; null means no lock is held.
	 */
	private Object _sessionContextLock;

	public SecurityContextHelper(UserSessionFactory userSessionFactory, int maxSessionContextLockAttempts) throws SQLException {
		_userSessionFactory = userSessionFactory;
		_maxTries = maxSessionContextLockAttempts;
		init();
	}

	/**
	 * Also throws if the constructor was given a non-positive attempt count, since init's loop
	 * then never assigns the session.
	 */
	public SessionContextInterface getLocalSessionContext() {
		if (_sessionContext == null) {
			String msg = "cannot get session context from security context helper after it has been destroyed";
			LOGGER.error(msg);
			throw new IllegalStateException(msg);
		}
		return _sessionContext;
	}

	/**
	 * Unlock must come first, because destroy is only attempted once the lock token is cleared.
	 */
	public void destroy() {
		if (_sessionContext != null) {
			if (_sessionContextLock != null) {
				try {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Unlocking session context " + getKey());
					}
					_sessionContext.unlock(_sessionContextLock);
					_sessionContextLock = null;
				}
				catch (IllegalStateException e) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Cannot unlock session context " + getKey() + " because is has already been destroyed.");
					}
					_sessionContextLock = null;
					_sessionContext = null;
				}
				catch (RemoteException e) {
					String msg = "Exception encountered while unlocking session context.";
					LOGGER.warn(msg, e);
				}
			}
			// If unlock failed with RemoteException the token is still set, so the session is
			// neither destroyed nor cleared.
			if (null == _sessionContextLock && null != _sessionContext) {
				try {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Destroying session context " + getKey());
					}
					_sessionContext.destroy();
					_sessionContext = null;
				}
				catch (RemoteException e) {
					String msg = "Exception encountered while destroying session context.";
					LOGGER.warn(msg, e);
				}
				catch (LockingException e) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Cannot destroy session context " + getKey() + " because it is locked by another application.");
					}
					_sessionContext = null;
				}
				catch (IllegalStateException e) {
					if (LOGGER.isDebugEnabled()) {
						LOGGER.debug("Session context " + getKey() + " has already been destroyed.");
					}
					_sessionContext = null;
				}
			}
		}
	}

	private void init() throws SQLException {
		// With a maximum of 2: attempt 1's lock throws IllegalStateException and the loop fetches
		// a new session; if attempt 2 fails the same way, i equals n and SQLException is thrown.
		for (int i = 1, n = _maxTries; i <= n; i++) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Attempt " + i + " of " + n + " to get and lock session context");
			}
			
			_sessionContext = _userSessionFactory.getLocalSession();
			// A missing session fails at once, without using the remaining attempts.
			if (null == _sessionContext) {
				LOGGER.error("no session context for current user");
				String msgIndex = "PFSDriver.noSecurityContext.txt";
				String msg = RB.getStringResource(msgIndex);
				throw new SQLException(msg);
			}
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Retrieved session context " + getKey());
			}
	
			try {
				// Lock the session context
				_sessionContextLock = _sessionContext.lock(_applicationName);
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Got session context lock " + _sessionContextLock);
				}
				break; // success
			}
			catch (IllegalStateException ise) {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Cannot lock session context " + getKey() + " because it has already been destroyed");
				}
				if (i == n) {
					// Give up
					String msg = "Could not lock session context after " + n + " tries. Giving up.";
					LOGGER.error(msg, ise);
					throw new SQLException(ise);
				}
			}
			catch (RemoteException re) {
				String msg = "Exception encountered while trying to lock session context. Giving up.";
				LOGGER.error(msg, re);
				throw new SQLException(re);
			}
		}
	}

	/**
	 * Used only for log messages; a RemoteException while reading the key falls back to "Unknown"
	 * so logging never aborts cleanup.
	 */
	private String getKey() {
		try {
			return (_sessionContext != null ? _sessionContext.getEntityKey() : "null");
		}
		catch (RemoteException re) {
			LOGGER.warn("Exception encountered getting session context key. Using generic key.", re);
			return "Unknown";
		}
	}
}
