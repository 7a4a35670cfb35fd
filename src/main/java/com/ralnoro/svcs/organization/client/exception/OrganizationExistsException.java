package com.ralnoro.svcs.organization.client.exception;

/**
 * Thrown when an organization already exists at the path asked for.
 */
public class OrganizationExistsException extends OrganizationException {
	private static final long serialVersionUID = 1L;

	/**
	 * Can be caught together with the not-found cases through OrganizationException.
	 */
	public OrganizationExistsException(String message) {
		super(message);
	}

	public OrganizationExistsException(String message, Throwable cause) {
		super(message, cause);
	}
}
