package com.ralnoro.graphics.sg.interfaces;

import java.awt.Rectangle;

/**
 * Defines an abstract Axis on a relative coordinate system.
 * 
 */
public interface AxisInterface {

	/**
	 * Values returned by getAxisType. X, X2, Y and Y2 are the two-dimensional axes, and the D3_
	 * values the three-dimensional ones; each is a distinct int from 0 to 6.
	 */
	public final static int X = 0;
	public final static int X2 = 1;
	public final static int Y = 2;
	public final static int Y2 = 3;
	public final static int D3_X = 4;
	public final static int D3_Y = 5;
	public final static int D3_Z = 6;

	/**
	 * Gets the label for this axis.
	 * @return the String for the label.
	 */
	String getLabel();

	/** Sets the label for this axis.
	 * @param value
	 */
	void setLabel(String value);

	/** Gets the text style of the axis label.
	 * @return the Text style to use for the label.
	 */
	TextInterface getLabelTextStyle();
  
	/** Sets the text style of the axis label.
	 * @param value the text style to set
	 */
	void setLabelTextStyle(TextInterface value);

	/**
	 * Gets the text style of the axis values.
	 * @return the Text style to use for the values.
	 */
	TextInterface getValueTextStyle();

	/**
	 * get geometry area of text label non-rotated
	 * @return the geometry area of text label
	 */
	Rectangle getLabelArea();

	/** Sets the text style of the axis values.
	 * @param value the text style to set
	 */

	void setValueTextStyle(TextInterface value);

	/** Set whether the ticks are on or off.
	 * @param on (true / Off)
	 */
	void setTicksOn(boolean on);

	/** Whether the ticks are showing.
	 * @return whether the ticks are showing
	 */
	boolean isTicksOn();

	/** Turns tick values on or off.
	 * @param on (true / Off)
	 */
	void setTickValuesOn(boolean on);

	/** Whether tick values are on or off.
	 * @return true is on false is off.
	 */
	boolean isTickValuesOn();

	/**
	 * Sets whether this line (axis value) is on or off.
	 * @param on (true / Off)
	 */
	void setLineOn(boolean on);

	/**
	 * Whether the axis is on or off.
	 * @return true is on false is off.
	 */
	boolean isLineOn();

	/**
	 * Sets whether the axis label is on or off.
	 * @param on (true / Off)
	 */
	void setLabelOn(boolean on);

	/**
	 * Whether the axis label is on or off.
	 * @return true is on false is off.
	 */
	boolean isLabelOn();

	/** Sets whether any Grid Lines are on or off.
	 * @param on (true / Off)
	 */
	void setGridOn(boolean on);

	/**
	 * whether the grid lines are on or off.
	 * @return true is on false is off.
	 */
	boolean isGridOn();

	/**
	 * Gets the grid line style.
	 * @return the grid line style.
	 */
	LineInterface getGridStyle();

	/**
	 * Returns X, X2, Y, Y2, D3_X D3_Y D3_Z
	 * 
	 * @return X, X2, Y, Y2, D3_X D3_Y D3_Z
	 */
	int getAxisType();

	/**
	 * Each axis has a unique ID (for a given chart controller) which is returned by this method.
	  * @return An element which uniquely identifies this axis
	 */
	Object getElementID();

}
