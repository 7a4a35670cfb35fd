/*
 * Gives empty defaults for ExecuteSessionEventListener, plus a router that sends session start and
 * release events to their callbacks.
 */
package com.ralnoro.svcs.execution.client.event;

import com.ralnoro.svcs.event.server.Event;

/**
 * Adapter class for {@link ExecuteSessionEventListener}
 * 
 * see ExecuteSessionEventListener
 */
public abstract class ExecuteSessionEventListenerAdapter implements
		ExecuteSessionEventListener {
	/**
	 * A release event goes to onExecuteSessionEnd. Events that are not session events are ignored,
	 * and ending, end, releasing, invalid and cleanup events throw IllegalStateException.
	 */
	final public void onEvent(Event<?> event) {
		if (event instanceof ExecuteSessionEvent) {
			if (event instanceof ExecuteSessionEvent.ExecuteSessionStartEvent) {
				onExecuteSessionStart((ExecuteSessionEvent.ExecuteSessionStartEvent) event);
			} else if (event instanceof ExecuteSessionEvent.ExecuteSessionReleaseEvent) {
				onExecuteSessionEnd((ExecuteSessionEvent.ExecuteSessionReleaseEvent) event);
			} else {
				throw new IllegalStateException(
						"Unknown event cannot be routed " + event);
			}
		}
	}

	@Override
	public void onExecuteSessionStart(ExecuteSessionEvent.ExecuteSessionStartEvent event) {
	}

	@Override
	public void onExecuteSessionEnd(ExecuteSessionEvent.ExecuteSessionReleaseEvent event) {
	}
}
