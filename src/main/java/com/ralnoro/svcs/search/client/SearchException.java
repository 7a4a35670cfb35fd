/*
 * A checked exception for a failed search; both constructors pass the message, and the cause if
 * given, unchanged to the common base.
 */
package com.ralnoro.svcs.search.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a search cannot be run.
 */
public class SearchException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public SearchException(String message) {
		super(message);
	}

	public SearchException(String message, Throwable cause) {
		super(message, cause);
	}
}
