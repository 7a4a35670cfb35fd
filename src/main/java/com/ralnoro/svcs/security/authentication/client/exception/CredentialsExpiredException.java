package com.ralnoro.svcs.security.authentication.client.exception;

/**
 * Thrown when the account's password has expired and must be changed.
 */
public class CredentialsExpiredException extends CredentialsException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike AccountExpiredException, the account stays valid; only its password must change.
	 */
	public CredentialsExpiredException(String message) {
		super(message);
	}

	public CredentialsExpiredException(String message, Throwable cause) {
		super(message, cause);
	}
}
