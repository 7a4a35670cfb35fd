package com.ralnoro.graphics.util.visualize;

import com.ralnoro.lang.DoubleData;

/**
 * Maps numeric value strings linearly from the data range [vMin, vMax] onto the mapped range
 * [mappedMin, mappedMax]. The data range grows with each value added, unless it was given to the
 * constructor, in which case it stays locked.
 */
class ContinuousMapper extends Mapper {

	/** Number of intervals the data range is divided into (for axis ticks and labels). */
	protected int intervals;

	/** Data range. */
	protected float vMin, vMax;

	/** Range the data range is mapped onto. */
	protected float mappedMin, mappedMax;

	/** True when the data range was fixed by the constructor and values do not widen it. */
	protected boolean vMinMaxLocked;

	/** True once a value has set the data range. */
	protected boolean hasValues;

	protected ContinuousMapper(int intervalCount, float mappedMinIn, float mappedMaxIn) {
		// At least one interval, so getValueLabels never divides by zero.
		intervals = Math.max(1, intervalCount);
		mappedMin = mappedMinIn;
		mappedMax = mappedMaxIn;
		vMin = 0;
		vMax = 0;
		vMinMaxLocked = false;
	}

	protected ContinuousMapper(int intervalCount, float vMinIn, float vMaxIn, float mappedMinIn, float mappedMaxIn) {
		this(intervalCount, mappedMinIn, mappedMaxIn);
		// Bounds given in either order are sorted.
		vMin = Math.min(vMinIn, vMaxIn);
		vMax = Math.max(vMinIn, vMaxIn);
		vMinMaxLocked = true;
		// Marks the range as set; addValue leaves it alone because it is locked.
		hasValues = true;
	}

	/** Parses a value string; a null or non-numeric string gives NaN. */
	protected static float parse(String value) {
		if (value == null)
			return Float.NaN;
		try {
			// Float.parseFloat also accepts "NaN" and "Infinity"; addValue skips both.
			return Float.parseFloat(value.trim());
		} catch (NumberFormatException e) {
			return Float.NaN;
		}
	}

	protected void addValue(String value) {
		float v = parse(value);
		// Non-finite values never widen the range.
		if (vMinMaxLocked || Float.isNaN(v) || Float.isInfinite(v))
			return;
		// The first value sets both ends, so the initial 0 does not count as data.
		if (!hasValues) {
			vMin = v;
			vMax = v;
			hasValues = true;
		} else if (v < vMin)
			vMin = v;
		else if (v > vMax)
			vMax = v;
	}

	protected float getMappedValue(String value) {
		return getMappedValue(parse(value));
	}

	/**
	 * Linear mapping; a value outside the data range maps outside the mapped range. With an empty
	 * data range (vMin == vMax) every value maps to mappedMin.
	 */
	protected float getMappedValue(float v) {
		// This also covers no values (both 0) and a single value, and it avoids dividing by zero.
		if (vMax == vMin)
			return mappedMin;
		// Example: range [10, 20] onto [0, 1] maps 15 to 0.5 and 25 to 1.5.
		return mappedMin + (v - vMin) / (vMax - vMin) * (mappedMax - mappedMin);
	}

	/**
	 * Like getMappedValue, but a value that is not a finite number is reported as an exception.
	 */
	protected float getMappedValue2(float v) throws Exception {
		if (Float.isNaN(v) || Float.isInfinite(v))
			throw new Exception("Invalid data");
		return getMappedValue(v);
	}

	protected int getIntervalCount() {
		return intervals;
	}

	/** Labels of the intervals + 1 tick values from vMin to vMax. */
	protected String[] getValueLabels() {
		String[] labels = new String[intervals + 1];
		// Example: range [0, 1] with 4 intervals gives step 0.25 and ticks 0, 0.25, 0.5, 0.75, 1.
		float step = (vMax - vMin) / intervals;
		for (int i = 0; i <= intervals; ++i)
			labels[i] = DoubleData.toString(i == intervals ? vMax : vMin + i * step);
		return labels;
	}
}
