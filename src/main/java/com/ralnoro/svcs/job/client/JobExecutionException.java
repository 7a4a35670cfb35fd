package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a job cannot be submitted or run.
 */
public class JobExecutionException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * A checked exception: submitting or running a job must handle it.
	 */
	public JobExecutionException(String message) {
		super(message);
	}

	public JobExecutionException(String message, Throwable cause) {
		super(message, cause);
	}
}
