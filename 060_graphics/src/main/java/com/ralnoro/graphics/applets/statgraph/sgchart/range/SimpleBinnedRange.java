/*
 * Models a range of equal-width bins given by a bin size and the first and last bin midpoints; its
 * bounds run from firstMidpoint minus half a bin to lastMidpoint plus half a bin. union grows the
 * bins by whole steps to cover a continuous range, or joins aligned binned ranges, then rebuilds
 * the continuous dual from the bins. The updateDual flag makes the dual keep the exact requested
 * bounds instead. isMergeableBinnedRange decides whether two binned ranges line up.
 */
package com.ralnoro.graphics.applets.statgraph.sgchart.range;

public class SimpleBinnedRange extends BinnedRange {
	private double binSize;
	private double firstMidpoint;
	private double lastMidpoint;
	private boolean endLabels = true;
	private boolean updateDual = false;

	public SimpleBinnedRange() {
		// With no bins given, the range is marked invalid.
		valid = false;
	}

	/**
	 * Compares the inherited state through equalDR, then bin size, both midpoints and endLabels.
	 * updateDual is not compared, so ranges that differ only in that flag are equal.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof SimpleBinnedRange))
			return false;
		SimpleBinnedRange sbr = (SimpleBinnedRange) o;
		if (!equalDR(sbr))
			return false;
		if (binSize != sbr.binSize)
			return false;
		if (firstMidpoint != sbr.firstMidpoint)
			return false;
		if (lastMidpoint != sbr.lastMidpoint)
			return false;
		if (endLabels != sbr.endLabels)
			return false;
		return true;
	}

	public SimpleBinnedRange(double size, double first, double last) {
		binSize = size;
		firstMidpoint = first;
		lastMidpoint = last;
	}

	public SimpleBinnedRange(DataRange src) {
		copyDR(src);
		if (src instanceof ContinuousRange) {
			ContinuousRange cr = (ContinuousRange) src;
			// A continuous source becomes one bin that covers it exactly: min 2 and max 8 give
			// midpoint 5 and bin size 6.
			firstMidpoint = (cr.getMin() + cr.getMax()) / 2;
			lastMidpoint = firstMidpoint;
			binSize = cr.getMax() - cr.getMin();
		} else if (src instanceof DiscreteRange) {
			// A discrete source has no numeric bounds, so the copy is marked invalid and its bin
			// fields stay zero.
			valid = false;
		} else if (src instanceof SimpleBinnedRange) {
			SimpleBinnedRange sbr = (SimpleBinnedRange) src;
			firstMidpoint = sbr.firstMidpoint;
			lastMidpoint = sbr.lastMidpoint;
			binSize = sbr.binSize;
			endLabels = sbr.endLabels;
			updateDual=sbr.updateDual;
		}
	}

	public boolean isEndLabels() {
		return endLabels;
	}

	public void setEndLabels(boolean b) {
		endLabels = b;
	}

	public Object cloneRange() {
		return new SimpleBinnedRange(this);
	}

	public boolean union(DataRange range) {
		if (range instanceof ContinuousRange) {
			ContinuousRange cr = (ContinuousRange) range;

			// extend the mid points by whole bins until the range is covered
			double min = cr.getMin();
			double max = cr.getMax();

			// dist is how far min lies below the first bin's lower edge, rounded up to whole bins.
			// Example: bin size 10 and first midpoint 15 (edge 10) with min 2 give dist 8 and add
			// 1, so the new midpoint is 5 and the edge is 0.
			double dist = firstMidpoint - (binSize / 2) - min;
			if (dist > 0) {
				int add = (int) Math.ceil(dist / binSize);
				firstMidpoint = firstMidpoint - (add * binSize);
			}

			// Example: last midpoint 25 (edge 30) with max 47 gives dist 17 and add 2, so the new
			// midpoint is 45 and the edge is 50.
			dist = max - (lastMidpoint + (binSize / 2));
			if (dist > 0) {
				int add = (int) Math.ceil(dist / binSize);
				lastMidpoint = lastMidpoint + (add * binSize);
			}

			// rebuild the dual from the extended bins
			dual = new ContinuousRange(this);
			if(updateDual){  // keep the exact requested bounds if desired
				((ContinuousRange)dual).setMin(min);
				((ContinuousRange)dual).setMax(max);
			}
			} else if (range instanceof SimpleBinnedRange) {
			SimpleBinnedRange sbr = (SimpleBinnedRange) range;
			// Unaligned bins leave this range unchanged and return false. RangeMerger checks this
			// beforehand and converts both sides to continuous ranges instead.
			if (!isMergeableBinnedRange(sbr))
				return false;

			// The bin sizes are equal, so taking the outer midpoints fills any gap between the two
			// ranges with bins.
			firstMidpoint = Math.min(firstMidpoint, sbr.firstMidpoint);
			lastMidpoint = Math.max(lastMidpoint, sbr.lastMidpoint);
			// same as above
			dual = new ContinuousRange(this);
			}
		return true;
	}

	public boolean isMergeableBinnedRange(SimpleBinnedRange r) {
		if (binSize != r.binSize)
			return false;
		// midpoints must be a whole number of bins apart
		double dist = Math.abs(firstMidpoint - r.firstMidpoint);
		// The ratio must be a whole number: bin size 10 with midpoints 5 and 25 gives 2.0 and
		// passes, while 5 and 12 gives 0.7 and fails.
		if (dist / binSize != (int) (dist / binSize)) {
			return false;
		}
		return true;
	}

	public boolean contains(DataPoint point) {
		// Reports every point as not contained.
		return false;
	}

	public String toString() {
		String out = "{";
		// The count truncates. More than three bins prints the first and last with one ", ..."
		// between, e.g. bin size 10 with midpoints 5 to 35 gives "{0.0-10.0, ..., 30.0-40.0}".
		int num = (int) ((lastMidpoint - firstMidpoint) / binSize) + 1;
		boolean abbrev = num > 3;
		boolean dots = false;
		int bin = 0;
		for (int i = 0; i < num; i++) {
			if (abbrev && i > 0 && i < num - 1) {
				if (!dots) {
					dots = true;
					out += ", ...";
				}
			} else {
				double mid = firstMidpoint + i * binSize;
				if (i != 0)
					out += ", ";
				out += (mid - (binSize / 2)) + "-" + (mid + (binSize / 2));
			}
		}
		out += "}";
		if (dual != null)
			out += " = " + dual;
		return out;
	}

	public double getBinSize() {
		return binSize;
	}

	public void setBinSize(double aBinSize) {
		binSize = aBinSize;
	}

	public double getFirstMidpoint() {
		return firstMidpoint;
	}

	public void setFirstMidpoint(double aFirstMidpoint) {
		firstMidpoint = aFirstMidpoint;
	}

	public double getLastMidpoint() {
		return lastMidpoint;
	}

	public void setLastMidpoint(double aLastMidpoint) {
		lastMidpoint = aLastMidpoint;
	}

	public double getMin() {
		return firstMidpoint - (binSize / 2);
	}

	public double getMax() {
		return lastMidpoint + (binSize / 2);
	}

	public int getNumBins() {
		// Rounds rather than truncates, so a span of 29.999999 with bin size 10 still counts 4
		// bins.
		final double factor = (lastMidpoint - firstMidpoint) / binSize;
		return (int) Math.round(factor) + 1;
	}
	public void updateDual(boolean update){
		updateDual=update;
	}
	public boolean isUpdateDual(){
		return updateDual;
	}
}
