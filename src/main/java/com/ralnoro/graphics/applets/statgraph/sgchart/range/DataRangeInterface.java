package com.ralnoro.graphics.applets.statgraph.sgchart.range;

/**
 * A source of ranges, one per dimension, which tells its listeners when one of them changes.
 */
public interface DataRangeInterface extends RangeChangeInterface {
	/** The range of the given dimension, or null if this source has none for it. */
	public DataRange getDataRange(byte dimension);
}
