package com.ralnoro.svcs.content.repository.client.exception;

/**
 * Thrown on a failure inside the repository store itself.
 */
public class InternalRepositoryException extends RepositoryRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Extends RepositoryRuntimeException, so handlers for that also catch failures of the store.
	 */
	public InternalRepositoryException(String message) {
		super(message);
	}

	public InternalRepositoryException(String message, Throwable cause) {
		super(message, cause);
	}
}
