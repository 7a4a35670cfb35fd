/*
 * Base for drawable items; each hook does nothing by default, and isClipped returns false.
 */
package com.ralnoro.graphics.util.jxd;

import java.awt.Graphics;

abstract class Primitive {
    void computeScreen(Channel ch) {}
    void render(State state, Graphics bgc){}
    boolean isClipped() { return false; }
    void insertToSortlist(State state){}
}
