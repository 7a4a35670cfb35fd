package com.ralnoro.graphics.util.gl;

/**
 * Subclass of Primitive representing texture environment
 * and texture parameter updates, which are applied to the context
 * rather than the stream.
 */
class TexEnv extends Primitive {

	private int pname;
	private int param;

	public TexEnv(int pname, int param) {
		this.pname = pname; 
		this.param = param;
	}

	void computeScreen( Channel ch ) {
		// Applied right away on the channel when the stream reaches it; the first argument is
		// always 0.
		ch.glTexEnv(0, pname, param);
	}

}
