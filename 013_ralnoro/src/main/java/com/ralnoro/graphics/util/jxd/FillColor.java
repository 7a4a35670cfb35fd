/*
 * A primitive that, during the screen pass, replaces both the fill colour and the alpha of the
 * channel state with the stored pair.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Color;

/** Holder for fill palette states.

*/
class FillColor extends Primitive {

    Color color;
    float alpha;

    public FillColor (Color color, float alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    void computeScreen (Channel ch) {
        ch.state.color = this.color;
        ch.state.alpha = this.alpha;
    }

}
