package com.ralnoro.services.connection;

/**
 * <code>ConnectionTimeoutException</code> is thrown when <code>connect</code>
 * exceeds the waitMilliseconds.
 *
 */
public class ConnectionTimeoutException extends ConnectionFactoryException {

	/**
	 * Fixed so that serialized forms stay compatible.
	 */
	private static final long serialVersionUID = -473815733449247235L;

	/**
	 * Creates a new connection timeout exception.
	 */
	public ConnectionTimeoutException() {
	}
	
	/**
	 * Creates a new connection timeout exception for the given msg.
	 *
	 * @param msg is the message string.
	 */
	public ConnectionTimeoutException(String msg) {
		super(msg);
	}
	
	/**
	 * Creates a new connection timeout exception for the given nestedException.
	 */
	public ConnectionTimeoutException(Throwable nestedException) {
		super(nestedException);
	}

	/**
	 * Creates a new connection timeout exception for the given msg and
	 * nestedException.
	 *
	 * @param msg is the message string.
	 */
	public ConnectionTimeoutException(String msg, Throwable nestedException) {
		super(msg, nestedException);
	}

}
