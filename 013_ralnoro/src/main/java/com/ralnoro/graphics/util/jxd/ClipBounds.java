/*
 * During the screen pass, passes a private copy of the given clip box to the state; a null box is
 * passed as null.
 */
package com.ralnoro.graphics.util.jxd;

/** Holder for clip bounds primitive.

*/
class ClipBounds extends Primitive {

    Bbox clipBounds = null;

    public ClipBounds (Bbox clipBounds) {
	if (clipBounds != null) this.clipBounds = new Bbox (clipBounds);
    }

    void computeScreen (Channel ch) {
	ch.state.SetClipBounds (clipBounds);
    }

}
