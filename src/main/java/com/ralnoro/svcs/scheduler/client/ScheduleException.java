package com.ralnoro.svcs.scheduler.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a schedule cannot be made, changed or read.
 */
public class ScheduleException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * Message only. Use the two-argument constructor to keep the underlying failure as the cause.
	 */
	public ScheduleException(String message) {
		super(message);
	}

	public ScheduleException(String message, Throwable cause) {
		super(message, cause);
	}
}
