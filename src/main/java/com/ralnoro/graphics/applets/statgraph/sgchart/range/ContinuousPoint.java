package com.ralnoro.graphics.applets.statgraph.sgchart.range;

/**
 * A numeric data point. Callers reuse one instance, setting a new value per observation.
 */
public class ContinuousPoint extends DataPoint {
	/**
	 * NaN until set, and a NaN value is inside no ContinuousRange, since every comparison with NaN
	 * is false.
	 */
	private double value = Double.NaN;

	public ContinuousPoint() {
	}

	public ContinuousPoint(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public String toString() {
		return String.valueOf(value);
	}
}
