/*
 * Draws lines, polylines, polygons and circles in one style. Each draw method gets a copy of the
 * Graphics from prepare, draws on it and disposes of it, so the caller's color and stroke are left
 * as they were. prepare returns null, and nothing is drawn, for a null Graphics, the NONE pattern
 * or a width of zero or less. stroke turns the pattern into a dash array scaled by the width.
 */
package com.klg.jclass.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Stroke;
import java.io.Serializable;

/**
 * How a line is drawn: width in pixels, color and pattern (0 none, 1 solid, 2 long dash,
 * 3 dotted, 4 short dash, 5 dash-dot).
 */
public class JCLineStyle implements Serializable {

    public static final int NONE = 0;
    public static final int SOLID = 1;
    public static final int LONG_DASH = 2;
    public static final int DOTTED = 3;
    public static final int SHORT_DASH = 4;
    public static final int LSL_DASH = 5;

    protected int width = 1;
    protected Color color = null;
    protected int pattern = SOLID;

    public JCLineStyle() {
    }

    public JCLineStyle(int width, Color color, int pattern) {
        this.width = width;
        this.color = color;
        this.pattern = pattern;
    }

    public int getWidth() { return width; }
    /**
     * Negative widths are clamped to 0, which means no line; the three-argument constructor stores
     * any width as given.
     */
    public void setWidth(int width) { this.width = Math.max(0, width); }
    public Color getColor() { return color; }
    public void setColor(Color color) { this.color = color; }
    public int getPattern() { return pattern; }
    public void setPattern(int pattern) { this.pattern = pattern; }

    protected Stroke stroke() {
        // Dash lengths scale with the width; for example, at width 2 a long dash is 16 pixels on
        // and 8 off.
        float w = Math.max(1, width);
        // SOLID and any pattern value not listed fall to the default case, a plain undashed
        // stroke.
        switch (pattern) {
        case LONG_DASH:
            return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 8 * w, 4 * w }, 0f);
        case DOTTED:
            return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { w, 2 * w }, 0f);
        case SHORT_DASH:
            return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 3 * w, 3 * w }, 0f);
        case LSL_DASH:
            // This pattern repeats a long dash, a gap, a dot and a gap; at width 1 that is 8, 3, 1
            // and 3 pixels.
            return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 8 * w, 3 * w, w, 3 * w }, 0f);
        default:
            return new BasicStroke(w);
        }
    }

    /** A copy of g set for this line, or null when the line is not drawn. */
    protected Graphics2D prepare(Graphics g) {
        if (g == null || pattern == NONE || width <= 0) return null;
        // Drawing on a copy keeps this stroke and color off the caller's Graphics, and each caller
        // disposes of the copy after drawing. The cast needs g to be a Graphics2D.
        Graphics2D g2 = (Graphics2D)g.create();
        if (color != null) g2.setColor(color);
        g2.setStroke(stroke());
        return g2;
    }

    public void drawLine(Graphics g, int x1, int y1, int x2, int y2) {
        Graphics2D g2 = prepare(g);
        if (g2 == null) return;
        g2.drawLine(x1, y1, x2, y2);
        g2.dispose();
    }

    public void drawPolyline(Graphics g, int[] xs, int[] ys, int n) {
        Graphics2D g2 = prepare(g);
        if (g2 == null) return;
        g2.drawPolyline(xs, ys, n);
        g2.dispose();
    }

    public void drawPolygon(Graphics g, Polygon p) {
        Graphics2D g2 = prepare(g);
        if (g2 == null) return;
        g2.drawPolygon(p);
        g2.dispose();
    }

    /** A circle of radius r about (x, y). */
    public void drawCircle(Graphics g, int x, int y, int r) {
        Graphics2D g2 = prepare(g);
        if (g2 == null) return;
        // Example: r = 5 about (20, 20) gives the oval box (15, 15, 10, 10).
        g2.drawOval(x - r, y - r, 2 * r, 2 * r);
        g2.dispose();
    }
}
