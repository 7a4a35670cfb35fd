/*
 * Holds a list of segment colours as a bean property, cloning the array on every set and get so
 * that writes to a caller's array never reach the stored colours.
 */
package com.ralnoro.graphics.components;

import java.awt.Color;

/**
 * The colours of the ranges of a segmented range.
 */
public class SegmentedRangeStyle extends BeanSupport {


    public SegmentedRangeStyle() {
    }

    /** A style colouring segment i with colors[i]. */
    public static SegmentedRangeStyle newSegmentedRangeStyle(Color[] colors) {
        SegmentedRangeStyle s = new SegmentedRangeStyle();
        s.setColors(colors);
        return s;
    }

    public Color[] getColors() {
        Color[] c = (Color[]) get("colors", (Object) null);
        // With no colours set this returns an empty array, never null.
        return c == null ? new Color[0] : c.clone();
    }

    public void setColors(Color[] colors) {
        set("colors", colors.clone());
    }
}
