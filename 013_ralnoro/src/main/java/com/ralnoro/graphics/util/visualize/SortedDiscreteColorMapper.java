/*
 * Discrete color mapper whose values are placed by a SortedDiscreteMapper that starts at 0.0 with
 * step 1.0; the second constructor also applies a color scheme.
 */
package com.ralnoro.graphics.util.visualize;

import java.util.Vector;

class SortedDiscreteColorMapper extends DiscreteColorMapper {
    
    protected SortedDiscreteColorMapper() {
	
	this.dMapper = new SortedDiscreteMapper(0.0f, 1.0f);
	
    }

    protected SortedDiscreteColorMapper(Vector acolorScheme) {
	
	this.dMapper = new SortedDiscreteMapper(0.0f, 1.0f);

	this.setMappedColors(acolorScheme);
	
    }
    
}
