package com.ralnoro.svcs.common.client;

/**
 * Thrown when a lookup that must find at most one object finds several.
 */
public class MultipleResultsException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so callers that expect one result need not declare it.
	 */
	public MultipleResultsException(String message) {
		super(message);
	}

	public MultipleResultsException(String message, Throwable cause) {
		super(message, cause);
	}
}
