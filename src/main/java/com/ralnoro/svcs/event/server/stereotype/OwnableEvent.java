package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks an event whose source has an owner named by the event.
 */
public interface OwnableEvent {

	/**
	 * @return the user id of the owner given to the source
	 */
	String getOwner();
}
