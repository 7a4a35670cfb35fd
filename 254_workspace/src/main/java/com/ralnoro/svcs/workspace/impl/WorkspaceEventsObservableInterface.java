package com.ralnoro.svcs.workspace.impl;

import java.util.List;
import java.util.Set;

/**
 * @param <E> Event type
 *
 * Interface for managing a list of the Event of the type E.
 */
public interface WorkspaceEventsObservableInterface<E> {
	
	/**
	 * Adds the specified event to the listener event list.
	 * @param event event to be added
	 * @return true if this event list changed as a result of the call
	 */
	boolean addEvent(E event);
	
	/**
	 * Returns the list of event that are in the event list.
	 * Optionally empties the list.
	 * @param emptyEventQueue whether to empty the event list
	 * @return list of event from the event list.
	 */
	List<E> getEvents(boolean emptyEventQueue);
	
	/**
	 * Removes the first occurrence of the specified event from the event list.
	 * @param event event to be removed
	 * @return true if the event list changed as a result of the call
	 */
	boolean removeEvent(E event);
	/**
	 * Removes from the event list all of its elements that are contained in the specified set.
	 * @param events events to be removed
	 * @return true if the event list changed as a result of the call
	 */
	boolean removeEvents(Set<E> events);	

	/**
	 * Remove and release all attached listeners.
	 */
	void destroy();
}
