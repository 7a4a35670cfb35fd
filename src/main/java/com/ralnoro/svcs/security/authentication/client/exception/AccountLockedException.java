/*
 * Marks a logon refused because the account is locked; both constructors pass the message, and
 * optionally a cause, on to AccountException.
 */
package com.ralnoro.svcs.security.authentication.client.exception;

/**
 * Thrown when the account is locked.
 */
public class AccountLockedException extends AccountException {
	private static final long serialVersionUID = 1L;

	public AccountLockedException(String message) {
		super(message);
	}

	public AccountLockedException(String message, Throwable cause) {
		super(message, cause);
	}
}
