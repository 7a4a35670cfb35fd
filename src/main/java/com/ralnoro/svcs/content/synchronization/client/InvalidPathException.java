package com.ralnoro.svcs.content.synchronization.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a path is not a valid repository or workspace path.
 */
public class InvalidPathException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * Checked, unlike the repository's runtime exceptions, so callers must handle or declare a bad
	 * path.
	 */
	public InvalidPathException(String message) {
		super(message);
	}

	public InvalidPathException(String message, Throwable cause) {
		super(message, cause);
	}
}
