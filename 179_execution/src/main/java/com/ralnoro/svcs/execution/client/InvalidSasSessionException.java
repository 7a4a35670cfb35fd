package com.ralnoro.svcs.execution.client;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when the specified session contained in {@link Submission} or SessionId is invalid
 * 
 * @see Submission
 */
public class InvalidSasSessionException extends AbstractRuntimeException {
	/**
	 * This is unchecked, so it can leave methods that do not declare it.
	 */
	private static final long serialVersionUID = 1L;

	public InvalidSasSessionException(String msg) {
		super(msg);
	}

	/**
	 * Use this form to keep the underlying failure as the cause.
	 */
	public InvalidSasSessionException(String msg, Throwable t) {
		super(msg, t);
	}

}
