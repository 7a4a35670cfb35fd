/*
 * Base with empty default hooks; subclasses override what they need, and isClipped returns false.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.Graphics;

abstract class Primitive {
	void computeScreen(Channel ch) {
	}

	void render(State state, Graphics bgc) {
	}

	boolean isClipped() {
		return false;
	}

	void insertToSortlist(State state) {
	}
}
