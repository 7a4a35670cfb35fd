package com.ralnoro.svcs.execution.results.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * The data being retrieved is out of sync with the output files.
 * 
 */
public class OutOfSyncException extends AbstractCheckedException {

	/**
	 * This identifies the serialized form of this exception class.
	 */
	private static final long serialVersionUID = -941498021298458567L;

	/**
	 * Instantiate an OutOfSyncException with the given message.
	 * 
	 * 
	 * @param message the message
	 */
	public OutOfSyncException(String message) {
		// The message alone is passed to the base, so no cause is recorded.
		super(message);
	}

	/**
	 * Instantiate an OutOfSyncException with the given message and a
	 * root cause.
	 * 
	 * 
	 * @param message the message
	 * @param cause the root cause
	 */
	public OutOfSyncException(String message, Throwable cause) {
		// The cause is kept by the base so that callers can reach the underlying failure.
		super(message, cause);
	}
}
