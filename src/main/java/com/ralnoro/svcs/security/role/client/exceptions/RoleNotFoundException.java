package com.ralnoro.svcs.security.role.client.exceptions;

/**
 * Thrown when a role, or the object roles are defined on, does not exist.
 */
public abstract class RoleNotFoundException extends RoleException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike MembershipNotFoundException, this is a checked-family subclass of RoleException, so
	 * role handlers catch it.
	 */
	public RoleNotFoundException(String message) {
		super(message);
	}

	public RoleNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
