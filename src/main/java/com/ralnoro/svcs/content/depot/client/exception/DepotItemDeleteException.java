/*
 * Marks a failed delete; both constructors hand the path, message and optional cause to
 * DepotItemException, which keeps the path.
 */
package com.ralnoro.svcs.content.depot.client.exception;

/**
 * Thrown when a depot item cannot be deleted.
 */
public class DepotItemDeleteException extends DepotItemException {
	private static final long serialVersionUID = 1L;

	public DepotItemDeleteException(String objectPath, String message) {
		super(objectPath, message);
	}

	public DepotItemDeleteException(String objectPath, String message, Throwable cause) {
		super(objectPath, message, cause);
	}
}
