/*
 * Stores its pattern array in the channel state when transformed, so primitives handled afterwards
 * use it.
 */
package com.ralnoro.graphics.util.jxd;

class Stipple extends Primitive {

    /*
     * Instance Fields
     */

    int[] pattern;

    /*
     * Methods
     */

    public Stipple(int[] pattern) {
        this.pattern = pattern;
    }

    void computeScreen(Channel ch) {
        ch.state.stipplePattern = pattern;
    }
}
