package com.ralnoro.svcs.organization.client.exception;

/**
 * Thrown when an organization asked for does not exist.
 */
public abstract class OrganizationNotFoundException extends OrganizationException {
	private static final long serialVersionUID = 1L;

	/**
	 * Abstract, so only a subclass such as OrganizationPathNotFoundException is thrown.
	 */
	public OrganizationNotFoundException(String message) {
		super(message);
	}

	public OrganizationNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
