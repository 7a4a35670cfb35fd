package com.ralnoro.graphics.sg.elements;

import com.ralnoro.graphics.sg.interfaces.FillInterface;

import java.awt.Color;

/** Concrete implementation of Fill Interface
 * 
 */
public class SGFill implements FillInterface {
	Color color;
	/**
	 * Starts at 0 and changes only through setFillTrans; the value is stored as given, with no
	 * range check.
	 */
	int transparency = 0;
	/** Create a SGFill object with a certain color.
	 * @param color
	 */
	public SGFill(Color color) {
		super();
		// The color is stored as given, and null is accepted.
		this.color = color;
	}

	/** Set a new fill color 
	 * 
	 */
	public void setFillColor(Color color) {
		this.color = color;
	}

	/** Retrieve the current fill color
	 * 
	 */
	public Color getFillColor() {
		return color;
	}

  
	public int getFillTrans(){
		return transparency;
	}

	public void setFillTrans(int transparency){
		this.transparency = transparency;
	}
}
