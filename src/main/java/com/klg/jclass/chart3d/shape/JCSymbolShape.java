package com.klg.jclass.chart3d.shape;

import java.awt.Graphics;

/**
 * A symbol drawn at a data point, centred on the point, in the graphics' current colour.
 * JCSymbolStyle makes one instance per class by name and resizes it before each draw.
 */
public abstract class JCSymbolShape {

    /** Width and height of the symbol in pixels. */
    protected int size = 6;

    public void resize(int size) {
        // Sizes below 1 become 1, so a symbol never shrinks to nothing.
        this.size = Math.max(1, size);
    }

    public int getSize() {
        return size;
    }

    /** Draws the symbol centred on (x, y). */
    public abstract void draw(Graphics g, int x, int y);

    /** Half the size, at least 1. */
    protected int half() {
        // Division rounds down: size 7 gives 3, and size 1 gives 0, which is raised to 1.
        return Math.max(1, size / 2);
    }
}
