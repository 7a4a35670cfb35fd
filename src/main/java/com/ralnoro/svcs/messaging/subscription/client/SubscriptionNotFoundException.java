package com.ralnoro.svcs.messaging.subscription.client;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when a subscription asked for does not exist.
 */
public class SubscriptionNotFoundException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	public SubscriptionNotFoundException(String message) {
		super(message);
	}

	/**
	 * The cause, when given, is passed up so the original failure stays attached to this one.
	 */
	public SubscriptionNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
