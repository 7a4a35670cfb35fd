package com.ralnoro.svcs.messaging.notification.server;

/**
 * Marks an event that must not cause notifications to its subscribers, for instance because the
 * same change is already notified through another event.
 */
public interface NotificationSuppressingEvent {

	/**
	 * @return true when the event's subscribers must not be notified
	 */
	boolean suppressNotifications();
}
