package com.ralnoro.services.connection;

/**
 * <code>ExpiredCredentialsException</code> is thrown when the credentials
 * are no longer valid.
 *
 */
public class ExpiredCredentialsException extends CredentialsException {

	private static final long serialVersionUID = 566521429244628796L;

	/**
	 * Creates a new expired credentials exception.
	 */
	public ExpiredCredentialsException() {
	}
	
	/**
	 * Creates a new expired credentials exception.
	 *
	 * @param msg is the message string.
	 */
	public ExpiredCredentialsException(String msg) {
		super(msg);
	}
	
	/**
	 * Creates a new expired credentials exception.
	 *
	 * @param nestedException is the nested exception thrown by the server.
	 */
	public ExpiredCredentialsException(Throwable nestedException) {
		super(nestedException);
	}

	/**
	 * Creates a new expired credentials exception.
	 *
	 * @param msg is the message string.
	 * @param nestedException is the nested exception thrown by the server.
	 */
	public ExpiredCredentialsException(String msg, Throwable nestedException) {
		super(msg, nestedException);
	}
	
	/**
	 * Internal constructor.
	 * See {@link com.ralnoro.services.connection.CredentialsException}.
	 */
	public ExpiredCredentialsException(String msg,
						Throwable nestedException, Credential badCredential) {
		super(msg, nestedException, badCredential);
	}

}
