package com.ralnoro.graphics.silk.event;

import java.util.EventListener;

/**
 * Listener for data filter events.
 */
public interface DataFilterListenerInterface extends EventListener {
	/**
	 * Called when the data filter changes.
	 * 
	 * @param evt
	 *            event to notify the handler
	 */
	public void dataFilterChanged(DvrDataFilterEvent evt);
}
