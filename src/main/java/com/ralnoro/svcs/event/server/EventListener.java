package com.ralnoro.svcs.event.server;

/**
 * Receives the events sent by an {@link EventSender}. A listener that runs inside the sender's
 * transaction makes it roll back by throwing, for instance an {@link EventListenerException}.
 */
public interface EventListener {

	/**
	 * @param event the event sent; a listener ignores the types it does not handle
	 */
	void onEvent(Event<?> event);
}
