package com.ralnoro.svcs.content.repository.client.exception;

/**
 * Thrown when the parent container of the path given does not exist.
 */
public class RepositoryParentPathNotFoundException extends RepositoryItemNotFoundException {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept here because RepositoryItemNotFoundException has no path; this is the path whose parent
	 * container is missing.
	 */
	private final String path;

	public RepositoryParentPathNotFoundException(String path, String message) {
		super(message);
		this.path = path;
	}

	public RepositoryParentPathNotFoundException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
