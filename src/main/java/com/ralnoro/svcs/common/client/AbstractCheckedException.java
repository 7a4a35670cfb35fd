package com.ralnoro.svcs.common.client;

/**
 * Base of the services' checked exceptions: a caller of a service method must handle them.
 */
public abstract class AbstractCheckedException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * The class is abstract, so each failure gets its own subclass that a caller can catch.
	 */
	public AbstractCheckedException(String message) {
		super(message);
	}

	public AbstractCheckedException(String message, Throwable cause) {
		super(message, cause);
	}
}
