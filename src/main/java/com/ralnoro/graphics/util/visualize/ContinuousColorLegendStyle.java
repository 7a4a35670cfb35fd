package com.ralnoro.graphics.util.visualize;

import java.awt.Color;
import java.io.Serializable;

/**
 * Settings of a legend of a color gradient: the colors of the lowest and highest values, and an
 * optional fixed data range [dataMinValue, dataMaxValue] used instead of the range of the data.
 */
public class ContinuousColorLegendStyle extends ColorLegendStyle implements Serializable {
	static final long serialVersionUID = 2270933356419480526L;

	protected Color startColor;
	protected Color endColor;
	/**
	 * When false the range comes from the data; dataMinValue and dataMaxValue are kept either way.
	 */
	protected boolean fixedDataRange;
	protected double dataMinValue;
	/**
	 * Nothing here keeps dataMinValue at or below dataMaxValue.
	 */
	protected double dataMaxValue;

	public ContinuousColorLegendStyle() {
		super();
		// Defaults: a blue-to-red gradient over the range [0, 1].
		startColor = Color.blue;
		endColor = Color.red;
		fixedDataRange = false;
		dataMinValue = 0.0;
		dataMaxValue = 1.0;
	}

	public ContinuousColorLegendStyle(ContinuousColorLegendStyle styleIn) {
		super(styleIn);
		// Colors are shared with styleIn, not copied; Color is immutable.
		startColor = styleIn.startColor;
		endColor = styleIn.endColor;
		fixedDataRange = styleIn.fixedDataRange;
		dataMinValue = styleIn.dataMinValue;
		dataMaxValue = styleIn.dataMaxValue;
	}

	public Color getStartColor() {
		return startColor;
	}

	public void setStartColor(Color aColor) {
		startColor = aColor;
	}

	public Color getEndColor() {
		return endColor;
	}

	public void setEndColor(Color aColor) {
		endColor = aColor;
	}

	public boolean isFixedDataRange() {
		return fixedDataRange;
	}

	public void setFixedDataRange(boolean fixed) {
		fixedDataRange = fixed;
	}

	public double getDataMinValue() {
		return dataMinValue;
	}

	public void setDataMinValue(double min) {
		dataMinValue = min;
	}

	public double getDataMaxValue() {
		return dataMaxValue;
	}

	public void setDataMaxValue(double max) {
		dataMaxValue = max;
	}
}
