package com.ralnoro.svcs.cluster.balance;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when a load balancing policy has no candidate left to choose from.
 */
public class ZeroResultsException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	public ZeroResultsException(String message) {
		super(message);
	}

	/**
	 * This lets a caller rethrow with its own message while keeping the policy's failure as the
	 * cause.
	 */
	public ZeroResultsException(String message, Throwable cause) {
		super(message, cause);
	}
}
