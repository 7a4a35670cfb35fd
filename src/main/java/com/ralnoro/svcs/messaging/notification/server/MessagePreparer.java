package com.ralnoro.svcs.messaging.notification.server;

import com.ralnoro.svcs.messaging.notification.client.MessageContext;
import com.ralnoro.svcs.messaging.notification.client.NotificationException;

import java.util.Locale;

/**
 * Makes the message a notifier sends from a message context.
 */
public interface MessagePreparer {

	/**
	 * @param l the language the message is written in
	 * @throws NotificationException when a value the message needs is missing or cannot be made
	 */
	Message prepareMessage(MessageContext mc, Locale l) throws NotificationException;
}
