/*
 * Common parent of the group service's failures; both constructors pass the message, and
 * optionally a cause, straight to the shared base class.
 */
package com.ralnoro.svcs.security.group.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the group service's checked exceptions.
 */
public abstract class GroupException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public GroupException(String message) {
		super(message);
	}

	public GroupException(String message, Throwable cause) {
		super(message, cause);
	}
}
