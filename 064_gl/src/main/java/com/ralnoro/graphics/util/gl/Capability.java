package com.ralnoro.graphics.util.gl;

/**
 * Sets values into channel
 **/
class Capability extends Primitive {
	private int capability;
	private boolean value;

	/**
	 * Create a new capability
	 *
	 * @param capability enumerated value of the capability to set
	 * @param value value to set for the capability
	 **/
	public Capability(int capability, boolean value) {
		this.capability = capability;
		this.value = value;
	}

	/**
	 * apply capability to channel
	 *
	 * @param ch channel object for plot
	 **/
	void computeScreen(Channel ch) {
		// True enables and false disables the capability when the list is computed, not at
		// construction.
		if (value) {
			ch.glEnable(capability);
		} else {
			ch.glDisable(capability);
		}
	}
}
