/*
 * Carries the path of the entry that failed, alongside the message and optional cause passed on to
 * AbstractCheckedException.
 */
package com.ralnoro.svcs.content.synchronization.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the failures about a synchronization entry.
 */
public abstract class SynchronizationEntryException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * Set once by either constructor; it is null if the caller passes null.
	 */
	private final String path;

	public SynchronizationEntryException(String path, String message) {
		super(message);
		this.path = path;
	}

	public SynchronizationEntryException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
