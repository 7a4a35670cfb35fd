package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;

/** Get/Set values in an Interface with a line.
 * 
 */
public interface LineInterface {
	
	/** the line pattern names, indexed by line pattern
	*/
	final static String[] stipNames = {
	   "Default",              // 0
	   "Solid",                // 1
	   "Dash1", "Dash2", "Dash3", "Dash4", "Dash5", "Dash6",
	   "Dash3Dash1", "Dash4Dash1", "Dash5Dash1", "Dash6Dash1",
	   "Dash5Dash3", "Dash6Dash3",
	   "Dash3Dash1Dash1", "Dash4Dash1Dash1", "Dash5Dash1Dash1", "Dash6Dash1Dash1",
	   "Dash5Dash3Dash3", "Dash6Dash3Dash3",
	   "Dash2Space", "Dash3Space", "Dash4Space", "Dash5Space", "Dash6Space",
	   "Dash3Dash2", "Dash4Dash2", "Dash5Dash2", "Dash6Dash2",
	   "Dash3Dash2Dash2", "Dash4Dash2Dash2", "Dash5Dash2Dash2", "Dash6Dash2Dash2",
	   "Dot1", "Dot1Space", "Dot1Space2", "Dot2", "Dot3",
	   "Dot2Dot1", "Dot3Dot1", "Dot3Dot2",
	   "Dash3Dot1", "Dash3Dot2", "Dash3Dot3",
	   "Dash3Dot2Dash3Dot1", "Dash3Dot3Dash3Dot1", "Dash3Dot3Dash3Dot2",
	};

   /** Set the line pattern
    	* @param lineStyle one of the patterns from the list above
    	**/
	public void setLinePattern(int lineStyle);

	/** Retrieve the line pattern to use one of the patterns from the list above
	* @return The line style to use
	*/
	public int getLinePattern();

	/** Set the line width
	 * @param size The width of the line in pixels
	*/
	public void setLineWidth(int size);

	/** Retrieve the line width to use
	 * @return width of line
	*/
	public int getLineWidth();

	/** Retrieve the line color
	 * @return Color of line
	*/
	public Color getLineColor();

	/** Set the line color
	 * @param color The color of the line
	*/
	public void setLineColor(Color color);
}
