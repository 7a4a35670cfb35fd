package com.ralnoro.graphics.util.gl;

/**
 * Primitive that pushes or pops the channel attributes via the glxxx methods
 **/
class Attribute extends Primitive {
	public final static int PUSH = 0;	// pushes the current attributes to a stack
	public final static int POP = 1;		// pops the attributes to the previous attributes

	private int operation;

	/**
	 * Create a new Attribute
	 **/
	public Attribute(int operation) {
		this.operation = operation;
	}

	/**
	 * Push or pop the attributes of the channel
	 *
	 * @param ch channel object for the plot
	 **/
	void computeScreen(Channel ch) {
		// Any value other than POP is treated as a push, so an unknown operation code still pushes
		// rather than failing.
		switch(operation) {
			case POP:
				ch.glPopAttrib();
				break;
			case PUSH:
			default:
				// The argument 0 is passed as the attribute mask; what it selects is decided by
				// the channel.
				ch.glPushAttrib(0);
				break;
		}
	}
}
