package com.ralnoro.graphics.applets.statgraph.sgchart.range;

import java.util.EventListener;

/**
 * Told when a range is added, removed, replaced or changed.
 */
public interface RangeChangeListener extends EventListener {
	/**
	 * Called when one of the source's ranges is added, removed, replaced or changed.
	 */
	public void rangeChanged(RangeChangedEvent event);
}
