package com.ralnoro.svcs.common.client;

/**
 * Thrown when an object cannot be created or renamed because one with the same identity or name already exists.
 */
public class ObjectExistsException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so every caller that creates or renames must catch or declare it.
	 */
	public ObjectExistsException(String message) {
		super(message);
	}

	public ObjectExistsException(String message, Throwable cause) {
		super(message, cause);
	}
}
