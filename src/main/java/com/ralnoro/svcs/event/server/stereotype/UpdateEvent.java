package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks an event raised when its source is updated; the event's source is the new state.
 *
 * @param <T> type of the updated object
 */
public interface UpdateEvent<T> {

	/**
	 * @return the object as it was before the update
	 */
	T getPreviousSource();
}
