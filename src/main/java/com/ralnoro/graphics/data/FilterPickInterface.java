package com.ralnoro.graphics.data;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRange;

/**
 * Finds the observations that fall inside a box, given as one range per variable (a continuous
 * range for a numeric variable, a discrete range for a character one). A filter hands it out
 * through getAdapter(FilterPickInterface.class).
 */
public interface FilterPickInterface {
	/** The last observation inside every range, or -1 if none is (or the arguments don't match). */
	public int pickFirst(String[] variables, DataRange[] ranges);

	/** All observations inside every range, in ascending order; null if the arguments don't match. */
	public int[] pickAll(String[] variables, DataRange[] ranges);
}
