/*
 * A primitive that, during the screen pass, sets the channel state's edge colour to the stored
 * colour.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;

/** Holder for edge palette states.

*/
class EdgeColor extends Primitive {

    Color color;

    public EdgeColor (Color color) {
        this.color = color;
    }

    void computeScreen (Channel ch) {
        ch.state.edgecolor = this.color;
    }

}
