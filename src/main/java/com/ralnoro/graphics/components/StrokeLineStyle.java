package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;
import java.awt.BasicStroke;
import java.awt.Color;

/**
 * A line style with a dash pattern.
 */
public class StrokeLineStyle extends LineStyle {

    public Color getColor() {
        return (Color) get("color", Color.black);
    }

    public void setColor(Color color) {
        set("color", color);
    }

    public int getSASGraphLineStyle() {
        return ((Integer) get("sASGraphLineStyle", Integer.valueOf(0))).intValue();
    }

    public void setSASGraphLineStyle(int sASGraphLineStyle) {
        set("sASGraphLineStyle", Integer.valueOf(sASGraphLineStyle));
    }

    public BasicStroke getStroke() {
        return (BasicStroke) get("stroke", (Object) null);
    }

    public void setStroke(BasicStroke stroke) {
        set("stroke", stroke);
    }

    public BaseLength getThickness() {
        return (BaseLength) get("thickness", new BaseLength(1.0, "px"));
    }

    public void setThickness(BaseLength thickness) {
        set("thickness", thickness);
    }

    /** Takes over the settings of other. */
    public void apply(StrokeLineStyle other) {
        copyFrom(other);
    }

}
