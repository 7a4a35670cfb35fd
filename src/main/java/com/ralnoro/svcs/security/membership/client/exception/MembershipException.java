/*
 * Shared base of the membership service failures; it only forwards a message and an optional cause
 * to the base class and adds no state.
 */
package com.ralnoro.svcs.security.membership.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the membership service's checked exceptions.
 */
public abstract class MembershipException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public MembershipException(String message) {
		super(message);
	}

	public MembershipException(String message, Throwable cause) {
		super(message, cause);
	}
}
