/*
 * Draws both diagonals of a square of side twice half() around the point, forming an x.
 */
package com.klg.jclass.chart3d.shape;

import java.awt.Graphics;

/**
 * A diagonal cross (x).
 */
public class Cross extends JCSymbolShape {

    public void draw(Graphics g, int x, int y) {
        int h = half();
        g.drawLine(x - h, y - h, x + h, y + h);
        g.drawLine(x - h, y + h, x + h, y - h);
    }
}
