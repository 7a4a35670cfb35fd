/*
 * Common parent of the role service failures, so callers can catch every role error at once; it
 * forwards the message and cause unchanged.
 */
package com.ralnoro.svcs.security.role.client.exceptions;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the role services' checked exceptions.
 */
public abstract class RoleException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public RoleException(String message) {
		super(message);
	}

	public RoleException(String message, Throwable cause) {
		super(message, cause);
	}
}
