package com.ralnoro.graphics.applets.statgraph.sgchart.range;

/**
 * The extent of the values of one dimension: a continuous interval, a set of discrete values or
 * a run of bins. Ranges are unioned by RangeMerger and tested against data points when
 * observations are selected or picked.
 */
public abstract class DataRange {
	/** False for a range that could not be built from its source (for example bins made from discrete values). */
	protected boolean valid = true;

	/** Returns an independent copy of this range, of the same class. */
	public abstract Object cloneRange();

	/**
	 * Widens this range to cover the given one as well; false when the two kinds of range cannot
	 * be joined, in which case this range is unchanged.
	 */
	public abstract boolean union(DataRange range);

	/** Whether the point falls in this range. */
	public abstract boolean contains(DataPoint point);

	/** Copies the state held by this base class from another range. */
	protected void copyDR(DataRange src) {
		// A null source leaves valid as it was.
		if (src != null)
			valid = src.valid;
	}

	/** Compares the state held by this base class with another range's. */
	protected boolean equalDR(DataRange other) {
		// Only the valid flag is compared here; subclasses compare their own state as well.
		return other != null && valid == other.valid;
	}
}
