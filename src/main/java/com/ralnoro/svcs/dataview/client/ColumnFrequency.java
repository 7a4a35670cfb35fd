/*
 * A serializable pair of a column value, kept as text, and how many times it occurs, filled
 * through its no-argument constructor and setters.
 */
package com.ralnoro.svcs.dataview.client;

import java.io.Serializable;

/**
 * How often a value occurs in a column.
 */
public class ColumnFrequency implements Serializable {
	private static final long serialVersionUID = 1L;

	private String value;
	/**
	 * A long, so counts beyond the int range fit; it stays 0 until set.
	 */
	private long frequency;

	public ColumnFrequency() {
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public long getFrequency() {
		return frequency;
	}

	public void setFrequency(long frequency) {
		this.frequency = frequency;
	}

	@Override
	public String toString() {
		return "ColumnFrequency[" + "value=" + value + ", " + "frequency=" + frequency + "]";
	}
}
