/*
 * Abstract checked exception base for refused passwords; each subclass inherits the user id stored
 * at construction, so a handler catching this base can name the user whatever the concrete reason
 * is.
 */
package com.ralnoro.svcs.security.user.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the reasons a user's new password is refused.
 */
public abstract class UserPasswordException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	private final String userId;

	public UserPasswordException(String userId, String message) {
		super(message);
		this.userId = userId;
	}

	public UserPasswordException(String userId, String message, Throwable cause) {
		super(message, cause);
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
}
