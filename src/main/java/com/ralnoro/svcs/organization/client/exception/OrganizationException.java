/*
 * Abstract checked base, so callers can catch every failure of the organization service as one
 * type; subclasses pass a message and, optionally, a cause.
 */
package com.ralnoro.svcs.organization.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the organization service's checked exceptions.
 */
public abstract class OrganizationException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public OrganizationException(String message) {
		super(message);
	}

	public OrganizationException(String message, Throwable cause) {
		super(message, cause);
	}
}
