package com.klg.jclass.table;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A cell border of one of the plain kinds: none, or a line round the cell.
 */
public class JCCellBorder implements CellBorderModel {

    /** No border. */
    public static final int BORDER_NONE = 0;
    /** A one pixel line round the cell. */
    public static final int BORDER_PLAIN = 1;

    protected int borderType;

    public JCCellBorder() {
        this(BORDER_PLAIN);
    }

    public JCCellBorder(int borderType) {
        setBorderType(borderType);
    }

    public int getBorderType() {
        return borderType;
    }

    public void setBorderType(int borderType) {
        // Only the two kinds are accepted, so drawBorder need test just for BORDER_NONE.
        if (borderType != BORDER_NONE && borderType != BORDER_PLAIN)
            throw new IllegalArgumentException("unknown border type " + borderType);
        this.borderType = borderType;
    }

    public void drawBorder(Graphics g, int x, int y, int width, int height, Color color) {
        // An empty or negative area draws nothing.
        if (borderType == BORDER_NONE || width <= 0 || height <= 0) return;
        Color old = g.getColor();
        g.setColor(color);
        // drawRect covers width + 1 pixels, so one less keeps the line inside the area: a 10 by 10
        // cell is outlined from x to x + 9.
        g.drawRect(x, y, width - 1, height - 1);
        // The caller's colour is put back.
        g.setColor(old);
    }
}
