/*
 * Holds a series' line style, fill style and symbol settings, and draws the symbol with plain
 * Graphics calls. A new style for series index i takes colour COLORS[|i| mod 8] for its line, fill
 * and symbol, and symbol shape |i| mod 6 + 1, so the defaults never pick NONE or CROSS: index 7
 * gives the eighth colour and shape 2, BOX.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.io.Serializable;

/**
 * How a series is drawn: its line, its fill (bars, areas, pie slices) and its symbols
 * (shape 0 none, 1 dot, 2 box, 3 triangle, 4 diamond, 5 star, 6 cross; size in pixels).
 */
public class JCChartStyle implements Serializable {

    public static final int NONE = 0;
    public static final int DOT = 1;
    public static final int BOX = 2;
    public static final int TRIANGLE = 3;
    public static final int DIAMOND = 4;
    public static final int STAR = 5;
    public static final int CROSS = 6;

    /** Colors given to series in turn. */
    static final Color[] COLORS = {
        new Color(0, 0, 255), new Color(255, 0, 0), new Color(0, 160, 0), new Color(255, 165, 0),
        new Color(160, 32, 240), new Color(0, 200, 200), new Color(255, 0, 255), new Color(128, 128, 0)
    };

    protected JCLineStyle lineStyle;
    protected JCFillStyle fillStyle;
    protected int symbolShape;
    /**
     * Default symbol size in pixels, used by every new style.
     */
    protected int symbolSize = 6;
    protected Color symbolColor;

    public JCChartStyle() {
        this(0);
    }

    /** The default style of the series at the given index. */
    public JCChartStyle(int index) {
        Color c = COLORS[Math.abs(index) % COLORS.length];
        lineStyle = new JCLineStyle(1, c, JCLineStyle.SOLID);
        fillStyle = new JCFillStyle(c, JCFillStyle.SOLID);
        symbolColor = c;
        symbolShape = (Math.abs(index) % 6) + 1;
    }

    public JCLineStyle getLineStyle() { return lineStyle; }
    public void setLineStyle(JCLineStyle s) { lineStyle = s; }
    public JCFillStyle getFillStyle() { return fillStyle; }
    public void setFillStyle(JCFillStyle s) { fillStyle = s; }
    public Color getLineColor() { return lineStyle.getColor(); }
    public Color getFillColor() { return fillStyle.getColor(); }
    public int getSymbolShape() { return symbolShape; }
    public void setSymbolShape(int shape) { symbolShape = shape; }
    /**
     * NONE reports size 0, which makes drawSymbol draw nothing whatever symbolSize holds.
     */
    public int getSymbolSize() { return symbolShape == NONE ? 0 : symbolSize; }
    /**
     * Negative sizes are stored as 0, so the symbol is not drawn.
     */
    public void setSymbolSize(int size) { symbolSize = Math.max(0, size); }
    public Color getSymbolColor() { return symbolColor; }
    public void setSymbolColor(Color c) { symbolColor = c; }

    /** Draws the symbol centered on (x, y). */
    public void drawSymbol(Graphics g, int x, int y) {
        int s = getSymbolSize();
        if (g == null || s <= 0) return;
        // h is half the size rounded down: size 6 gives h 3, so a box centred on (10, 10) is
        // filled from 7 to 12.
        int h = s / 2;
        // A null symbol colour draws in black.
        g.setColor(symbolColor == null ? Color.black : symbolColor);
        switch (symbolShape) {
        case DOT:
            g.fillOval(x - h, y - h, s, s);
            break;
        case BOX:
            g.fillRect(x - h, y - h, s, s);
            break;
        case TRIANGLE:
            // The apex is at y - h, which is the top on screen, so the triangle points up.
            g.fillPolygon(new int[] { x - h, x, x + h }, new int[] { y + h, y - h, y + h }, 3);
            break;
        case DIAMOND:
            g.fillPolygon(new int[] { x - h, x, x + h, x }, new int[] { y, y - h, y, y + h }, 4);
            break;
        // STAR and CROSS are drawn as lines only, so their width stays one pixel whatever the
        // size.
        case STAR:
            g.drawLine(x - h, y, x + h, y);
            g.drawLine(x, y - h, x, y + h);
            g.drawLine(x - h, y - h, x + h, y + h);
            g.drawLine(x - h, y + h, x + h, y - h);
            break;
        case CROSS:
            g.drawLine(x - h, y - h, x + h, y + h);
            g.drawLine(x - h, y + h, x + h, y - h);
            break;
        // Unknown shapes draw nothing, though the colour has already been set on g.
        default:
            break;
        }
    }
}
