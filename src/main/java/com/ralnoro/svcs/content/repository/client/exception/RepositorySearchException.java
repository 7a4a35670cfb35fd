package com.ralnoro.svcs.content.repository.client.exception;

/**
 * Thrown when a repository search cannot be run.
 */
public class RepositorySearchException extends RepositoryException {
	private static final long serialVersionUID = 1L;

	/**
	 * Carries no item path, unlike the RepositoryItemException family.
	 */
	public RepositorySearchException(String message) {
		super(message);
	}

	public RepositorySearchException(String message, Throwable cause) {
		super(message, cause);
	}
}
