/*
 * Carries the path of the trash can item whose restore failed. The message and optional cause go
 * to the superclass, so a caller can tell which item it was.
 */
package com.ralnoro.svcs.content.trashcan.client.exception;

/**
 * Thrown when a trash can item cannot be restored.
 */
public class TrashcanItemRestoreException extends TrashcanItemException {
	private static final long serialVersionUID = 1L;

	private final String path;

	public TrashcanItemRestoreException(String path, String message) {
		super(message);
		this.path = path;
	}

	public TrashcanItemRestoreException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
