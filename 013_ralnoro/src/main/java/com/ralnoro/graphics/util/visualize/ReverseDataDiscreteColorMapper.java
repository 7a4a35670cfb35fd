/*
 * Discrete color mapper whose values are placed by a ReverseDataDiscreteMapper that starts at 0.0
 * with step 1.0; the second constructor also applies a color scheme.
 */
package com.ralnoro.graphics.util.visualize;

import java.util.Vector;

class ReverseDataDiscreteColorMapper extends DiscreteColorMapper {
    
    protected ReverseDataDiscreteColorMapper() {
	
	this.dMapper = new ReverseDataDiscreteMapper(0.0f, 1.0f);
	
    }
    
    protected ReverseDataDiscreteColorMapper(Vector acolorScheme) {
	
	this.dMapper = new ReverseDataDiscreteMapper(0.0f, 1.0f);

	this.setMappedColors(acolorScheme);
	
    }
    
}
