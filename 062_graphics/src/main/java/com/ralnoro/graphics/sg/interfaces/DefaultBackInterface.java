package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;

/**
 * Gives access to the default background and border settings:
 * (1) Must a background be painted ? (2) Must a border be painted ?
 * 
 *
 */
public interface DefaultBackInterface {

	/**
	 * Gets whether the background is on.
	 * 
	 * @return DefaultStyleElement.ON / OFF / USE_PARENT
	 */
	public String getBackgroundOn();

	/**
	 * Gets whether the border is on.
	 * 
	 * @return DefaultStyleElement.ON / OFF / USE_OTHER
	 */
	public String getBorderOn();

	/**
	 * pass in one of the Defaults from StyleElement.BACKGROUND_ON_PATTERN static.
	 * 
	 * @param value
	 *          StyleElement.ON / OFF / USE_PARENT
	 */
	public void setBackgroundOn(String value);

	/**
	 * pass in one of the Defaults from StyleElement.BORDER_ON_PATTERN static.
	 * 
	 * @param value
	 *          StyleElement.ON / OFF / USE_PARENT
	 */
	public void setBorderOn(String value);

	/**
	 * indicates if a background needs to be painted.
	 * 
	 * @return bAnswer
	 */
	public boolean isDefaultBackgroundOn();

	/**
	 * Retrieve the default background color.
	 * 
	 * @return DefaultBackgroundColor
	 */
	public Color getDefaultBackgroundColor();

	/**
	 * indicates if a border needs to be painted.
	 * 
	 * @return bAnswer
	 */
	public boolean isDefaultBorderOn();

	/**
	 * Retrieve the default border line pattern.
	 * 
	 * @return DefaultBorderPattern
	 */
	public int getDefaultBorderPattern();

	/**
	 * Retrieve the default border width.
	 * 
	 * @return DefaultBorderWidth
	 */
	public int getDefaultBorderWidth();

	/**
	 * Retrieve the default border color.
	 * 
	 * @return DefaultBorderColor
	 */
	public Color getDefaultBorderColor();

}
