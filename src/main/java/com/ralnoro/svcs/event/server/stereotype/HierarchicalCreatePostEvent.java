package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the event delivered after the creation of a source under a parent object was committed.
 */
public interface HierarchicalCreatePostEvent extends CreatePostEvent {

	/**
	 * @return the object the source was created under
	 */
	Object getParent();
}
