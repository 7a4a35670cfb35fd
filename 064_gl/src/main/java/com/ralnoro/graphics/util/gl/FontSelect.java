package com.ralnoro.graphics.util.gl;

/**
 * This primitive sets the font on the canvas
 **/
class FontSelect extends Primitive {
	java.awt.Font font;

	/**
	 * Create a new set font primitive
	 *
	 * @param font AWT Font to set
	 **/
	public FontSelect(java.awt.Font font) {
		this.font = font;
	}

	/**
	 * Set font
	 *
	 * @param ch channel object for the plot
	 **/
	void computeScreen(Channel ch) {
		// The font goes through the channel rather than straight into the state.
		ch.glSelect2DFont(font);
	}
}
