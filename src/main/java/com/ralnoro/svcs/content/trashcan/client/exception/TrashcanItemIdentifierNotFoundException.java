/*
 * Not-found error for a lookup by identifier. It keeps the identifier that matched no item, beside
 * the message and optional cause passed to the superclass, so a caller can report which lookup
 * failed.
 */
package com.ralnoro.svcs.content.trashcan.client.exception;

/**
 * Thrown when no trash can item has the identifier given.
 */
public class TrashcanItemIdentifierNotFoundException extends TrashcanItemNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String identifier;

	public TrashcanItemIdentifierNotFoundException(String identifier, String message) {
		super(message);
		this.identifier = identifier;
	}

	public TrashcanItemIdentifierNotFoundException(String identifier, String message, Throwable cause) {
		super(message, cause);
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
