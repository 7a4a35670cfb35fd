package com.ralnoro.svcs.dav.client;

import com.ralnoro.framework.commons.SASFrameworkException;

/**
 * This is the super class of all exceptions that may be thrown from the DAV
 * Content Service.
 * 
 */
public class DAVContentException extends SASFrameworkException {
	private static final long serialVersionUID = 1L;

	/**
	 * Catching this type also catches MissingContentException, which extends it.
	 */
	public DAVContentException() {
		super();
	}

	public DAVContentException(String message) {
		super(message);
	}

	public DAVContentException(Throwable nested) {
		super(nested);
	}

	public DAVContentException(String message, Throwable nested) {
		super(message, nested);
	}
}
