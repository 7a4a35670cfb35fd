package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRange;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRangeInterface;

/**
 * A cell item with a primary and a secondary scale on a dimension (such as a Y2 axis): its
 * range sources and ranges are asked for by scale, true for the primary one.
 */
public interface CellItemInterface2 extends CellItemInterface {
	/**
	 * The source for the primary scale when primary is true, and for the secondary one otherwise;
	 * dimension is 1 for X, 2 for Y.
	 */
	public DataRangeInterface getRangeSource(byte dimension, boolean primary);

	public void setRange(byte dimension, boolean primary, DataRange range);
}
