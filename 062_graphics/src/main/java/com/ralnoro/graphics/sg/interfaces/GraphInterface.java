package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;
import java.awt.Dimension;

/** Parent interface for defining a Graph.
 * 
 */
public interface GraphInterface extends BackInterface {

	/** Get width/height from SASGraph Proc request.
	 * @return A Dimension object with the width/height from the SASGraph Proc request.
	 */
	public Dimension getGraphSize();

	/** Set width/height from SASGraph Proc request.
	* @param newDimension specifies the width/height from the SASGraph Proc request
	*/
	public void setGraphSize(Dimension newDimension);

	/** gets the DPI scale factor from the GraphStyle.
	* @return the scale factor
	*/
	public double getDPIScaleFactor();

	/**
	 * sets the DPI scale factor from the GraphStyle.
	 * @param dpi_setting specifies the setting to use
	 */
	public void setDPIScaleFactor(double dpi_setting);

	/**
	 * Determines if keepaspectratio was on in the original request
	 * @return boolean as set from the initial request.
	 */
	public boolean isAspectRatioEnabled();

	/**
	 * set aspect ratio
	 * @param ratio enabled 
	 */
	public void setAspectRatioEnabled(boolean ratio);

	/**
	 * Determines if the BackInterface defaults are in effect.
	 * @return boolean as set from the initial request
	 */
	public boolean isDefaultBackInterfaceEnabled();
	
	/** Get default background color.
	* @return background color
	*/
	public Color getDefaultBackgroundColor() ;

}
