/*
 * Keeps a source object that is set once in the constructor and returned by getSource.
 */
package com.ralnoro.graphics.chart.bean;

abstract public class ChartInfo {

	private Object source;

	public ChartInfo(Object source) {
		this.source = source;
	}

	public Object getSource() {
		return source;
	}
}
