package com.ralnoro.svcs.execution.session.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a connection to a compute server cannot be made or is lost.
 */
public class ConnectionException extends AbstractCheckedException {
	/**
	 * Fixed so a serialized exception can still be read after compatible changes to this class.
	 */
	private static final long serialVersionUID = 1L;

	public ConnectionException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as this exception's cause, so its stack trace stays attached.
	 */
	public ConnectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
