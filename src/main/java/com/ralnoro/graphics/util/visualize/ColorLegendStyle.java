package com.ralnoro.graphics.util.visualize;

import java.awt.Color;
import java.io.Serializable;

/**
 * Settings of a legend that shows a color mapping. Its size is either worked out from the text
 * it holds (default size) or given as fractions, from 0 to 1, of the chart's width and height.
 */
public class ColorLegendStyle extends LegendStyle implements Serializable {
	static final long serialVersionUID = -1817390216447305513L;

	protected static final double DEFAULT_WIDTH = 0.25;
	protected static final double DEFAULT_HEIGHT = 0.2;

	/**
	 * When true the size is worked out from the text; when false width and height are fractions, 0
	 * to 1, of the chart's width and height.
	 */
	protected boolean defaultSize;
	protected double width;
	protected double height;

	/** Color of the legend's outline; null leaves the legend's own. */
	protected Color borderColor;

	public ColorLegendStyle() {
		super();
		// Width and height are preset even with the default size on, so turning it off gives 0.25
		// by 0.2 of the chart.
		defaultSize = true;
		width = DEFAULT_WIDTH;
		height = DEFAULT_HEIGHT;
	}

	public ColorLegendStyle(ColorLegendStyle styleIn) {
		super(styleIn);
		defaultSize = styleIn.defaultSize;
		width = styleIn.width;
		height = styleIn.height;
		// The same Color object is shared with styleIn; Color is immutable.
		borderColor = styleIn.borderColor;
	}

	public boolean isDefaultSize() {
		return defaultSize;
	}

	public void setDefaultSize(boolean aDefaultSize) {
		defaultSize = aDefaultSize;
	}

	public double getWidth() {
		return width;
	}

	public void setWidth(double aWidth) {
		width = aWidth;
	}

	public double getHeight() {
		return height;
	}

	public void setHeight(double aHeight) {
		height = aHeight;
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color aColor) {
		borderColor = aColor;
	}
}
