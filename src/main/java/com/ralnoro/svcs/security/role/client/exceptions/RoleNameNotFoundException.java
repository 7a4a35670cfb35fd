/*
 * Signals that a role looked up by name does not exist; the name asked for is kept so that callers
 * can report it or try another.
 */
package com.ralnoro.svcs.security.role.client.exceptions;

/**
 * Thrown when no role has the name given.
 */
public class RoleNameNotFoundException extends RoleNotFoundException {
	private static final long serialVersionUID = 1L;

	private final String name;

	public RoleNameNotFoundException(String name, String message) {
		super(message);
		this.name = name;
	}

	public RoleNameNotFoundException(String name, String message, Throwable cause) {
		super(message, cause);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
