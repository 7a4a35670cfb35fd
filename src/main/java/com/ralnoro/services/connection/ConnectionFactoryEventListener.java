package com.ralnoro.services.connection;

import java.util.EventListener;

/**
 * Receives the shutdown, destroy and fatal error events of a connection factory.
 */
public interface ConnectionFactoryEventListener extends EventListener {

	/**
	 * Called once for each event. getType tells shutdown, destroy and fatal error apart.
	 */
	public void handleConnectionFactoryEvent(ConnectionFactoryEvent event);
}
