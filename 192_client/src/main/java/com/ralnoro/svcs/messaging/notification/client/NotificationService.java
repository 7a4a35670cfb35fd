package com.ralnoro.svcs.messaging.notification.client;

import java.util.List;

/**
 * Instances of this interface can provide notification support by sending
 * messages matching submitted {@link MessageContext}s to a set of
 * {@link Notifier}s.
 */
public interface NotificationService {

	/**
	 * Returns the types of notification that can be signalled.
	 * 
	 * @return list of notifier types.
	 */
	List<NotifierType> getNotifierTypes();

	/**
	 * Performs the notification, signalling the context of the call to the
	 * registered {@link Notifier}s.
	 * 
	 * @param context
	 *            Context of the notification operation.
	 * @throws NotificationException
	 */
	void notify(NotificationContext context) throws NotificationException;
}
