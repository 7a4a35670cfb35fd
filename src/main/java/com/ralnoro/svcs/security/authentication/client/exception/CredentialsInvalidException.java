package com.ralnoro.svcs.security.authentication.client.exception;

/**
 * Thrown when the credentials given are not valid, for instance a password that breaks the rules.
 */
public class CredentialsInvalidException extends CredentialsException {
	private static final long serialVersionUID = 1L;

	/**
	 * A CredentialsException, so handlers of bad credentials catch it with
	 * CredentialsExpiredException.
	 */
	public CredentialsInvalidException(String message) {
		super(message);
	}

	public CredentialsInvalidException(String message, Throwable cause) {
		super(message, cause);
	}
}
