package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;

/**
 * Defines an interface with a fill.
 * 
 */
public interface FillInterface {

	/** Set the fill color of the surface.
	  * @param color
	  */
	 public void setFillColor(Color color);

	/**
	 * Retrieve the color of the surface.
	 * @return the color
	 */
	 public Color getFillColor();

	 /** Retrieve transparency of the surface.
	  * @return the transparency
	  */
	 public int getFillTrans();
	 
	 
	 /**Set transparency to retrieve with the surface fill
	  * 
	  * @param transparent
	  */
	 public void setFillTrans(int transparent);
}
