package com.ralnoro.graphics.sg.elements;

import com.ralnoro.graphics.sg.interfaces.LineInterface;

import java.awt.Color;

/**
 * Concrete implementation of Line Interface
 * 
 */
public class SGLine implements LineInterface  {

	/**
	 * No field is final, so one instance changes when any holder calls a setter.
	 */
	int pattern;
	int thickness;
	Color color;

	/**
	 * Create a line style with data from a given line style.
	 */
	public SGLine(LineInterface line) {
		super();
		// Copies the three values at construction time, so later changes to the source line do not
		// reach this object.
		pattern = line.getLinePattern();
		thickness = line.getLineWidth();
		color = line.getLineColor();
	}

	/**
	 * Create a line style with the specified parameters
	 * @param pattern specifies the pattern of the line
	 * @param thickness specifies the thickness in pixels
	 * @param color specifies the color
	 */
	public SGLine(int pattern, int thickness, Color color) {
		super();
		// The values are stored unchecked, so a pattern outside the stipNames index range is
		// accepted.
		this.pattern = pattern;
		this.thickness = thickness;
		this.color = color;
	}

	/**
	 * Set a new line style with the specified existing line style.
	 * @param line specifies the line style 
	 */
	public void setLineStyle(LineInterface line) {
		// Overwrites all three fields from the given style; a null argument throws
		// NullPointerException before any field changes.
		pattern = line.getLinePattern();
		thickness = line.getLineWidth();
		color = line.getLineColor();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.LineInterface#setLinePattern(int)
	 */
	public void setLinePattern(int lineStyle) {
		// Stores the value without checking it against the stipNames table.
		pattern = lineStyle;

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.LineInterface#getLinePattern()
	 */
	public int getLinePattern() {
		return pattern;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.LineInterface#setLineWidth(int)
	 */
	public void setLineWidth(int size) {
		// Stores the width unchecked, so zero or negative widths are accepted.
		thickness = size;

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.LineInterface#getLineWidth()
	 */
	public int getLineWidth() {
		return thickness;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.LineInterface#getLineColor()
	 */
	public Color getLineColor() {
		return color;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.LineInterface#setLineColor(java.awt.Color)
	 */
	public void setLineColor(Color color) {
		this.color = color;
	}
}
