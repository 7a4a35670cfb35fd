/*
 * Abstract checked exception base that carries, besides the message and optional cause, the user
 * id of the user whose deletion failed; it is set once at construction and read through getUserId.
 */
package com.ralnoro.svcs.security.user.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the reasons a user cannot be deleted.
 */
public abstract class UserDeleteException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	private final String userId;

	public UserDeleteException(String userId, String message) {
		super(message);
		this.userId = userId;
	}

	public UserDeleteException(String userId, String message, Throwable cause) {
		super(message, cause);
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
}
