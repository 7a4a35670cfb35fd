package com.ralnoro.svcs.content.repository.client.exception;

/**
 * Base of the unchecked failures about the repository item at a path.
 */
public abstract class RepositoryItemRuntimeException extends RepositoryRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * The unchecked counterpart of RepositoryItemException's path: kept as given, null included,
	 * and never changed.
	 */
	private final String path;

	public RepositoryItemRuntimeException(String path, String message) {
		super(message);
		this.path = path;
	}

	public RepositoryItemRuntimeException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
