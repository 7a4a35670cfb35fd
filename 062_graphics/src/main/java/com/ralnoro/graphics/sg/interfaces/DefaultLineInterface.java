package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;

/**
 * Interface describing access of information from an overall Line style
 */
public interface DefaultLineInterface {

    /**
     * Get default line pattern
     * @return DefaultLinePatterns
     */
    public int getDefaultLinePattern();    
    
    /**
     * Retrieve the source of the default line pattern.
     * @return the line pattern source
     */
    public String getDefaultLinePatternSource();
    
    /**
     * Get the default line width.
     * @return DefaultLineWidth
     */
    public int getDefaultLineWidth();
    
    /**
     * Retrieve the source of the default line width.
     * @return the line width source
     */
    public String getDefaultLineWidthSource();


    /** Get the default line Color.
     * @return DefaultLineColor
     */
    public Color getDefaultLineColor();

    /**
     * Retrieve the source of the default line color.
     * @return the line color source
     */
    public String getDefaultLineColorSource();
}
