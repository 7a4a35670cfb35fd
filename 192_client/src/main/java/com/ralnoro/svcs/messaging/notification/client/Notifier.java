package com.ralnoro.svcs.messaging.notification.client;

import com.ralnoro.svcs.security.user.client.UserDescriptor;

import java.util.Set;

/**
 * Instances of this interface provide notification support by sending the
 * contents of a {@link MessageContext} through some sort of notification
 * mechanism.
 */
public interface Notifier {

	/**
	 * Returns the type of notification supported by the notifier.
	 * 
	 * @return the type of notification supported by the notifier.
	 */
	NotifierType getNotifierType();

	/**
	 * Performs the notification, "sending" the message to the given
	 * recipients.
	 * 
	 * @param recipients
	 *            Recipients of the notification message.
	 * @param context
	 *            Context of the notification message.
	 * @throws NotificationException
	 */
	void notify(Set<UserDescriptor> recipients, MessageContext context)
			throws NotificationException;
}
