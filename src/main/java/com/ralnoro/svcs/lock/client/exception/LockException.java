/*
 * Checked exception for a failed lock, built from a message alone or from a message with its
 * underlying cause.
 */
package com.ralnoro.svcs.lock.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when an item cannot be locked.
 */
public class LockException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public LockException(String message) {
		super(message);
	}

	public LockException(String message, Throwable cause) {
		super(message, cause);
	}
}
