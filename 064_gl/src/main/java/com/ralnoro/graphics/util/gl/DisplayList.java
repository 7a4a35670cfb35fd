package com.ralnoro.graphics.util.gl;

import java.util.Vector;

/**
 * display list structure
 **/
class DisplayList {
	long id;
	Vector primitives;

	/**
	 * Create a new display list
	 **/
	DisplayList(long lid) {
		id = lid;
		primitives = new Vector();
	}


	/**
	 * Compute the additional information needed to display the primitive in a channel screen
	 *
	 * @param ch Channel to which we render.
	 */
	public void computeScreen(Channel ch) {
		int num = primitives.size();

		// Primitives are processed in insertion order, so state-setting primitives affect only the
		// ones that follow them.
		for (int i = 0; i < num; ++i) {
			Primitive prim = (Primitive)primitives.elementAt(i);
			prim.computeScreen(ch);
		}
	}

	/**
	 * render the individual primitive to some useful rasterized data
	 **/
	public void render(State state, java.awt.Graphics bgc) {
		int num = primitives.size();

		for (int i = 0; i < num; ++i) {
			Primitive prim = (Primitive)primitives.elementAt(i);

			prim.render(state, bgc);
		}
	}

	/**
	 * check if all primitives are clipped
	 **/
	public boolean isClipped() {
		// An empty list counts as clipped.
		boolean clip = true;
		int num = primitives.size();

		for (int i = 0; i < num; ++i) {
			Primitive prim = (Primitive)primitives.elementAt(i);

			// The loop does not stop early, so isClipped() is called on every primitive.
			clip &= prim.isClipped();
		}

		return clip;
	}

	/**
	 * retrieve the id of the display list
	 *
	 * @return id of the display list
	 **/
	public long getId() {
		return id;
	}

	/**
	 * insert the primitives of the display list into the rendering sorted list
	 **/
	public void insertToSortlist(State state) {
		int num = primitives.size();

		for (int i = 0; i < num; ++i) {
			Primitive prim = (Primitive)primitives.elementAt(i);

			prim.insertToSortlist(state);
		}
	}
}
