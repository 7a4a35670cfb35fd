package com.ralnoro.services.connection;

/**
 * A <code>FatalConnectionFactoryException</code> cannot be retried.
 *
 * 
 */
public class FatalConnectionFactoryException extends ConnectionFactoryException {
	private static final long serialVersionUID = -3384157314578093571L;
	/**
	 * Creates a new <code>FatalConnectionFactoryException</code>.
	 */
	public FatalConnectionFactoryException() {
	}
	
	/**
	 * Creates a new <code>FatalConnectionFactoryException</code>
	 * for the given message string.
	 *
	 * @param msg is the message string.
	 */
	public FatalConnectionFactoryException(String msg) {
		super(msg);
	}
	
	/**
	 * Creates a new <code>FatalConnectionFactoryException</code>
	 * for the given nestedException.
	 *
	 * @param nestedException is the nested exception thrown by the server.
	 */
	public FatalConnectionFactoryException(Throwable nestedException) {
		super(nestedException);
	}

	/**
	 * Creates a new <code>FatalConnectionFactoryException</code>
	 * for the given message and nestedException.
	 *
	 * @param msg is the message string.
	 * @param nestedException is the nested exception thrown by the server.
	 */
	public FatalConnectionFactoryException(String msg, Throwable nestedException) {
		super(msg, nestedException);
	}
	
}
