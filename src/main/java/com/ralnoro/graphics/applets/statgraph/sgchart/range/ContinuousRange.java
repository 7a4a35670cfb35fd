package com.ralnoro.graphics.applets.statgraph.sgchart.range;

/**
 * A closed numeric interval [min, max]. A new range is empty: min at Double.MAX_VALUE and max at
 * -Double.MAX_VALUE, so the first union takes the other range's bounds.
 */
public class ContinuousRange extends DataRange {
	/**
	 * The empty start has min > max, so contains is false for every point until a union.
	 */
	private double min = Double.MAX_VALUE;
	private double max = -Double.MAX_VALUE;

	public ContinuousRange() {
	}

	/**
	 * A copy of a continuous range, or the span of a binned range from the lower edge of its
	 * first bin to the upper edge of its last; any other range gives an invalid empty range.
	 */
	public ContinuousRange(DataRange src) {
		// Copies valid first; the last branch then marks the range invalid for a discrete source.
		copyDR(src);
		if (src instanceof ContinuousRange) {
			min = ((ContinuousRange) src).min;
			max = ((ContinuousRange) src).max;
		} else if (src instanceof BinnedRange) {
			min = ((BinnedRange) src).getMin();
			max = ((BinnedRange) src).getMax();
		} else {
			valid = false;
		}
	}

	public double getMin() {
		return min;
	}

	public void setMin(double min) {
		this.min = min;
	}

	public double getMax() {
		return max;
	}

	public void setMax(double max) {
		this.max = max;
	}

	public Object cloneRange() {
		return new ContinuousRange(this);
	}

	/**
	 * Takes in a continuous or binned range; a discrete range cannot be joined and gives false.
	 */
	public boolean union(DataRange range) {
		double otherMin, otherMax;
		if (range instanceof ContinuousRange) {
			otherMin = ((ContinuousRange) range).min;
			otherMax = ((ContinuousRange) range).max;
		} else if (range instanceof BinnedRange) {
			otherMin = ((BinnedRange) range).getMin();
			otherMax = ((BinnedRange) range).getMax();
		} else {
			return false;
		}
		// An empty side is absorbed by min and max; for example, empty joined with [2, 5] gives
		// [2, 5].
		min = Math.min(min, otherMin);
		max = Math.max(max, otherMax);
		return true;
	}

	/**
	 * A continuous point is inside when min <= value <= max; a discrete point is tested with its
	 * value read as a number (a Number, or text that parses as one), and otherwise is outside.
	 */
	public boolean contains(DataPoint point) {
		double value;
		if (point instanceof ContinuousPoint) {
			value = ((ContinuousPoint) point).getValue();
		} else if (point instanceof DiscretePoint) {
			Object v = ((DiscretePoint) point).getValue();
			if (v instanceof Number) {
				value = ((Number) v).doubleValue();
			} else if (v != null) {
				try {
					// Text such as " 3.5 " is trimmed and read as 3.5; text that does not parse is
					// outside.
					value = Double.parseDouble(v.toString().trim());
				} catch (NumberFormatException e) {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
		// Both ends are inclusive; a NaN value is never inside.
		return value >= min && value <= max;
	}

	public boolean equals(Object o) {
		if (!(o instanceof ContinuousRange))
			return false;
		ContinuousRange cr = (ContinuousRange) o;
		return equalDR(cr) && min == cr.min && max == cr.max;
	}

	public int hashCode() {
		long bits = Double.doubleToLongBits(min) * 31 + Double.doubleToLongBits(max);
		return (int) (bits ^ (bits >>> 32));
	}

	public String toString() {
		return "[" + min + ", " + max + "]";
	}
}
