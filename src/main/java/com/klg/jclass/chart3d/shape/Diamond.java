package com.klg.jclass.chart3d.shape;

import java.awt.Graphics;

/**
 * A filled square standing on a corner.
 */
public class Diamond extends JCSymbolShape {

    public void draw(Graphics g, int x, int y) {
        int h = half();
        // Corners are top, right, bottom, left, each half() from the centre.
        g.fillPolygon(new int[] {x, x + h, x, x - h}, new int[] {y - h, y, y + h, y}, 4);
    }
}
