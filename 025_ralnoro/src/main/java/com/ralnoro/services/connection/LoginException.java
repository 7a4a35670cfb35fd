package com.ralnoro.services.connection;

/**
 * LoginException is thrown when an attempt to log in
 * to an IOM server fails.
 *
 *  
 */
public class LoginException extends ConnectionFactoryException {
	private static final long serialVersionUID = -2422477752945441005L;
	/**
	 * False unless a caller sets it through setLoginCallbackError.
	 */
	private boolean _loginCallbackError;
	/**
	 * Creates a new LoginException.
 	 */
	public LoginException() {
	}
	
	/**
	 * Creates a new LoginException for the given msg.
  	 *
	 * @param msg is the message string.
	 */
	public LoginException(String msg) {
		super(msg);
	}
	
	/**
	 * Creates a new login exception for the given nestedException.
	 *
	 * @param nestedException is the nested exception thrown by the server or
	 *				the client's callback handler.
	 */
	public LoginException(Throwable nestedException) {
		super(nestedException);
	}

	/**
	 * Creates a new login exception for the given msg and nestedException.
	 *
	 * @param msg is the message string.
	 * @param nestedException is the nested exception thrown by the server or
	 *				the client's callback handler.
	 */
	public LoginException(String msg, Throwable nestedException) {
		super(msg, nestedException);
	}
	
	/**
	 * Returns true if the login exception has been thrown by some
	 * multi-step credential's login callback handler.
	 */
	public boolean isLoginCallbackError() {
		return _loginCallbackError;
	}
	
	public void setLoginCallbackError(boolean loginCallbackError) {
		_loginCallbackError = loginCallbackError;
	}
	
}
