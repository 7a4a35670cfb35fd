/*
 * Abstract and stateless, so only its subclasses are thrown. Both constructors pass the message
 * and optional cause straight to AbstractRuntimeException.
 */
package com.ralnoro.svcs.content.repository.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Base of the repository service's unchecked exceptions.
 */
public abstract class RepositoryRuntimeException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	public RepositoryRuntimeException(String message) {
		super(message);
	}

	public RepositoryRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
