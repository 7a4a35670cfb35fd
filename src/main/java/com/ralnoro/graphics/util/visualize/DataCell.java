package com.ralnoro.graphics.util.visualize;

/**
 * One cell of a chart's category grid (for instance a segment of a bar): the sum of the values of
 * the observations falling into it, and the text of their observation numbers, comma-separated.
 */
class DataCell {

	/** Sum of the values accumulated. */
	protected double sum;

	/** Text accumulated, e.g. "3, 7, 12". */
	protected String str;

	/** Start the cell with its first value and no text. */
	protected DataCell(double value) {
		sum = value;
		// The first value counts in the sum only; text is added separately.
		str = "";
	}

	/** Add a value to the sum. */
	protected void accumulate(double value) {
		sum += value;
	}

	/** Append text. */
	protected void accumulate(String text) {
		// Text is appended as given, so any ", " separator must be part of it.
		str = str + text;
	}
}
