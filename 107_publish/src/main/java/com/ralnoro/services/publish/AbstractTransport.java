package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;

/**
 * Abstract base class of transport classes. This class stores the
 * {@code Logger} and {@code SessionContext}. Also, this class
 * factors the management of these constructs out of
 * the transport classes.
 */
public abstract class AbstractTransport implements TransportInterface {
	/**
	 * Both fields start null. A transport given neither a logger nor a session context has no
	 * logger.
	 */
	private LoggerInterface _logger = null;
	private SessionContextInterface _sessionContext = null;

	/**
	 * Extracts the results held by this instance. The ResultPackageInterface
	 * instance returned contains the results along with any other information
	 * that the client might need to process them.
   * 
	 * @return a ResultPackageInterface containing the results that
	 *         were stored with the {@code publishResultPackage}
	 *         method
	 * @throws TransportException a transport error occurred
	 */
	public abstract ResultPackageInterface getResultPackage()
	    throws TransportException;

	/**
	 * Stores the contents of the specified result package for the client.
	 * 
	 * @param src the ResultPackageInterface that holds the results.
	 * @param isFinal a boolean value {@code true} if the results
	 *           are final, {@code false} if they are not final.
	 * @return the event data for the published package
	 * @throws TransportException a transport error occurred
	 */
	public abstract EventDataInterface publishResultPackage(
	    ResultPackageInterface src, boolean isFinal) throws TransportException;

	/**
	 * Gets the current session context that is being used by this transport
	 * implementation.
	 * 
	 * @return The current session context, or {@code null} if no session context
   * is being used by this transport instance.
	 */
	public SessionContextInterface getSessionContext() {
		return _sessionContext;
	}

	/**
	 * Stores the current session context. Note that no validation
	 * is performed on the session context.
	 * 
	 * @param sci the new session context that should be used
	 *           by this transport instance
	 */
	protected void setSessionContext(SessionContextInterface sci) {
		// Null is accepted and clears the context. The logger is not changed.
		_sessionContext = sci;
	}

	/**
	 * Sets the logger to use for this particular publishing transport. Messages,
	 * if any, would be logged to this location.
	 * 
	 * @param li the logger to use with this transport instance
	 */
	public void setLogger(LoggerInterface li) {
		// Replaces only the logger; the session context is left as it is.
		_logger = li;
	}

	/**
	 * Sets the logger and the session context all at once for this implementation.<br>
	 * Both given values replace the current ones. If no logger is given but a
	 * session context is, the session context's logger is used.
	 * 
	 * @param li the logger to use with this transport instance
	 * @param sci the session context to use with this transport instance
	 * @throws TransportException the session context's logger could not be retrieved
	 */
	protected void setSessionAndLogger(LoggerInterface li,
	    SessionContextInterface sci) throws TransportException {
		// Both fields are replaced before the fallback runs, so passing two nulls clears both.
		_logger = li;
		_sessionContext = sci;
		// The session's logger is used only when no logger is given; an explicit logger always
		// takes precedence.
		if ((_logger == null) && (_sessionContext != null)) {
			try {
		  	_logger = _sessionContext.getLogger();
			} catch (java.rmi.RemoteException re) {
				// The new session context is already stored at this point and the logger is null,
				// so this failure leaves the transport without a logger.
				throw new TransportException(re, 
				    RB.getStringResource("PublishCommon.remoteTransportException.ex.txt"));
			}
		}

	}

	/**
	 * Gets the current logger that is being used by this transport implementation.
	 * 
	 * @return the current logger
	 * @see #setLogger
	 */
	public LoggerInterface getLogger() {
		return _logger;
	}
}
