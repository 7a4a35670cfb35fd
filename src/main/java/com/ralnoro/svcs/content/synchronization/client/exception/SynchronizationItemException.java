/*
 * Keeps the path of the item that could not be synchronized, alongside the message and optional
 * cause handed to AbstractCheckedException.
 */
package com.ralnoro.svcs.content.synchronization.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the reasons an item cannot be synchronized.
 */
public abstract class SynchronizationItemException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * Final and set by both constructors; it is null only if a caller passes null.
	 */
	private final String path;

	public SynchronizationItemException(String path, String message) {
		super(message);
		this.path = path;
	}

	public SynchronizationItemException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
