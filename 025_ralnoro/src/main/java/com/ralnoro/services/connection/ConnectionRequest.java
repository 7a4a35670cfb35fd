/*
 * Bundles a connection factory kernel, a credential and a wait time into one connection request,
 * built only through the static wrap methods. The private constructor rejects a null factory or
 * credential, then builds the message prefix that the base Request carries from the factory's
 * kernel ID and a request ID the factory assigns. The logger variants add an optional logger and
 * logger factory on top of the basic wrap, and a null argument leaves both unset. toString renders
 * the credential and wait time as a parenthesized name-value list.
 */
package com.ralnoro.services.connection;

public final class ConnectionRequest extends Request {
   
	private ConnectionFactoryKernel _connectionFactory;
	private Credential _credential;
	private long _waitMilliseconds;
	
	private ConnectionRequest(
						ConnectionFactoryKernel connectionFactory,
						Credential credential) {
				
		setConnectionFactory(connectionFactory);
		setCredential(credential);
		
		// Runs after both null checks, so formatMessagePrefix never sees a null factory; each
		// construction calls assignRequestID once.
		String msgPrefix = formatMessagePrefix(connectionFactory);
		setMessagePrefix(msgPrefix);
	}
	
	public static ConnectionRequest wrap(
						ConnectionFactoryKernel connectionFactory,
						Credential credential) {
							
		ConnectionRequest cxReq = new ConnectionRequest(connectionFactory, credential);
		return cxReq;
	}
	
	
	public static ConnectionRequest wrap(
						ConnectionFactoryKernel connectionFactory,
						Credential credential, 
						long waitMilliseconds) {
							
		ConnectionRequest cxReq = wrap(connectionFactory, credential);
		// The two-argument wrap leaves the wait at zero, the long default, unless this overload
		// sets it.
		cxReq.setWaitMilliseconds(waitMilliseconds);
		return cxReq;
	}
	
	
	public static ConnectionRequest wrapWithLogger(
						ConnectionFactoryKernel connectionFactory,
						Credential credential, 
						long waitMilliseconds, 
						java.util.logging.Logger logger) {
							
		ConnectionRequest cxReq = wrap(connectionFactory, credential, waitMilliseconds);
		
		if (logger != null) {
			// The wrapped factory returns this same logger for every logger name and
			// configuration.
			LoggerFactory loggerFactory = LoggerFactory.wrap(logger);
			cxReq.setLoggerFactory(loggerFactory);
			cxReq.setLogger(logger);
		}
		
		return cxReq;
	}
	
	
	public static ConnectionRequest wrapWithLoggerFactory(
						ConnectionFactoryKernel connectionFactory,
						Credential credential, 
						long waitMilliseconds, 
						LoggerFactory loggerFactory) throws ConnectionFactoryException {
							
		ConnectionRequest cxReq = wrap(connectionFactory, credential, waitMilliseconds);
		
		if (loggerFactory != null) {
			// If the lookup throws ConnectionFactoryException, no request is returned and the one
			// already built is dropped.
			java.util.logging.Logger logger = loggerFactory.getConnectionServiceLogger();
				
			cxReq.setLoggerFactory(loggerFactory);
			cxReq.setLogger(logger);
		}
		
		return cxReq;
	}
	
	
	public String toString() {
		String [][] nvPairArr = {
			{"credential", _credential.toString()},
			{"waitMilliseconds", Long.toString(_waitMilliseconds)}};
				
		// Example: credential text C and wait 5000 give "(credential=C waitMilliseconds=5000)".
		String result = ConnectionFactoryUtil.nvPairsToString(nvPairArr);
		return result;
	}
	
	protected ConnectionFactoryKernel getFactory() {
		return _connectionFactory;
	}
	
	protected Credential getCredential() {
		return _credential;
	}
	
	protected long getWaitMilliseconds() {
		return _waitMilliseconds;
	}

	
	private void setConnectionFactory(ConnectionFactoryKernel connectionFactory) {
        if (connectionFactory == null) {
			throw new IllegalArgumentException("connectionFactory cannot be null.");
        }

        _connectionFactory = connectionFactory;
    }
	
	private void setCredential(Credential credential) {
        if (credential == null) {
			throw new IllegalArgumentException("credential cannot be null.");
        }
        
        _credential = credential;
    }
	
	private void setWaitMilliseconds(long waitMilliseconds) {
		_waitMilliseconds = waitMilliseconds;
	}
	

	
	private static String formatMessagePrefix(ConnectionFactoryKernel connectionFactory) {
		long factoryID = connectionFactory.getKernelID();
		long requestID = connectionFactory.assignRequestID();  
		
		// Tags the kernel ID with 'f' and the request ID with 'r'.
		String msgPrefix = LoggerFactory.formatOrderedPair('f', factoryID, 'r', requestID);
		return msgPrefix;
	}
}
