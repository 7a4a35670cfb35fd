package com.ralnoro.svcs.content.depot.client;

import com.ralnoro.svcs.content.depot.client.exception.DepotException;

/**
 * Thrown when a depot asked for does not exist.
 */
public class DepotNotFoundException extends DepotException {
	private static final long serialVersionUID = 1L;

	public DepotNotFoundException(String message) {
		super(message);
	}

	public DepotNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
