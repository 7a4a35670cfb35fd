package com.ralnoro.svcs.content.workspace.client.exception;

/**
 * Thrown when a workspace already exists at the path asked for.
 */
public class WorkspaceExistsException extends WorkspaceException {
	private static final long serialVersionUID = 1L;

	/**
	 * The path that is already taken, fixed at construction; the superclass keeps only the
	 * message.
	 */
	private final String path;

	public WorkspaceExistsException(String path, String message) {
		super(message);
		this.path = path;
	}

	public WorkspaceExistsException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
