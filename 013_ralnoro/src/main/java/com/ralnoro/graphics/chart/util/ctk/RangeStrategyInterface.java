/*
 * Declares a strategy that tracks range set owners, can refresh, and takes a baseline value.
 */
package com.ralnoro.graphics.chart.util.ctk;

public interface RangeStrategyInterface {
	public void refresh();
	public RangeSetOwnerInterface addRangeSetOwner(RangeSetOwnerInterface x);
	public RangeSetOwnerInterface removeRangeSetOwner(RangeSetOwnerInterface x);
	public void setBaseline(double baseline);
}
