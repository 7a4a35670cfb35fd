package com.ralnoro.svcs.security.authentication.client.exception;

/**
 * Base of the authentication failures caused by the credentials given.
 */
public abstract class CredentialsException extends AuthenticationException {
	private static final long serialVersionUID = 1L;

	/**
	 * Abstract: throw the subclass that says what is wrong with the credentials.
	 */
	public CredentialsException(String message) {
		super(message);
	}

	public CredentialsException(String message, Throwable cause) {
		super(message, cause);
	}
}
