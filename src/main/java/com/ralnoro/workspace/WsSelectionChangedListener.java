package com.ralnoro.workspace;

import java.util.EventListener;

/**
 * Told when the selection of a {@link WsSelectionProvider} changes.
 */
public interface WsSelectionChangedListener extends EventListener
{
	/**
	 * @param ev the event; its source is the provider whose selection changed
	 */
	public void selectionChanged(WsSelectionChangedEvent ev);
}
