package com.ralnoro.svcs.execution.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a submission cannot be run or its state cannot be kept.
 */
public class ExecutionException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public ExecutionException(String message) {
		super(message);
	}

	public ExecutionException(String message, Throwable cause) {
		super(message, cause);
	}
}
