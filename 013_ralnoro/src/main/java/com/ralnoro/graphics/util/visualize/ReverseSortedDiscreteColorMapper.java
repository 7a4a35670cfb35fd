/*
 * Discrete color mapper whose values are placed by a ReverseSortedDiscreteMapper that starts at
 * 0.0 with step 1.0; the second constructor also applies a color scheme.
 */
package com.ralnoro.graphics.util.visualize;

import java.util.Vector;

class ReverseSortedDiscreteColorMapper extends DiscreteColorMapper {

    protected ReverseSortedDiscreteColorMapper() {
	
	this.dMapper = new ReverseSortedDiscreteMapper(0.0f, 1.0f);

    }

    protected ReverseSortedDiscreteColorMapper(Vector acolorScheme) {
	
	this.dMapper = new ReverseSortedDiscreteMapper(0.0f, 1.0f);

	this.setMappedColors(acolorScheme);
	
    }

}
