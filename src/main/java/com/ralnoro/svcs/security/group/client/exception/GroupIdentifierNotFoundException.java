/*
 * Reports a failed group lookup by identifier and keeps the identifier asked for, so handlers can
 * read it without parsing the message.
 */
package com.ralnoro.svcs.security.group.client.exception;

/**
 * Thrown when no group has the identifier given.
 */
public class GroupIdentifierNotFoundException extends GroupNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String identifier;

	public GroupIdentifierNotFoundException(String identifier, String message) {
		super(message);
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
