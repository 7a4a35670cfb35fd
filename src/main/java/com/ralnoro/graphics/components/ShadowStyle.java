/*
 * Keeps a shadow's colour, offsets, softness and visibility as BeanSupport properties, with each
 * setter boxing its value under the key its getter reads. The offsets are BaseLengths, so they
 * keep their unit, and apply copies another shadow's settings over these.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;
import java.awt.Color;

/**
 * The shadow cast by a chart element.
 */
public class ShadowStyle extends BeanSupport {

    public Color getColor() {
        return (Color) get("color", Color.black);
    }

    public void setColor(Color color) {
        set("color", color);
    }

    public BaseLength getOffsetX() {
        return (BaseLength) get("offsetX", new BaseLength(1.0, "px"));
    }

    public void setOffsetX(BaseLength offsetX) {
        set("offsetX", offsetX);
    }

    public BaseLength getOffsetY() {
        return (BaseLength) get("offsetY", new BaseLength(1.0, "px"));
    }

    public void setOffsetY(BaseLength offsetY) {
        set("offsetY", offsetY);
    }

    /**
     * Softness is a plain double with a fallback of 0.0, and no range is checked when it is set.
     */
    public double getSoftness() {
        return ((Double) get("softness", Double.valueOf(0.0))).doubleValue();
    }

    public void setSoftness(double softness) {
        set("softness", Double.valueOf(softness));
    }

    public boolean isVisible() {
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

    /** Takes over the settings of other. */
    public void apply(ShadowStyle other) {
        copyFrom(other);
    }

}
