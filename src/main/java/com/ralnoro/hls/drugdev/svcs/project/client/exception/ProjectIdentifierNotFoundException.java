/*
 * Not-found failure for a lookup by identifier, carrying the identifier that matched no project so
 * callers can report it apart from the message text.
 */
package com.ralnoro.hls.drugdev.svcs.project.client.exception;

/**
 * No project has the given identifier.
 */
public class ProjectIdentifierNotFoundException extends ProjectNotFoundException {

	private static final long serialVersionUID = 1L;

	private final String identifier;

	public ProjectIdentifierNotFoundException(String identifier, String message) {
		super(message);
		this.identifier = identifier;
	}

	public ProjectIdentifierNotFoundException(String identifier, String message, Throwable cause) {
		super(message, cause);
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
