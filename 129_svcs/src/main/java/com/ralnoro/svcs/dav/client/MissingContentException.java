package com.ralnoro.svcs.dav.client;

/**
 * This exception is thrown when an attempt is made to retrieve an asset that
 * does not exist on the FileSystem
 * 
 */
public class MissingContentException extends DAVContentException {
	private static final long serialVersionUID = 1L;
	/**
	 * Extends DAVContentException, so handlers for that type also catch a missing asset.
	 */
	public MissingContentException() {
		super();
	}

	public MissingContentException(String message) {
		super(message);
	}

	public MissingContentException(Throwable nested) {
		super(nested);
	}
	public MissingContentException(String message, Throwable nested) {
		super(message, nested);
	}

}
