package com.ralnoro.svcs.security.authentication.client.exception;

/**
 * Base of the authentication failures caused by the state of the account.
 */
public abstract class AccountException extends AuthenticationException {
	private static final long serialVersionUID = 1L;

	/**
	 * Abstract: throw the subclass that names the account state that failed.
	 */
	public AccountException(String message) {
		super(message);
	}

	public AccountException(String message, Throwable cause) {
		super(message, cause);
	}
}
