/*
 * Works like the marker mapper, but colors are picked with an added colorOffset that rotates which
 * color each mapped value gets, wrapping around the color list.
 */
package com.ralnoro.graphics.util.visualize;

import java.awt.Color;
import java.util.Vector;

//******************************************************************
//DiscreteColorMarkerMapper2
//******************************************************************
class DiscreteColorMarkerMapper2 extends DiscreteColorMarkerMapper {

	/**
	 * Added to the mapped value before the modulo: with 3 colors, an offset of 1 moves value 2 to
	 * index 0.
	 */
	protected int colorOffset = 0;
	
	protected DiscreteColorMarkerMapper2() {
		super();
	}

	protected DiscreteColorMarkerMapper2(Vector amappedColors) {
		super(amappedColors);
	}

	
	protected Color getMappedRGBColor(String value) {
		Vector colors = getMappedColors();
		int ncolors = colors.size();
        int key = ( (int) dMapper.getMappedValue(value) + colorOffset) %  ncolors;
		return (Color) colors.elementAt(key);
	}

	
	/**
	 * Takes a value that is already numeric and skips the dMapper lookup.
	 */
	protected Color getMappedRGBColor(int value) {
		Vector colors = getMappedColors();
		int ncolors = colors.size();
        int key = (value + colorOffset) %  ncolors;
		return (Color) colors.elementAt(key);
	}
}
