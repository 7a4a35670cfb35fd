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
        // The fallback 0 is not among SASGRAPH_LINE's ids, which run from 1 to 46.
        return ((Integer) get("sASGraphLineStyle", Integer.valueOf(0))).intValue();
    }

    public void setSASGraphLineStyle(int sASGraphLineStyle) {
        set("sASGraphLineStyle", Integer.valueOf(sASGraphLineStyle));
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

    /** The dash patterns of lines, numbered 1 (solid) to 46. */
    public static final ConstantSet SASGRAPH_LINE = patterns();

    private static ConstantSet patterns() {
        // ids and names pair by position, each id named by its own number. For example, index 0
        // holds id 1, named "1".
        int[] ids = new int[46];
        String[] names = new String[46];
        for (int i = 0; i < 46; i++) {
            ids[i] = i + 1;
            names[i] = String.valueOf(i + 1);
        }
        return new ConstantSet(ids, names);
    }

    /** The stroke lines are drawn with: a solid one of the line's thickness until set. */
    public BasicStroke getStroke() {
        // The fallback is rebuilt from the current thickness on each call, so thickness counts
        // only while no stroke is set. For example, 2 px gives new BasicStroke(2f).
        return (BasicStroke) get("stroke", new BasicStroke((float) getThickness().getMagnitude("px")));
    }

    public StrokeLineStyle() {
    }

    /** A solid line of color. */
    public StrokeLineStyle(Color color) {
        // Only the colour is set; the pattern, thickness and stroke keep their fallbacks.
        setColor(color);
    }

    /** A line of pattern (one of SASGRAPH_LINE), color and thickness. */
    public StrokeLineStyle(int pattern, Color color, BaseLength thickness) {
        // The pattern is stored as given; nothing here checks it against SASGRAPH_LINE.
        setSASGraphLineStyle(pattern);
        setColor(color);
        setThickness(thickness);
    }
}
