package com.ralnoro.graphics.sg.interfaces;

/**
 * Figure out the styles to use
 * 
 */
public interface GraphStyleInterface {

	/**
	 * Map a style string to a concrete fontstyle
	 * 
	 * @param styleString specifies the elementID for the text style
	 * @return the TextInterface object associated with styleString
	 */
	TextInterface getTextStyle(String styleString);

	/** Map a style string to a concrete MarkerStyle
	 * 
	 * @param styleString specifies the elementID for the marker symbol style
	 * @return the MarkerInterface object associated with styleString
	 */
	MarkerInterface getMarkerStyle(String styleString);

	/** Map a style string to a concrete LineStyle
	 * 
	 * @param styleString specifies the ElementID for the Line style
	 * @return the LineInterface object associated with styleString
	 */
	LineInterface getLineStyle(String styleString);

	/** Map a style string to a concrete FillStyle
	 * 
	 * @param styleString specifies the elementID for the Fill style
	 * @return the FillInterface object associated with styleString
	 */
	FillInterface getFillStyle(String styleString);

}
