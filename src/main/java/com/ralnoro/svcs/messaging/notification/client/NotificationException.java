package com.ralnoro.svcs.messaging.notification.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a notification cannot be prepared or sent.
 */
public class NotificationException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * A checked exception: preparing or sending must handle it.
	 */
	public NotificationException(String message) {
		super(message);
	}

	public NotificationException(String message, Throwable cause) {
		super(message, cause);
	}
}
