package com.ralnoro.svcs.event.server.stereotype;

/**
 * Marks an event raised when its source is renamed; the source carries the new name.
 */
public interface RenameEvent {

	/**
	 * @return the name the source had before
	 */
	String getPreviousName();
}
