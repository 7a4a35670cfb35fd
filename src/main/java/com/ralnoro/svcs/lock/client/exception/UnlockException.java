/*
 * Checked exception for a failed unlock, carrying a message and, when one is given, the underlying
 * cause that stopped it.
 */
package com.ralnoro.svcs.lock.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when an item cannot be unlocked.
 */
public class UnlockException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public UnlockException(String message) {
		super(message);
	}

	public UnlockException(String message, Throwable cause) {
		super(message, cause);
	}
}
