package com.ralnoro.graphics.util.gl;

/**
 * This primitive sets the clipping bounds on the canvas
 **/
class ClipBounds extends Primitive {
	Bbox clipBounds = null;

	/**
	 * Create a new set clip bounds primitive
	 *
	 * @param clipBounds Bounding box for the clip region, in world coordinates
	 **/
	public ClipBounds(Bbox clipBounds) {
		// A null box is kept as null and passed on as is; otherwise a copy is made so later
		// changes to the caller's box have no effect.
		if (clipBounds != null) {
			this.clipBounds = new Bbox(clipBounds);
		}
	}

	/**
	 * Set clip bounds
	 *
	 * @param ch channel object for the plot
	 **/
	void computeScreen(Channel ch) {
		ch.state.SetClipBounds(clipBounds);
	}
}
