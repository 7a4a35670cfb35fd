package com.ralnoro.svcs.common.client;

/**
 * Thrown when an object refers to another object that does not exist or was never saved.
 */
public class InvalidObjectReferenceException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, unlike ObjectNotFoundException, so callers need not declare a dangling reference.
	 */
	public InvalidObjectReferenceException(String message) {
		super(message);
	}

	public InvalidObjectReferenceException(String message, Throwable cause) {
		super(message, cause);
	}
}
