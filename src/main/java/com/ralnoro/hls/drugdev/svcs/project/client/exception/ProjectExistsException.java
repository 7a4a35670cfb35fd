package com.ralnoro.hls.drugdev.svcs.project.client.exception;

/**
 * A project of that name already exists in the organization.
 */
public class ProjectExistsException extends ProjectException {

	/**
	 * Not a ProjectNotFoundException; only a catch of ProjectException covers both.
	 */
	private static final long serialVersionUID = 1L;

	public ProjectExistsException(String message) {
		super(message);
	}

	public ProjectExistsException(String message, Throwable cause) {
		super(message, cause);
	}
}
