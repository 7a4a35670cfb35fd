package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks the event delivered after the renaming of its source was committed.
 */
public interface RenamePostEvent extends PostEvent {

	/**
	 * @return the name the source had before
	 */
	String getPreviousName();
}
