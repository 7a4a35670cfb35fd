package com.ralnoro.svcs.execution.session.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a compute session cannot be started, used or ended.
 */
public class SessionException extends AbstractCheckedException {
	/**
	 * Fixed so a serialized exception can still be read after compatible changes to this class.
	 */
	private static final long serialVersionUID = 1L;

	public SessionException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as this exception's cause, so its stack trace stays attached.
	 */
	public SessionException(String message, Throwable cause) {
		super(message, cause);
	}
}
