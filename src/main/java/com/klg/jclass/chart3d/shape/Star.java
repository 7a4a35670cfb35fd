package com.klg.jclass.chart3d.shape;

import java.awt.Graphics;

/**
 * An asterisk: an upright and a diagonal cross over each other.
 */
public class Star extends JCSymbolShape {

    public void draw(Graphics g, int x, int y) {
        int h = half();
        // Four strokes pass through the centre, each reaching h pixels out: horizontal, vertical
        // and both diagonals.
        g.drawLine(x - h, y, x + h, y);
        g.drawLine(x, y - h, x, y + h);
        g.drawLine(x - h, y - h, x + h, y + h);
        g.drawLine(x - h, y + h, x + h, y - h);
    }
}
