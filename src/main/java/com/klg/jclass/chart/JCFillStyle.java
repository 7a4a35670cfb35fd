/*
 * Fills rectangles, polygons, circles and arcs in one style. Each fill method goes through
 * prepare, which refuses a null Graphics or the NONE pattern and otherwise sets the color. A null
 * color leaves the Graphics' current color in use. Only NONE is told apart from the rest, so any
 * other pattern value fills solid.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.io.Serializable;

/** How an area is filled: a color and a pattern (0 none, 1 solid). */
public class JCFillStyle implements Serializable {

    public static final int NONE = 0;
    public static final int SOLID = 1;

    protected Color color = null;
    protected int pattern = SOLID;

    public JCFillStyle() {
    }

    public JCFillStyle(Color color, int pattern) {
        this.color = color;
        this.pattern = pattern;
    }

    public Color getColor() { return color; }
    public void setColor(Color color) { this.color = color; }
    public int getPattern() { return pattern; }
    public void setPattern(int pattern) { this.pattern = pattern; }

    /**
     * Sets the color on g itself rather than on a copy, so the color stays set on the caller's
     * Graphics after the fill.
     */
    private boolean prepare(Graphics g) {
        if (g == null || pattern == NONE) return false;
        if (color != null) g.setColor(color);
        return true;
    }

    public void fillRect(Graphics g, int x, int y, int w, int h) {
        if (prepare(g)) g.fillRect(x, y, w, h);
    }

    /** Fills the rectangle and outlines it in the given color. */
    public void fillOutlineRect(Graphics g, int x, int y, int w, int h, Color outline) {
        fillRect(g, x, y, w, h);
        // The outline is drawn even when the pattern is NONE and nothing was filled; as AWT's
        // drawRect does, it covers w + 1 by h + 1 pixels.
        if (g != null && outline != null) {
            g.setColor(outline);
            g.drawRect(x, y, w, h);
        }
    }

    public void fillPolygon(Graphics g, Polygon p) {
        if (prepare(g)) g.fillPolygon(p);
    }

    /** A disc of radius r about (x, y). */
    public void fillCircle(Graphics g, int x, int y, int r) {
        // Example: r = 5 about (20, 20) gives the bounding box (15, 15, 10, 10).
        if (prepare(g)) g.fillOval(x - r, y - r, 2 * r, 2 * r);
    }

    public void fillArc(Graphics g, int x, int y, int w, int h, int start, int extent) {
        if (prepare(g)) g.fillArc(x, y, w, h, start, extent);
    }
}
