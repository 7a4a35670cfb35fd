package com.ralnoro.svcs.content.workspace.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when a workspace's parent path is not a place workspaces can be made in.
 */
public class WorkspaceParentPathInvalidException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * The rejected parent path. Unchecked and outside WorkspaceException, so a catch of
	 * WorkspaceException does not take it.
	 */
	private final String path;

	public WorkspaceParentPathInvalidException(String path, String message) {
		super(message);
		this.path = path;
	}

	public WorkspaceParentPathInvalidException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
