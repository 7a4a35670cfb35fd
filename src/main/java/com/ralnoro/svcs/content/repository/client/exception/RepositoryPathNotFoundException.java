/*
 * Keeps the missing path in its own final field, since its parent RepositoryItemNotFoundException
 * takes only a message. getPath returns the path as given, which may be null.
 */
package com.ralnoro.svcs.content.repository.client.exception;

/**
 * Thrown when no repository item exists at the path given.
 */
public class RepositoryPathNotFoundException extends RepositoryItemNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String path;

	public RepositoryPathNotFoundException(String path, String message) {
		super(message);
		this.path = path;
	}

	public RepositoryPathNotFoundException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
