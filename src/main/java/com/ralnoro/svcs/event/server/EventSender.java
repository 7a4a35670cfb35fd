package com.ralnoro.svcs.event.server;

/**
 * Sends events to the registered {@link EventListener}s.
 */
public interface EventSender {

	/**
	 * @param event the event to send, required
	 */
	void send(Event<?> event);
}
