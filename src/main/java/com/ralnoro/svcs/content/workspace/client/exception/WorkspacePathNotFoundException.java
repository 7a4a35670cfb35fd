/*
 * Not-found error for a workspace looked up by path. It keeps that path beside the message and
 * optional cause passed to the superclass, so a caller can report it.
 */
package com.ralnoro.svcs.content.workspace.client.exception;

/**
 * Thrown when no workspace exists at the path given.
 */
public class WorkspacePathNotFoundException extends WorkspaceNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String path;

	public WorkspacePathNotFoundException(String path, String message) {
		super(message);
		this.path = path;
	}

	public WorkspacePathNotFoundException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
