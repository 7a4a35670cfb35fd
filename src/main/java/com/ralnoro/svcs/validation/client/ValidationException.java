package com.ralnoro.svcs.validation.client;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when an object or value given to a service is not valid; may carry the list of broken
 * constraints.
 */
public class ValidationException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	private final ValidationErrors validationErrors;

	public ValidationException(String message) {
		super(message);
		// Null marks an exception thrown for one reason, with no list of broken constraints.
		this.validationErrors = null;
	}

	public ValidationException(String message, ValidationErrors validationErrors) {
		// The broken constraints are appended to the message, for example "Invalid Folder: [name=:
		// required]".
		super(validationErrors == null ? message : message + " " + validationErrors);
		this.validationErrors = validationErrors;
	}

	/**
	 * @return the broken constraints, or null when the exception was thrown for a single reason
	 */
	public ValidationErrors getValidationErrors() {
		return validationErrors;
	}
}
