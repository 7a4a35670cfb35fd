/*
 * Counterpart of UserIdNotFoundException for lookups by the store's identifier rather than by user
 * id; it keeps that identifier, and a handler catching UserNotFoundException receives both kinds.
 */
package com.ralnoro.svcs.security.user.client.exception;

/**
 * Thrown when no user has the identifier given.
 */
public class UserIdentifierNotFoundException extends UserNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String identifier;

	public UserIdentifierNotFoundException(String identifier, String message) {
		super(message);
		this.identifier = identifier;
	}

	public UserIdentifierNotFoundException(String identifier, String message, Throwable cause) {
		super(message, cause);
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
