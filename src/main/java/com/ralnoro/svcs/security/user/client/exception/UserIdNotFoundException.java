/*
 * Subclass of UserNotFoundException that keeps the user id looked up, so callers can catch this
 * case alone or any missing user through the abstract base.
 */
package com.ralnoro.svcs.security.user.client.exception;

/**
 * Thrown when no user has the user id given.
 */
public class UserIdNotFoundException extends UserNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String userId;

	public UserIdNotFoundException(String userId, String message) {
		super(message);
		this.userId = userId;
	}

	public UserIdNotFoundException(String userId, String message, Throwable cause) {
		super(message, cause);
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
}
