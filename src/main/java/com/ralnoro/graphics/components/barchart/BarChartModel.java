/*
 * Holds the look settings of a bar chart in the inherited property store, keyed by property name.
 * The int settings are boxed as Integer with 0 passed as the default, and the inside-bar label
 * style passes its class as the default. apply takes over another model's settings wholesale.
 */
package com.ralnoro.graphics.components.barchart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.GraphModel;

/**
 * The look of a bar chart.
 */
public class BarChartModel extends GraphModel {

    /**
     * Unlike the int settings, this one is kept as a Boolean object with null passed as the
     * default, and the getter does not unbox it.
     */
    public Boolean getGrowBarWidthEnabled() {
        return (Boolean) get("growBarWidthEnabled", (Object) null);
    }

    public void setGrowBarWidthEnabled(Boolean growBarWidthEnabled) {
        set("growBarWidthEnabled", growBarWidthEnabled);
    }

    public AdvancedTextStyle getInsideBarLabelTextStyle() {
        return (AdvancedTextStyle) get("insideBarLabelTextStyle", AdvancedTextStyle.class);
    }

    public void setInsideBarLabelTextStyle(AdvancedTextStyle insideBarLabelTextStyle) {
        set("insideBarLabelTextStyle", insideBarLabelTextStyle);
    }

    public int getOrientation() {
        return ((Integer) get("orientation", Integer.valueOf(0))).intValue();
    }

    public void setOrientation(int orientation) {
        set("orientation", Integer.valueOf(orientation));
    }

    public int getStackBarPolicy() {
        return ((Integer) get("stackBarPolicy", Integer.valueOf(0))).intValue();
    }

    public void setStackBarPolicy(int stackBarPolicy) {
        set("stackBarPolicy", Integer.valueOf(stackBarPolicy));
    }

    public int getUniformPolicy() {
        return ((Integer) get("uniformPolicy", Integer.valueOf(0))).intValue();
    }

    public void setUniformPolicy(int uniformPolicy) {
        set("uniformPolicy", Integer.valueOf(uniformPolicy));
    }

    /** Takes over the settings of other. */
    public void apply(BarChartModel other) {
        // The copying itself is done by the inherited copyFrom; this method only fixes the
        // argument to another BarChartModel.
        copyFrom(other);
    }

}
