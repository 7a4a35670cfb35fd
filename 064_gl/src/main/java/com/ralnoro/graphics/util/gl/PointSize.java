/*
 * Stores a point size and applies it to the channel during screen computation.
 */
package com.ralnoro.graphics.util.gl;

class PointSize extends Primitive {
	private float pointSize;

	public PointSize(float pointSize) {
		this.pointSize = pointSize;
	}

	void computeScreen(Channel ch) {
		ch.glPointSize(pointSize);
	}
}
