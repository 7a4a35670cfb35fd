/*
 * Stores the settings of a bar-line chart as named bean properties of GraphModel, each getter
 * reading its key and each setter writing it. Int settings are boxed on the way in and read back
 * as 0 while unset. The Boolean setting comes back as stored, and the text styles are fetched by
 * their class. The class keeps no fields of its own, so every setting is in the bean store.
 */
package com.ralnoro.graphics.components.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.GraphModel;

/**
 * The look of a bar-line chart.
 */
public class BarLineChartModel extends GraphModel {

    /**
     * Returns null, not false, while unset, so callers can tell unset from off.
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

    public int getOutsideMarkerLabelContent() {
        return ((Integer) get("outsideMarkerLabelContent", Integer.valueOf(0))).intValue();
    }

    public void setOutsideMarkerLabelContent(int outsideMarkerLabelContent) {
        set("outsideMarkerLabelContent", Integer.valueOf(outsideMarkerLabelContent));
    }

    public AdvancedTextStyle getOutsideMarkerLabelTextStyle() {
        return (AdvancedTextStyle) get("outsideMarkerLabelTextStyle", AdvancedTextStyle.class);
    }

    public void setOutsideMarkerLabelTextStyle(AdvancedTextStyle outsideMarkerLabelTextStyle) {
        set("outsideMarkerLabelTextStyle", outsideMarkerLabelTextStyle);
    }

    public int getStackBarPolicy() {
        return ((Integer) get("stackBarPolicy", Integer.valueOf(0))).intValue();
    }

    public void setStackBarPolicy(int stackBarPolicy) {
        set("stackBarPolicy", Integer.valueOf(stackBarPolicy));
    }

    public void setStackLinePolicy(int stackLinePolicy) {
        set("stackLinePolicy", Integer.valueOf(stackLinePolicy));
    }

    public int getUniformPolicy() {
        return ((Integer) get("uniformPolicy", Integer.valueOf(0))).intValue();
    }

    public void setUniformPolicy(int uniformPolicy) {
        set("uniformPolicy", Integer.valueOf(uniformPolicy));
    }

    /** Takes over the settings of other. */
    public void apply(BarLineChartModel other) {
        // This class has no fields, so copyFrom carries every setting across.
        copyFrom(other);
    }

}
