package com.ralnoro.graphics.util.gl;

/**
 * This primitive sets the edge weight on the canvas
 **/
class EdgeWeight extends Primitive {
	private int weight;

	/**
	 * Create a new set edge weight primitive
	 *
	 * @param weight weight, in pixels, of the line
	 **/
	public EdgeWeight(int weight) {
		this.weight = weight;
	}

	/**
	 * Set edge weight
	 *
	 * @param ch channel object for the plot
	 **/
	void computeScreen(Channel ch) {
		// The weight is applied when the list is computed, in list order.
		ch.state.setEdgeWeight(weight);
	}
}
