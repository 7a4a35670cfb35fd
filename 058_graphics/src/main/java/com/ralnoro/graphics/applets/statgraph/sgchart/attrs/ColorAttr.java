package com.ralnoro.graphics.applets.statgraph.sgchart.attrs;

import java.awt.Color;

/**
 * The ColorAttr (color attributes) class encapsulates a color.
 * With this convenience class, calling methods can refer to graphical 
 * objects (such as line, text, and fill) to set color.
 *
 * @see     Color
 */

public abstract class ColorAttr {

    protected Color color = Color.black;
    protected double transparency = -1;  //===== 0 means extremely opaque, 1 means extremely transparent -1 means not set

    public ColorAttr() {
        // The no-argument form starts black with transparency left unset at -1.
        this(Color.black);
    }

    public ColorAttr(Color color) {
        this.color = color;
    }

    /**
     * Transparency is stored as given; no range check is made here.
     */
    public ColorAttr(Color color, double transparency) {
        this.color = color;
        this.transparency = transparency;
    }


    /**
     *  Transparency is a value between -1 and 1.
     *  0: is not transparent so completely opaque or solid
     *  1: is completely transparent or invisible
     *  -1: means transparency is not set and should not be used, totally opaque
     */
    public double getTransparency() {
        return transparency;
    }

    public void setTransparency(double tr) {
        this.transparency = tr;
    }

    /**
     * Gets the color.
     */
    public Color getColor() {
        return color;
    }

    /**
     * Sets the color.
     */
    public void setColor(Color aColor) {
        color = aColor;
    }


}
