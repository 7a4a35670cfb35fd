package com.ralnoro.svcs.execution.client.event;

import com.ralnoro.svcs.event.server.EventListener;

/**
 * Receive session events occurring during the execution session lifecycle
 * 
 * @see ExecuteSessionEvent
 */
public interface ExecuteSessionEventListener extends EventListener {
	/**
	 * handle a {@link ExecuteSessionEvent.ExecuteSessionStartEvent} event
	 * 
	 * @param event
	 *            the {@link ExecuteSessionEvent.ExecuteSessionStartEvent} generated
	 */
	public void onExecuteSessionStart(
			ExecuteSessionEvent.ExecuteSessionStartEvent event);

	/**
	 * handle a {@link ExecuteSessionEvent.ExecuteSessionReleaseEvent} event
	 * 
	 * @param event
	 *            the {@link ExecuteSessionEvent.ExecuteSessionReleaseEvent} generated
	 */
	public void onExecuteSessionEnd(
			ExecuteSessionEvent.ExecuteSessionReleaseEvent event);
}
