package com.ralnoro.svcs.security.role.client.exceptions;

/**
 * Thrown when a role cannot be assigned where it was asked to be.
 */
public class InvalidRoleAssignmentException extends RoleException {
	private static final long serialVersionUID = 1L;

	/**
	 * A RoleException, so handlers of role failures catch it alongside the not-found ones.
	 */
	public InvalidRoleAssignmentException(String message) {
		super(message);
	}

	public InvalidRoleAssignmentException(String message, Throwable cause) {
		super(message, cause);
	}
}
