package com.ralnoro.svcs.content.workspace.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when a workspace asked for does not exist.
 */
public abstract class WorkspaceNotFoundException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked and outside WorkspaceException, so a catch of WorkspaceException does not take it.
	 */
	public WorkspaceNotFoundException(String message) {
		super(message);
	}

	public WorkspaceNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
