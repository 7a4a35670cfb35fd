/*
 * Declares how range listeners are registered with and removed from a source.
 */
package com.ralnoro.graphics.chart.util.ctk;

public interface RangeSource {

	public void addRangeListener(RangeListener l);
	public void removeRangeListener(RangeListener l);

}
