package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SASEvents.IDataServiceEventsOperations;
import com.ralnoro.iom.SASEvents.IDataServiceMemEventsOperations;
import com.ralnoro.svcs.workspace.client.types.ArrayOfDataServiceEventsType;

/**
 * Combines the IOM data and data member event callbacks with event retrieval and cleanup.
 */
public interface DataEventsListenerInterface extends
		IDataServiceEventsOperations, IDataServiceMemEventsOperations {

	/**
	 * Removes any existing listeners from observing events.
	 */
	public void destroy();

	/**
	 * Returns any IOM data service events that the listener has detected.
	 * <p>
	 * 
	 * @param isRemoveEvents
	 *            TRUE to remove any IOM events from this listener; FALSE to leave
	 *            the events in this listener which allows for subsequent calls
	 *            to getArrayOfDataEvents to return the same set of events
	 * @return any IOM data service events that the listener has detected
	 */
	public abstract ArrayOfDataServiceEventsType getArrayOfDataEvents(
			boolean isRemoveEvents);

}
