package com.ralnoro.svcs.content.repository.client.exception;

/**
 * Base of the failures of an operation on the repository item at a path.
 */
public abstract class RepositoryItemException extends RepositoryException {
	private static final long serialVersionUID = 1L;

	/**
	 * The path of the item the failure concerns, kept as given (null included) and never changed.
	 */
	private final String path;

	public RepositoryItemException(String path, String message) {
		super(message);
		this.path = path;
	}

	public RepositoryItemException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
