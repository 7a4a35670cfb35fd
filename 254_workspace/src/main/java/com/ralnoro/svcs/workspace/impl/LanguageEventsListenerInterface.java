package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SASEvents.ILanguageEvents_1_1Operations;
import com.ralnoro.iom.SASEvents.ILanguageLogEventOperations;
import com.ralnoro.iom.SASEvents.IRemoteLanguageEventsOperations;
import com.ralnoro.svcs.workspace.client.types.ArrayOfLanguageEventsType;

/**
 * Combines the server callback operations for 1.1 language, log and remote events with access to
 * the collected events.
 */
public interface LanguageEventsListenerInterface extends
		ILanguageEvents_1_1Operations, ILanguageLogEventOperations, IRemoteLanguageEventsOperations {

	/**
	 * Gets all of the events currently collected.
	 * 
	 * @param isRemoveEvents
	 *            true to remove whatever is returned; false to leave it in the
	 *            collection.
	 */
	public ArrayOfLanguageEventsType getArrayOfLanguageEvents(
			boolean isRemoveEvents);

	/**
	 * Unregisters every server callback and releases the collected events.
	 */
	public void destroy();

}
