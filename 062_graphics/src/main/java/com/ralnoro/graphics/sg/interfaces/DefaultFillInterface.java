package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;

/**
 * Defines an interface with a fill.
 *
*/
public interface DefaultFillInterface {
	
	/**
	 * Retrieve default color of the surface.
	 * @return the color
	 */
	public Color getDefaultFillColor();
	
	/**
	 * Retrieve a string representing the default value of StyleElement.FILL_COLOR_SOURCE
	 * @return the fill color source
	 */
	public String getDefaultFillColorSource();
	
}
