/*
 * Holds a viewport's origin, size and depth range, and recomputes the cached half-width,
 * half-height and half-depth whenever the constructor, reset or setDepth sets those values.
 */
package com.ralnoro.graphics.util.gl;

final class Viewport {

    int xo;
    int yo;
    double zo;
    int width;
    int height;
    double depth;
    double wby2, hby2, dby2;

    Viewport(int x, int y, int xs, int ys) {
        xo = x;
        yo = y;
        width = xs;
        height = ys;
        // precalculate half sizes
        wby2 = width * .5;
        hby2 = height * .5;

    }

    void reset(int x, int y, int xs, int ys) {
        xo = x;
        yo = y;
        width = xs;
        height = ys;
        // precalculate half sizes
        wby2 = width * .5;
        hby2 = height * .5;
    }

    /**
     * For near 0 and far 1, depth is 1 and dby2 is 0.5; far below near gives a negative depth.
     */
    void setDepth(double near, double far) {
        zo = near;
        depth = far - near;
        // precalculate half depth
        dby2 = depth / 2.;
    }
}
