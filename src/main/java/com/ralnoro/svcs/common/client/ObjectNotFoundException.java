package com.ralnoro.svcs.common.client;

/**
 * Thrown when the object a service is asked about does not exist.
 */
public class ObjectNotFoundException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so every caller of a lookup must catch or declare it.
	 */
	public ObjectNotFoundException(String message) {
		super(message);
	}

	public ObjectNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
