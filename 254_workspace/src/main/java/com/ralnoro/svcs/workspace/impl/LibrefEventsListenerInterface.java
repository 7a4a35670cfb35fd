package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SASEvents.ILibrefEventsOperations;
import com.ralnoro.svcs.workspace.client.types.ArrayOfLibrefWorkspaceEventsType;

/**
 * The interface for the LibrefEventsListener and the implementation of
 * {@link ILibrefEventsOperations}.
 * <p>
 * Used to listen for {@link ILibref} events.</p>
 * 
 */
public interface LibrefEventsListenerInterface extends ILibrefEventsOperations {

	/**
	 * Destroy the listener.
	 */
	public void destroy();

	/**
	 * Get an array of received ILibref events. If isRemoveEvents == true,
	 * remove all the events from the listener upon retrieval.
	 * 
	 * @param isRemoveEvents
	 *            Removes all ILibref events from the listener if set to true.
	 * @return An array of received ILibref events.
	 */
	public ArrayOfLibrefWorkspaceEventsType getArrayOfLibrefWorkspaceEvents(
			boolean isRemoveEvents);

}
