/*
 * A serializable bean of one column's summary figures, filled through its no-argument constructor
 * and setters. The smallest, largest and mean values are held as strings, so they carry whatever
 * text they were set with. The value frequencies are a list of ColumnFrequency entries.
 */
package com.ralnoro.svcs.dataview.client;

import java.io.Serializable;
import java.util.List;

/**
 * Statistics of a column: its smallest, largest and mean value and the frequency of its values.
 */
public class ColumnStatistics implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String minValue;
	private String maxValue;
	private String meanValue;
	/**
	 * Null until set; the setter stores the given list reference itself, so later changes to that
	 * list show through this object.
	 */
	private List<ColumnFrequency> valueFrequences;

	public ColumnStatistics() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMinValue() {
		return minValue;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public String getMeanValue() {
		return meanValue;
	}

	public void setMeanValue(String meanValue) {
		this.meanValue = meanValue;
	}

	public List<ColumnFrequency> getValueFrequences() {
		return valueFrequences;
	}

	public void setValueFrequences(List<ColumnFrequency> valueFrequences) {
		this.valueFrequences = valueFrequences;
	}

	@Override
	public String toString() {
		// The list is printed through its own toString, so each ColumnFrequency entry appears in
		// the text.
		return "ColumnStatistics[" + "name=" + name + ", " + "minValue=" + minValue + ", " + "maxValue=" + maxValue + ", " + "meanValue=" + meanValue + ", " + "valueFrequences=" + valueFrequences + "]";
	}
}
