package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;
import java.awt.Font;

/**
 * Interface used to describe information from the default text environment ...
 *
 */
public interface DefaultTextInterface {

    /**
     * Returns the DefaultFont ...
     * @return the default font object
     */
    public Font getDefaultFont();  
    
    /**
     * Returns the DefaultFontFamily ...
     * @return the default font family name
     */
    public String getDefaultFontFamily();

   /**
     * Returns the DefaultFontSize ...
     * @return DefaultFontSize
     */
    public int getDefaultFontSize();

    /**
     * Returns DefaultFontStyle ...
     * @return the DefaultFontStyle
     */
    public int getDefaultFontStyle();

    /**
     * Retrieve the default font color
     * @return DefaultFontColor
     */
    public Color getDefaultFontColor();
}
