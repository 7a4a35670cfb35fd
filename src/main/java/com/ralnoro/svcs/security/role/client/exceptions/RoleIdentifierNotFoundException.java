/*
 * Reports a role lookup by identifier that found nothing and keeps that identifier, which
 * getIdentifier returns whatever the message says; the second constructor also keeps the cause.
 */
package com.ralnoro.svcs.security.role.client.exceptions;

/**
 * Thrown when no role has the identifier given.
 */
public class RoleIdentifierNotFoundException extends RoleNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String identifier;

	public RoleIdentifierNotFoundException(String identifier, String message) {
		super(message);
		this.identifier = identifier;
	}

	public RoleIdentifierNotFoundException(String identifier, String message, Throwable cause) {
		super(message, cause);
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
