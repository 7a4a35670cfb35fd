/*
 * Adds no state of its own: both constructors pass the message, and optionally the cause, straight
 * to the superclass for subclasses to build on.
 */
package com.ralnoro.svcs.content.workspace.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the workspace service's checked exceptions.
 */
public abstract class WorkspaceException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public WorkspaceException(String message) {
		super(message);
	}

	public WorkspaceException(String message, Throwable cause) {
		super(message, cause);
	}
}
