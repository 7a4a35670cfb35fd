package com.ralnoro.graphics.util.gl;

import java.awt.Image;

/**
 * Subclass of Primitive representing a texture map.
 * glTexImage2D can appear anywhere in a drawing sequence, but whatever image 
 * it refers to must be resolved NOW rather than at the end of a frame, so 
 * it must take effect immediately in the context, not the stream.
 */
class TexImage extends Primitive {

	private Image pixels;

	public TexImage( Image pixels ) {
		this.pixels = pixels; 
	}

	void computeScreen( Channel ch ) {
		// The image is handed to the channel right away rather than queued with the primitives.
		ch.glTexImage2D(pixels);
	}

}
