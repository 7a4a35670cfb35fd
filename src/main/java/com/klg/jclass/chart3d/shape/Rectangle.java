package com.klg.jclass.chart3d.shape;

import java.awt.Graphics;

/**
 * A filled rectangle twice as wide as it is high.
 */
public class Rectangle extends JCSymbolShape {

    public void draw(Graphics g, int x, int y) {
        int h = half();
        // The height is half the width, at least 2 pixels: size 8 gives 8x4, and size 2 gives 2x2.
        int q = Math.max(1, h / 2);
        g.fillRect(x - h, y - q, 2 * h, 2 * q);
    }
}
