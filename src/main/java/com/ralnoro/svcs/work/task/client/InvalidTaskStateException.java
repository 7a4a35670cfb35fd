package com.ralnoro.svcs.work.task.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a task is asked to do what its state does not allow.
 */
public class InvalidTaskStateException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public InvalidTaskStateException(String message) {
		super(message);
	}

	/**
	 * For a state error raised from another exception; the cause is passed to the superclass with
	 * the message.
	 */
	public InvalidTaskStateException(String message, Throwable cause) {
		super(message, cause);
	}
}
