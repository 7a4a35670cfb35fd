package com.ralnoro.svcs.content.depot.client.exception;

/**
 * Base of the failures of an operation on the depot item at a path.
 */
public abstract class DepotItemException extends DepotException {
	private static final long serialVersionUID = 1L;

	/**
	 * Final and set by both constructors, so each failure keeps the path it was given, which may
	 * be null.
	 */
	private final String objectPath;

	public DepotItemException(String objectPath, String message) {
		super(message);
		this.objectPath = objectPath;
	}

	public DepotItemException(String objectPath, String message, Throwable cause) {
		super(message, cause);
		this.objectPath = objectPath;
	}

	public String getObjectPath() {
		return objectPath;
	}
}
