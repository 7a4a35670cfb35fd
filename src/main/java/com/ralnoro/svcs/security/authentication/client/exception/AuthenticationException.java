package com.ralnoro.svcs.security.authentication.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a user cannot be authenticated or a user's credentials cannot be changed.
 */
public class AuthenticationException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * Not abstract, so it can be thrown when no account or credentials subclass fits.
	 */
	public AuthenticationException(String message) {
		super(message);
	}

	public AuthenticationException(String message, Throwable cause) {
		super(message, cause);
	}
}
