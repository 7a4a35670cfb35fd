package com.ralnoro.svcs.messaging.notification.server.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.messaging.notification.client.NotifierType;
import com.ralnoro.svcs.messaging.notification.server.Message;
import com.ralnoro.svcs.security.user.client.UserDescriptor;

/**
 * Events of the notification service; the source is the user a message was meant for.
 */
public abstract class NotificationEvent extends Event<UserDescriptor> {
	private static final long serialVersionUID = 1L;

	private final NotifierType notifierType;

	private final Message message;

	/**
	 * The recipient becomes the event source, as the Event base holds it.
	 */
	public NotificationEvent(NotifierType notifierType, UserDescriptor recipient, Message message) {
		// The notifier and message are kept for listeners that report or retry the delivery.
		super(recipient);
		this.notifierType = notifierType;
		this.message = message;
	}

	public NotifierType getNotifierType() {
		return notifierType;
	}

	public Message getMessage() {
		return message;
	}

	/**
	 * A message could not be delivered to its recipient by a notifier (for instance, no e-mail
	 * address is known).
	 */
	public static class NotificationFailedEvent extends NotificationEvent {
		/**
		 * Carries the same fields as its parent; listeners tell a failure by this type alone.
		 */
		private static final long serialVersionUID = 1L;

		public NotificationFailedEvent(NotifierType notifierType, UserDescriptor recipient, Message message) {
			super(notifierType, recipient, message);
		}
	}
}
