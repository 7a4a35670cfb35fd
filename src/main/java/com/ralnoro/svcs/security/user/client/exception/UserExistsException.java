/*
 * Checked exception keeping the user id that clashed with an existing user, so a caller can report
 * which id it was without parsing the message text.
 */
package com.ralnoro.svcs.security.user.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a user with the same user id already exists.
 */
public class UserExistsException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	private final String userId;

	public UserExistsException(String userId, String message) {
		super(message);
		this.userId = userId;
	}

	public UserExistsException(String userId, String message, Throwable cause) {
		super(message, cause);
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
}
