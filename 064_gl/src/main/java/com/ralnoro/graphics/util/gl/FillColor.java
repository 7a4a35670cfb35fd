package com.ralnoro.graphics.util.gl;

/**
 * This primitive sets the fill color on the canvas
 **/
class FillColor extends Primitive {
	java.awt.Color color;
	float alpha;

	/**
	 * Create a new set fill color primitive
	 *
	 * @param color AWT Color to set
	 * @param alpha float value for alpha
	 **/
	public FillColor(java.awt.Color color, float alpha) {
		this.color = color;
		this.alpha = alpha;
	}

	/**
	 * Set fill color
	 *
	 * @param ch channel object for the plot
	 **/
	void computeScreen(Channel ch) {
		// Color and alpha are set together, so a later FillColor replaces both.
		ch.state.color = color;
		ch.state.alpha = alpha;
	}
}
