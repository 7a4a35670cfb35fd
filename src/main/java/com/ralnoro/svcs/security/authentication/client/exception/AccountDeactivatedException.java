package com.ralnoro.svcs.security.authentication.client.exception;

/**
 * Thrown when the account exists but is not active.
 */
public class AccountDeactivatedException extends AccountException {
	private static final long serialVersionUID = 1L;

	public AccountDeactivatedException(String message) {
		super(message);
	}

	/**
	 * Handlers of AccountException or AuthenticationException catch this as well.
	 */
	public AccountDeactivatedException(String message, Throwable cause) {
		super(message, cause);
	}
}
