package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the creation of a source that is placed under a parent object.
 */
public interface HierarchicalCreateEvent extends CreateEvent {

	/**
	 * @return the object the source was created under
	 */
	Object getParent();
}
