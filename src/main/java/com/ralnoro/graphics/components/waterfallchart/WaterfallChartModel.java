/*
 * Holds the look settings of a waterfall chart as keyed properties of the graph-model base. The
 * palette and trendline types are int codes defaulting to 0, and the initial bar height is a
 * double defaulting to 0.0. The final-bar and grow-bar-width switches are booleans defaulting to
 * false, and the two bar ids are strings defaulting to null. Each getter unboxes what its setter
 * stored under the same key.
 */
package com.ralnoro.graphics.components.waterfallchart;

import com.ralnoro.graphics.components.GraphModel;

/**
 * The look of a waterfall chart.
 */
public class WaterfallChartModel extends GraphModel {

    public int getColorPaletteType() {
        return ((Integer) get("colorPaletteType", Integer.valueOf(0))).intValue();
    }

    public void setColorPaletteType(int colorPaletteType) {
        set("colorPaletteType", Integer.valueOf(colorPaletteType));
    }

    public boolean isFinalBarEnabled() {
        return ((Boolean) get("finalBarEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setFinalBarEnabled(boolean finalBarEnabled) {
        set("finalBarEnabled", Boolean.valueOf(finalBarEnabled));
    }

    public String getFinalBarID() {
        return (String) get("finalBarID", (Object) null);
    }

    public void setFinalBarID(String finalBarID) {
        set("finalBarID", finalBarID);
    }

    public boolean isGrowBarWidthEnabled() {
        return ((Boolean) get("growBarWidthEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setGrowBarWidthEnabled(boolean growBarWidthEnabled) {
        set("growBarWidthEnabled", Boolean.valueOf(growBarWidthEnabled));
    }

    /**
     * Stored boxed as a Double, so anything else written under this key would fail the getter's
     * cast.
     */
    public double getInitialBarHeight() {
        return ((Double) get("initialBarHeight", Double.valueOf(0.0))).doubleValue();
    }

    public void setInitialBarHeight(double initialBarHeight) {
        set("initialBarHeight", Double.valueOf(initialBarHeight));
    }

    public String getInitialBarID() {
        return (String) get("initialBarID", (Object) null);
    }

    public void setInitialBarID(String initialBarID) {
        set("initialBarID", initialBarID);
    }

    public int getTrendlineType() {
        return ((Integer) get("trendlineType", Integer.valueOf(0))).intValue();
    }

    public void setTrendlineType(int trendlineType) {
        set("trendlineType", Integer.valueOf(trendlineType));
    }

}
