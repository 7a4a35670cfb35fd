/*
 * Contour overlay with line styling, a contour type string, and color ramp reversal and presence
 * queries.
 */
package com.ralnoro.graphics.sg.interfaces;

/**
 * Defines a Contour
 * 
 */
public interface ContourInterface extends OverlayInterface, LineInterface {

	 public void setContourType(String type);
	 public String getContourType();
	 public void reverseColorRamp();
	 public boolean isReverseColorRamp();
	 public boolean hasLine();
	 public boolean hasRamp();
}
