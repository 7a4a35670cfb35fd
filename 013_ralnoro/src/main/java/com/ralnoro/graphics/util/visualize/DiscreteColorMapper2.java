/*
 * Picks a color from the inherited color list for a discrete value, shifted by colorOffset so the
 * same values can be moved onto other colors, and both overloads wrap around the list the same
 * way.
 */
package com.ralnoro.graphics.util.visualize;

import java.awt.Color;
import java.util.Vector;

//******************************************************************
//DiscreteColorMapper2
//******************************************************************
class DiscreteColorMapper2 extends DiscreteColorMapper {

	protected int colorOffset = 0;

	protected DiscreteColorMapper2() {
		super();
	}

	protected DiscreteColorMapper2(Vector amappedColors) {
		super(amappedColors);
	}

	
	protected Color getMappedRGBColor(String value) {
		Vector colors = getMappedColors();
		int ncolors = colors.size();
        // The modulo wraps the index: a mapped value of 5 with offset 2 and 4 colors gives 7 % 4 =
        // 3. An empty color list makes the modulo throw ArithmeticException.
        int key = ( (int) dMapper.getMappedValue(value) + colorOffset) %  ncolors;
		return (Color) colors.elementAt(key);
	}

	
	protected Color getMappedRGBColor(int value) {
		Vector colors = getMappedColors();
		int ncolors = colors.size();
        int key = (value + colorOffset) %  ncolors;
		return (Color) colors.elementAt(key);
	}
}
