/*
 * Abstract parent of the identifier and path not-found failures, letting callers catch a failed
 * project lookup in one clause.
 */
package com.ralnoro.hls.drugdev.svcs.project.client.exception;

/**
 * The project asked for does not exist.
 */
public abstract class ProjectNotFoundException extends ProjectException {

	private static final long serialVersionUID = 1L;

	public ProjectNotFoundException(String message) {
		super(message);
	}

	public ProjectNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
