package com.ralnoro.svcs.content.repository.client.exception;

/**
 * Thrown when an item already exists at the path asked for.
 */
public class RepositoryItemExistsException extends RepositoryItemException {
	private static final long serialVersionUID = 1L;

	/**
	 * The path given is the one found already taken; callers read it back through getPath.
	 */
	public RepositoryItemExistsException(String path, String message) {
		super(path, message);
	}

	public RepositoryItemExistsException(String path, String message, Throwable cause) {
		super(path, message, cause);
	}
}
