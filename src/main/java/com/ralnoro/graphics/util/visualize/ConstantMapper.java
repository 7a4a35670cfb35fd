package com.ralnoro.graphics.util.visualize;

/**
 * Maps every value to one constant; used when a role (row, column, height, group) has no
 * variable, so the chart is drawn with a single category at a fixed position or size.
 */
class ConstantMapper extends Mapper {

	protected int intervals;
	protected float mappedValue;

	protected ConstantMapper(int intervalCount, float mappedValueIn) {
		intervals = intervalCount;
		mappedValue = mappedValueIn;
	}

	/** Values do not change a constant mapping. */
	protected void addValue(String value) {
	}

	/**
	 * Every value maps to the same number, null and unparsable strings included.
	 */
	protected float getMappedValue(String value) {
		return mappedValue;
	}

	protected int getIntervalCount() {
		return intervals;
	}

	/** The single label is empty: there is no variable to label. */
	protected String[] getValueLabels() {
		// One empty label per interval; intervalCount is used as given, so zero gives an empty
		// array.
		String[] labels = new String[intervals];
		for (int i = 0; i < labels.length; ++i)
			labels[i] = "";
		return labels;
	}
}
