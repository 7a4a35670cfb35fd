package com.ralnoro.svcs.execution.results.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * No outputs were found.
 * 
 */
public class NoOutputsException extends AbstractCheckedException {

	/**
	 * This identifies the serialized form of this exception class for deserialization checks.
	 */
	private static final long serialVersionUID = -941498021298458567L;

	/**
	 * @param message The exception message.
	 */
	public NoOutputsException(String message) {
		// The message is passed up unchanged to the shared checked-exception base.
		super(message);
	}

	/**
	 * @param message The exception message.
	 * @param cause The cause of the exception.
	 */
	public NoOutputsException(String message, Throwable cause) {
		super(message, cause);
	}
}
