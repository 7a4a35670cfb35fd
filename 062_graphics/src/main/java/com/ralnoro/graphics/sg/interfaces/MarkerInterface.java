package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;

/**
 * Defines a Symbol used for Markers.
 * 
 */
public interface MarkerInterface {

    /** The following constants are Marker weights.
    */
    final static int NORMAL = 0;
    /**
     * Weights are read through getMarkerWeight and setMarkerWeight; an SGMarker starts at NORMAL.
     */
    final static int SEMI_BOLD = 1;
    final static int BOLD = 2;

    /**
    * PretyNames
    */
    final static String[] PretyNames = {            
         "-DEFAULT-",   // 0
         "-NONE-",      // 1
         "Circle",         // 2
         "Plus",        // 3
         "X",              // 4
         "Triangle",       // 5
         "Tilde",          // 6
         "Ibeam",          // 7
         "Square",      // 8
         "Asterisk", "Y", "Diamond",// 9,10,11
         "Z", "Union", "Hash", "Tack",                    // 12,13,14,15
         "Home Down", "Greater Than", "Arrow Down", "Star",// 16,17,18,19
         "Circle Filled", "Triangle Filled", "Square Filled",
         "Diamond Filled", "Homedown Filled", "Star Filled"// 20,21,22,23,24,25
    };


	/** The symbol to use
	* @param symbol
	*/
	public void setMarkerSymbol(int symbol);

	/**
	 * @return The symbol to use 
	 */
	public int getMarkerSymbol();

	/**
	 * Sets the symbol size
	 * @param size
	*/
	public void setMarkerSize(int size);

	/**
	* @return The symbol size.
	*/
	public int getMarkerSize();

	/**
	 * Get a symbol color 
	  * @return a color for the symbol
	 */
	public Color getMarkerColor();

	/**
	 * Set a symbol color 
	 * @param color
	 */
	public void setMarkerColor(Color color);

	/**
	 * set the symbol weight
	 * @param weight
	 */
	public void setMarkerWeight(int weight);

	/** get the symbol weight 
	 * @return the marker symbol weight
	 */
	public int getMarkerWeight();

}
