/*
 * Not-found error for a lookup by path. It keeps the path that matched no trash can item, beside
 * the message and optional cause passed to the superclass.
 */
package com.ralnoro.svcs.content.trashcan.client.exception;

/**
 * Thrown when no trash can item has the path given.
 */
public class TrashcanItemPathNotFoundException extends TrashcanItemNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String path;

	public TrashcanItemPathNotFoundException(String path, String message) {
		super(message);
		this.path = path;
	}

	public TrashcanItemPathNotFoundException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
