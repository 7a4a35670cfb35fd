package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * Look of a line drawn by the toolkit (grid lines, legend and slice outlines): whether it is
 * drawn, its color, its width in pixels and its stipple (a 16-bit on/off pattern, each bit
 * repeated factor times, as glLineStipple takes it). A new style is a visible, solid, black line
 * one pixel wide.
 */
public class LineStyle {

    private boolean visible = true;
    private Color color = Color.black;
    private int width = 1;
    /**
     * 0xFFFF sets all 16 bits, so the default draws a solid line.
     */
    private int stipplePattern = 0xFFFF;
    /**
     * With factor 2 each pattern bit covers two pixels, so the pattern repeats every 32 pixels.
     */
    private int stippleFactor = 1;

    /** Copies all settings of another style into this one. */
    public void set(LineStyle other) {
        visible = other.visible;
        // java.awt.Color is immutable, so sharing the reference does not tie the two styles
        // together.
        color = other.color;
        width = other.width;
        stipplePattern = other.stipplePattern;
        stippleFactor = other.stippleFactor;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getStipplePattern() {
        return stipplePattern;
    }

    public void setStipplePattern(int stipplePattern) {
        this.stipplePattern = stipplePattern;
    }

    public int getStippleFactor() {
        return stippleFactor;
    }

    public void setStippleFactor(int stippleFactor) {
        this.stippleFactor = stippleFactor;
    }
}
