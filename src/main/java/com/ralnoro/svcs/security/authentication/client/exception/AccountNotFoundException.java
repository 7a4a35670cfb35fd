package com.ralnoro.svcs.security.authentication.client.exception;

/**
 * Thrown when no account exists for the user id given.
 */
public class AccountNotFoundException extends AccountException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the group and role not-found exceptions, this keeps no field with the id.
	 */
	public AccountNotFoundException(String message) {
		super(message);
	}

	public AccountNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
