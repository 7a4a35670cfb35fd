package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;
import java.awt.Color;

/**
 * How a data point marker is drawn: symbol, size, colour.
 */
public class MarkerStyle extends BeanSupport {

    public Color getColor() {
        return (Color) get("color", Color.black);
    }

    public void setColor(Color color) {
        set("color", color);
    }

    public int getConnectionOrder() {
        return ((Integer) get("connectionOrder", Integer.valueOf(0))).intValue();
    }

    public void setConnectionOrder(int connectionOrder) {
        set("connectionOrder", Integer.valueOf(connectionOrder));
    }

    public int getInterpolation() {
        return ((Integer) get("interpolation", Integer.valueOf(0))).intValue();
    }

    public void setInterpolation(int interpolation) {
        set("interpolation", Integer.valueOf(interpolation));
    }

    public BaseLength getSize() {
        return (BaseLength) get("size", new BaseLength(1.0, "px"));
    }

    public void setSize(BaseLength size) {
        set("size", size);
    }

    public int getSymbol() {
        return ((Integer) get("symbol", Integer.valueOf(0))).intValue();
    }

    public void setSymbol(int symbol) {
        set("symbol", Integer.valueOf(symbol));
    }

    public boolean isVisible() {
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

    /** Takes over the settings of other. */
    public void apply(MarkerStyle other) {
        copyFrom(other);
    }

}
