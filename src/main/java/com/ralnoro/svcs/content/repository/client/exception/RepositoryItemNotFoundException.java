package com.ralnoro.svcs.content.repository.client.exception;

/**
 * Thrown when a repository item asked for does not exist.
 */
public class RepositoryItemNotFoundException extends RepositoryRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Carries no path; the subclasses for a missing path or a missing parent add their own.
	 */
	public RepositoryItemNotFoundException(String message) {
		super(message);
	}

	public RepositoryItemNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
