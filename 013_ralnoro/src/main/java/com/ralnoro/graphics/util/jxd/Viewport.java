/*
 * Holds a viewport's pixel origin and size plus a depth range, caching each half extent; reset
 * repeats the constructor's assignments.
 */
package com.ralnoro.graphics.util.jxd;

final class Viewport {

    int xo;
    int yo;
    double zo;
    int width;
    int height;
    double depth;
    double wby2;
    double hby2;
    double dby2;

    Viewport(int x, int y, int xs, int ys) {
        xo = x;
        yo = y;
        width = xs;
        height = ys;
        wby2 = width * 0.5;
        hby2 = height * 0.5;
    }

    void reset(int x, int y, int xs, int ys) {
        xo = x;
        yo = y;
        width = xs;
        height = ys;
        wby2 = width * 0.5;
        hby2 = height * 0.5;
    }

    /**
     * Until this runs, zo, depth and dby2 stay zero; for example near 0.2, far 1.0 gives depth
     * 0.8, dby2 0.4.
     */
    void setDepth(double near, double far) {
        zo = near;
        depth = far - near;
        dby2 = depth / 2;
    }
}
