package com.ralnoro.svcs.content.depot.client;

import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;

/**
 * Thrown when a depot asked for does not exist.
 */
public class DepotNotFoundException extends RepositoryItemNotFoundException {
	private static final long serialVersionUID = 1L;

	/**
	 * Extends the repository's not-found exception, so handlers for that also catch a missing
	 * depot.
	 */
	public DepotNotFoundException(String message) {
		super(message);
	}

	public DepotNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
