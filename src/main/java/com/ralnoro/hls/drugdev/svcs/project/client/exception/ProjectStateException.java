package com.ralnoro.hls.drugdev.svcs.project.client.exception;

/**
 * The project's state does not allow the change asked for, or the state change failed.
 */
public class ProjectStateException extends ProjectException {

	private static final long serialVersionUID = 1L;

	public ProjectStateException(String message) {
		super(message);
	}

	/**
	 * The cause form serves where the state change itself failed underneath.
	 */
	public ProjectStateException(String message, Throwable cause) {
		super(message, cause);
	}
}
