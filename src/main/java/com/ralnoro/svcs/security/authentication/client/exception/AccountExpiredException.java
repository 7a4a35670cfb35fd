/*
 * Marks a logon refused because the account's validity has ended; catching AccountException also
 * catches it along with the other account-state failures.
 */
package com.ralnoro.svcs.security.authentication.client.exception;

/**
 * Thrown when the account's validity has ended.
 */
public class AccountExpiredException extends AccountException {
	private static final long serialVersionUID = 1L;

	public AccountExpiredException(String message) {
		super(message);
	}

	public AccountExpiredException(String message, Throwable cause) {
		super(message, cause);
	}
}
