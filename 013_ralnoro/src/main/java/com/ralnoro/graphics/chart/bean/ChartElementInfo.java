/*
 * Adds the model and an integer index to the source kept by ChartInfo; all three are set once in
 * the constructor and read through getters.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.ModelInterface;

abstract public class ChartElementInfo
extends
	ChartInfo {

	private ModelInterface modelInterface;
	private int index;

	public ChartElementInfo(Object chartSource, ModelInterface modelInterface, int index) {
		super(chartSource);

		// save away the model interface and the index
		this.modelInterface = modelInterface;
		this.index = index;
	}

	public ModelInterface getModelInterface() {
		return modelInterface;
	}

	public int getIndex() {
		return index;
	}
}
