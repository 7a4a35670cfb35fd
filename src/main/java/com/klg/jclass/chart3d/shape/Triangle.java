/*
 * Fills a triangle whose apex lies half() above the point and whose base, twice half() wide, lies
 * half() below it.
 */
package com.klg.jclass.chart3d.shape;

import java.awt.Graphics;

/**
 * A filled triangle pointing up.
 */
public class Triangle extends JCSymbolShape {

    public void draw(Graphics g, int x, int y) {
        int h = half();
        g.fillPolygon(new int[] {x - h, x, x + h}, new int[] {y + h, y - h, y + h}, 3);
    }
}
