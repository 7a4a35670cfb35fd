package com.ralnoro.graphics.applets.statgraph.sgchart.range;

/**
 * An object whose ranges can change, and which tells its RangeChangeListeners.
 */
public interface RangeChangeInterface {
	/**
	 * Listeners are told when a range is added, removed, replaced or changed.
	 */
	public void addRangeChangeListener(RangeChangeListener l);

	public void removeRangeChangeListener(RangeChangeListener l);
}
