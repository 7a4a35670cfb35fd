/*
 * A ProjectException subtype that renameProject declares when another project already has the new
 * name; constructors only forward message and cause.
 */
package com.ralnoro.hls.drugdev.svcs.project.client.exception;

public class ProjectRenameException extends ProjectException {

	private static final long serialVersionUID = 1L;

	public ProjectRenameException(String message) {
		super(message);
	}

	public ProjectRenameException(String message, Throwable cause) {
		super(message, cause);
	}
}
