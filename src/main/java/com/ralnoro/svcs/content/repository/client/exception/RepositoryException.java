/*
 * Adds no state. Both constructors only hand the message and optional cause to
 * AbstractCheckedException, and subclasses add an item path or the kind of failure.
 */
package com.ralnoro.svcs.content.repository.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the repository service's checked exceptions.
 */
public class RepositoryException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public RepositoryException(String message) {
		super(message);
	}

	public RepositoryException(String message, Throwable cause) {
		super(message, cause);
	}
}
