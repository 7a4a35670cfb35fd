package com.ralnoro.graphics.silk.interfaces;

import com.ralnoro.graphics.data.DvrDataEvent;

/**
 * Listener notified when data events happen.
 */
public interface DataListenerInterface {
	/**
	 * Takes a DvrDataEvent, not the DvrDataFilterEvent used by DataFilterListenerInterface.
	 */
	public void dataFilterChanged(DvrDataEvent evt);
}
