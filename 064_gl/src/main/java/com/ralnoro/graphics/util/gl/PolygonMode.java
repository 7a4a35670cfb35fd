/*
 * Holds a face and mode, applied as the channel's polygon mode during screen computation.
 */
package com.ralnoro.graphics.util.gl;

class PolygonMode extends Primitive {

	int face;
	int mode;

	PolygonMode(int face, int mode) {
		this.face = face;
		this.mode = mode;
	}

	void computeScreen(Channel ch) {
		ch.glPolygonMode(face, mode);
	}
}
