/*
 * Reports that no membership matches a context identifier and carries that identifier for callers.
 */
package com.ralnoro.svcs.security.membership.client.exception;

/**
 * Thrown when no membership exists for the context identifier given.
 */
public class MembershipIdentifierNotFoundException extends MembershipNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String identifier;

	public MembershipIdentifierNotFoundException(String identifier, String message) {
		super(message);
		this.identifier = identifier;
	}

	/**
	 * Use this form when a lower-level error caused the failed lookup, so the cause travels with
	 * the identifier.
	 */
	public MembershipIdentifierNotFoundException(String identifier, String message, Throwable cause) {
		super(message, cause);
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
