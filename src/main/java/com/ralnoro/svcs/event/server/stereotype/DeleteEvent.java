package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks an event raised when its source is deleted for good.
 */
public interface DeleteEvent {

	/**
	 * @return true when the source itself was asked to be deleted, false when it goes with the
	 *         deletion of something that holds it
	 */
	boolean isExplicit();
}
