/*
 * Signals that a lookup by path found no organization, and keeps that path so a handler can read
 * it with getPath instead of parsing the message.
 */
package com.ralnoro.svcs.organization.client.exception;

/**
 * Thrown when no organization exists at the path given.
 */
public class OrganizationPathNotFoundException extends OrganizationNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String path;

	public OrganizationPathNotFoundException(String path, String message) {
		super(message);
		this.path = path;
	}

	public OrganizationPathNotFoundException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
