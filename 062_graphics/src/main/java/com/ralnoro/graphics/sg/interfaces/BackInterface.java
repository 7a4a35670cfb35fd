package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;

/**
 * Defines an interface with a background or border.
 * 
 */
public interface BackInterface {

	/** Sets the background is on or off
	* @param on
	*/
	public void setBackgroundOn(boolean on);

    /**
     * Whether the background is on.
     * @return true or false.
     */
    public boolean isBackgroundOn();

    /**
     * Set the color of the Background
     * @param color of the Background
     */
    public void setBackgroundColor(Color color);
    
    /**
     *Gets the color of Background
     * @return background color
     */
    public Color getBackgroundColor();

    /** Sets whether the border is on or not.
     * @param on
     */
    public void setBorderOn(boolean on);

    /** Is the Border is on
     * @return if the border is on
     */
    public boolean isBorderOn();

    /**
     * Set border line pattern
     * @param pattern
     */
    public void setBorderPattern(int pattern);

    /** Get border line pattern
     * @return border line pattern
     */
    public int getBorderPattern();

    /**  Sets the Width of the Border lines
     * @param width
     */
    public void setBorderWidth(int width);
    /** Gets the  Width of the Border lines 
     * @return width
     */
    public int getBorderWidth();

    /**
     * Gets the Border Color 
     * @return Border Color
     */
    public Color getBorderColor();


    /** Sets the Border Color 
     * @param color
     */
    public void setBorderColor(Color color);
    
    
    
   
    
    
}
