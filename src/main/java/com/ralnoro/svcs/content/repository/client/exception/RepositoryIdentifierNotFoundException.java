/*
 * Extends the not-found exception with the identifier that was looked up, fixed at construction.
 * The message is passed separately, so it need not contain the identifier.
 */
package com.ralnoro.svcs.content.repository.client.exception;

/**
 * Thrown when no repository item has the identifier given.
 */
public class RepositoryIdentifierNotFoundException extends RepositoryItemNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String identifier;

	public RepositoryIdentifierNotFoundException(String identifier, String message) {
		super(message);
		this.identifier = identifier;
	}

	public RepositoryIdentifierNotFoundException(String identifier, String message, Throwable cause) {
		super(message, cause);
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
