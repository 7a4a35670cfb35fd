/*
 * Lets an object expose its current set of range nodes as an array.
 */
package com.ralnoro.graphics.chart.util.ctk;

public interface RangeSetOwnerInterface {
	public RangeNodeInterface[] getRangeSet();
}
