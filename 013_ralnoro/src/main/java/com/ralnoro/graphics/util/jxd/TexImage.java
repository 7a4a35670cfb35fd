/*
 * When transformed, passes its stored Image to the channel's glTexImage2D; only the reference is
 * held here.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Image;

class TexImage extends Primitive {

    /*
     * Instance Fields
     */

    private Image pixels;

    /*
     * Methods
     */

    public TexImage(Image pixels) {
        this.pixels = pixels;
    }

    void computeScreen(Channel ch) {
        ch.glTexImage2D(pixels);
    }
}
