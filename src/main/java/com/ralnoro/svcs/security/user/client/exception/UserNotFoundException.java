package com.ralnoro.svcs.security.user.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a user asked for does not exist.
 */
public abstract class UserNotFoundException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * Abstract: callers catch this, and the subclass tells whether an identifier or a user id
	 * found nothing.
	 */
	public UserNotFoundException(String message) {
		super(message);
	}

	public UserNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
