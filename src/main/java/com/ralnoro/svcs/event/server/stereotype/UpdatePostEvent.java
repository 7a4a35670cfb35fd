package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the event delivered after the update of its source was committed.
 *
 * @param <T> type of the updated object
 */
public interface UpdatePostEvent<T> extends PostEvent {

	/**
	 * @return the object as it was before the update
	 */
	T getPreviousSource();
}
