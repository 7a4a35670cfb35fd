/*
 * Pairs a SegmentedRangeModel with two colour arrays: one for the segment holding the value, one
 * for the rest. Both are bean properties, cloned on every set and get. The active colours default
 * to red, yellow and green. Unless set, the other colours are the active ones at alpha 64, so the
 * first constructor need only give the active set.
 */
package com.ralnoro.graphics.components.kpichart;

import com.ralnoro.graphics.components.BeanSupport;
import com.ralnoro.graphics.components.SegmentedRangeModel;
import java.awt.Color;

/**
 * The ranges of a KPI chart and their colours.
 */
public class KPIChartSegmentedRangeColorModel extends BeanSupport {


    public KPIChartSegmentedRangeColorModel() {
    }

    /** Ranges coloured activeSegmentColors[i] when the value lies in range i, faded otherwise. */
    public KPIChartSegmentedRangeColorModel(SegmentedRangeModel ranges, Color[] activeSegmentColors) {
        setSegmentedRangeModel(ranges);
        setActiveSegmentColors(activeSegmentColors);
    }

    /** Ranges coloured segmentColors[i], or activeSegmentColors[i] when the value lies in range i. */
    public KPIChartSegmentedRangeColorModel(SegmentedRangeModel ranges, Color[] segmentColors, Color[] activeSegmentColors) {
        setSegmentedRangeModel(ranges);
        setSegmentColors(segmentColors);
        setActiveSegmentColors(activeSegmentColors);
    }

    /** The ranges the KPI's value is judged by. */
    public SegmentedRangeModel getSegmentedRangeModel() {
        return (SegmentedRangeModel) get("segmentedRangeModel", SegmentedRangeModel.class);
    }

    public void setSegmentedRangeModel(SegmentedRangeModel m) {
        set("segmentedRangeModel", m);
    }

    /** The colour of each segment, as drawn when the value is in it. */
    public Color[] getActiveSegmentColors() {
        Color[] c = (Color[]) get("activeSegmentColors", (Object) null);
        // Without a set value each call builds a new three-colour array.
        return c == null ? new Color[] { Color.red, Color.yellow, Color.green } : c.clone();
    }

    public void setActiveSegmentColors(Color[] colors) {
        set("activeSegmentColors", colors.clone());
    }

    /** The colour of each segment when the value is elsewhere: the active colours faded. */
    public Color[] getSegmentColors() {
        Color[] c = (Color[]) get("segmentColors", (Object) null);
        if (c != null)
            return c.clone();
        Color[] a = getActiveSegmentColors();
        Color[] out = new Color[a.length];
        // Each faded colour keeps the active colour's red, green and blue and takes alpha 64 of
        // 255, about a quarter opaque; e.g. 255,0,0 becomes 255,0,0,64. Because they are derived
        // on each call, they follow later changes to the active colours.
        for (int i = 0; i < a.length; i++)
            out[i] = new Color(a[i].getRed(), a[i].getGreen(), a[i].getBlue(), 64);
        return out;
    }

    public void setSegmentColors(Color[] colors) {
        set("segmentColors", colors.clone());
    }
}
