package com.ralnoro.svcs.content.repository.client.exception;

/**
 * Thrown when the working version of a repository file cannot be read or written.
 */
public class RepositoryWorkingVersionException extends RepositoryItemRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked; the path names the repository file whose working version failed, read back
	 * through getPath.
	 */
	public RepositoryWorkingVersionException(String path, String message) {
		super(path, message);
	}

	public RepositoryWorkingVersionException(String path, String message, Throwable cause) {
		super(path, message, cause);
	}
}
