package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;

/**
 * classes/methods to represent default information.
 */
public interface DefaultMarkerInterface {

    /**
     * get the default Marker Symbol ...
     * @return the default Marker Symbol
     */
    public int getDefaultMarkerSymbol();

    /**
     * Retrieve a string representing the default value of the marker symbol
     * @return the marker symbol source
     */
    public String getDefaultMarkerSymbolSource();

    /**
     * get the default Marker Size ...
     * @return the default Marker Size
     */
    public int getDefaultMarkerSize();
    
    /**
     * Retrieve a string representing the default element of the marker size
     * @return the marker size source
     */
    public String getDefaultMarkerSizeSource();

    /**
     * Get the Default marker color ...
     * @return The Default marker color
     */
    public Color getDefaultMarkerColor();
    
    /**
     * Retrieve a string representing the default element of the marker color
     * @return the marker color source
     */
    public String getDefaultMarkerColorSource();

    /**
     * get the default Marker Weight
     * @return the default marker weight
     */
    public int getDefaultMarkerWeight();
    
    /**
     * Retrieve a string representing the default element of the marker weight 
     * @return the marker weight source
     */
    public String getDefaultMarkerWeightSource();

    /**
     * returns true if environment exists that says markers should be on.
     * @return true / false
     */
    public boolean isDefaultMarkerOn();
}
