package com.ralnoro.graphics.applets.statgraph.sgchart.range;

/**
 * A range made of bins. Its dual is the continuous range it spans, built on demand; subclasses
 * rebuild it when their bins change.
 */
public abstract class BinnedRange extends DataRange {
	protected DataRange dual;

	/** Lower edge of the first bin. */
	public abstract double getMin();

	/** Upper edge of the last bin. */
	public abstract double getMax();

	/** The continuous range this one spans; made from the bin edges when none is held yet. */
	public DataRange getDual() {
		// Built once from getMin and getMax and kept; a subclass whose bins change must rebuild or
		// clear it, or it goes stale.
		if (dual == null)
			dual = new ContinuousRange(this);
		return dual;
	}

	protected void copyDR(DataRange src) {
		super.copyDR(src);
		if (src instanceof BinnedRange && ((BinnedRange) src).dual != null)
			dual = (DataRange) ((BinnedRange) src).dual.cloneRange();
	}
}
