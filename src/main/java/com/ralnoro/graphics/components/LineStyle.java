package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;
import java.awt.Color;

/**
 * How a line is drawn: colour, thickness, when it shows.
 */
public class LineStyle extends BeanSupport {

    public Color getColor() {
        return (Color) get("color", Color.black);
    }

    public void setColor(Color color) {
        set("color", color);
    }

    public void setThickness(BaseLength thickness) {
        set("thickness", thickness);
    }

    public int getVisibilityPolicy() {
        // An unset policy reads as 0, which is not VISIBLE (10200).
        return ((Integer) get("visibilityPolicy", Integer.valueOf(0))).intValue();
    }

    public void setVisibilityPolicy(int visibilityPolicy) {
        set("visibilityPolicy", Integer.valueOf(visibilityPolicy));
    }

    /** Takes over the settings of other. */
    public void apply(LineStyle other) {
        copyFrom(other);
    }

    public static final int VISIBLE = 10200;

    public LineStyle() {
    }

    /** A line of color and thickness drawn per visibilityPolicy. */
    public LineStyle(Color color, BaseLength thickness, int visibilityPolicy) {
        // Each argument is stored as given, with no range or null check.
        setColor(color);
        setThickness(thickness);
        setVisibilityPolicy(visibilityPolicy);
    }

    public BaseLength getThickness() {
        // An unset thickness reads as 1 px. A new BaseLength is built on every call, even when a
        // value is set.
        return (BaseLength) get("thickness", new BaseLength(1.0, "px"));
    }
}
