/*
 * Not-found error for a workspace looked up by identifier. It keeps that identifier beside the
 * message and optional cause passed to the superclass, so a caller can report it.
 */
package com.ralnoro.svcs.content.workspace.client.exception;

/**
 * Thrown when no workspace has the identifier given.
 */
public class WorkspaceIdentifierNotFoundException extends WorkspaceNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String identifier;

	public WorkspaceIdentifierNotFoundException(String identifier, String message) {
		super(message);
		this.identifier = identifier;
	}

	public WorkspaceIdentifierNotFoundException(String identifier, String message, Throwable cause) {
		super(message, cause);
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
