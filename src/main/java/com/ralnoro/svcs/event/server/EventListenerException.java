package com.ralnoro.svcs.event.server;

/**
 * Thrown by a listener that cannot handle an event; it carries the listener's own failure as its
 * cause, so the sender's caller can tell why the operation was undone.
 */
public class EventListenerException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public EventListenerException(String message) {
		super(message);
	}

	/**
	 * Use this form so the listener's own failure stays reachable as the cause.
	 */
	public EventListenerException(String message, Throwable cause) {
		super(message, cause);
	}
}
