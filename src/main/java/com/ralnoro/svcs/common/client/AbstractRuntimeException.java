package com.ralnoro.svcs.common.client;

/**
 * Base of the services' unchecked exceptions: faults a caller is not expected to recover from.
 */
public abstract class AbstractRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * The exception is unchecked, so service methods may throw it without declaring it.
	 */
	public AbstractRuntimeException(String message) {
		super(message);
	}

	public AbstractRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
