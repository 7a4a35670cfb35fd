/*
 * Not-found failure for a lookup by repository path, keeping the path that held no project
 * alongside the message; getPath returns it as the caller passed it.
 */
package com.ralnoro.hls.drugdev.svcs.project.client.exception;

/**
 * No project is stored at the given repository path.
 */
public class ProjectPathNotFoundException extends ProjectNotFoundException {

	private static final long serialVersionUID = 1L;

	private final String path;

	public ProjectPathNotFoundException(String path, String message) {
		super(message);
		this.path = path;
	}

	public ProjectPathNotFoundException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
