package com.ralnoro.graphics.util.gl;

/**
 * Subclass of Primitive representing a stipple patttern. This class is used
 * to hold the integer array of stipple values in between glPolygonStipple() and 
 * glBegin(), which can come any time before or between the vertices of
 * a primitive, so the Stipple must be inserted in the context, not the stream.
 */
class Stipple extends Primitive {

	int pattern[];

	public Stipple( int pattern[] ) {
		this.pattern = pattern; 
	}

	/**
	 * Applied to the state when the stream is processed, so the pattern affects primitives that
	 * come later.
	 */
	void computeScreen( Channel ch ) {
		ch.state.setStipplePattern(pattern);
	}

}
