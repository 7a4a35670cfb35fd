package com.ralnoro.commands;

import java.util.HashMap;

/**
 * Implemented by commands that can change the contents of what they act upon. After execute,
 * the action provider asks isContentsChanged() and, if true, fires a contents changed event
 * with the command's event source and event info to the viewers.
 */
public interface ContentsChangedInterface
{
	/**
	 * @return true if the last execution changed the contents
	 */
	public boolean isContentsChanged();

	/**
	 * @return details of the change for the listeners (keys and values depend on the command);
	 *         may be null
	 */
	public HashMap getEventInfo();

	/**
	 * @return the object to report as the source of the contents changed event
	 */
	public Object getEventSource();
}
