package com.ralnoro.graphics.util.gl;

/**
 * This primitive sets the edge color on the canvas
 **/
class EdgeColor extends Primitive {
	java.awt.Color color;

	/**
	 * Create a new set edge color primitive
	 *
	 * @param color AWT color to set
	 **/
	public EdgeColor(java.awt.Color color) {
		this.color = color;
	}

	/**
	 * Set edge color
	 *
	 * @param ch channel object for the plot
	 **/
	void computeScreen(Channel ch) {
		// Stored as is; a null color is not replaced.
		ch.state.edgecolor = color;
	}
}
