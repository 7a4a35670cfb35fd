/*
 * Abstract parent of the membership lookup failures, so one catch covers subtypes such as lookup
 * by identifier; unlike MembershipException, it derives from AbstractRuntimeException.
 */
package com.ralnoro.svcs.security.membership.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when a membership asked for does not exist.
 */
public abstract class MembershipNotFoundException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	public MembershipNotFoundException(String message) {
		super(message);
	}

	public MembershipNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
