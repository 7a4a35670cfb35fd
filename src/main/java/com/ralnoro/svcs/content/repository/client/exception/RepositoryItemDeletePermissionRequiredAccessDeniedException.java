/*
 * Records the repository path whose deletion was refused, alongside the message. The path is final
 * and set only by the constructors, while the message and optional cause go to
 * DeletePermissionRequiredAccessDeniedException, so handlers of that general access error still
 * catch this one.
 */
package com.ralnoro.svcs.content.repository.client.exception;

import com.ralnoro.svcs.security.authorization.client.exception.DeletePermissionRequiredAccessDeniedException;

/**
 * Thrown when the current user may not delete the repository item at a path.
 */
public class RepositoryItemDeletePermissionRequiredAccessDeniedException extends DeletePermissionRequiredAccessDeniedException {
	private static final long serialVersionUID = 1L;

	private final String path;

	public RepositoryItemDeletePermissionRequiredAccessDeniedException(String path, String message) {
		super(message);
		this.path = path;
	}

	public RepositoryItemDeletePermissionRequiredAccessDeniedException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
