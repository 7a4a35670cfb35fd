package com.ralnoro.services.connection;

/**
 * <code>InvalidCredentialsException</code> is thrown when the credentials
 * are invalid.
 *
 */
public class InvalidCredentialsException extends CredentialsException {

	private static final long serialVersionUID = 7936073234507049029L;

	/**
	 * Creates a new invalid credentials exception.
	 */
	public InvalidCredentialsException() {
	}
	
	/**
	 * Creates a new invalid credentials exception.
	 *
	 * @param msg is the message string.
	 */
	public InvalidCredentialsException(String msg) {
		super(msg);
	}
	
	/**
	 * Creates a new invalid credentials exception for the given nestedException.
	 *
	 * @param nestedException is the nested exception thrown by the server.
	 */
	public InvalidCredentialsException(Throwable nestedException) {
		super(nestedException);
	}

	/**
	 * Creates a new invalid credentials exception.
	 *
	 * @param msg is the message string.
	 * @param nestedException is the nested exception thrown by the server.
	 */
	public InvalidCredentialsException(String msg, Throwable nestedException) {
		super(msg, nestedException);
	}
	
	/**
	 * Internal constructor.
	 * See {@link com.ralnoro.services.connection.CredentialsException}.
	 */
	public InvalidCredentialsException(String msg,
						Throwable nestedException, Credential badCredential) {
		super(msg, nestedException, badCredential);
	}

}
