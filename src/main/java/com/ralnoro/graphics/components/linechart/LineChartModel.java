/*
 * Holds the look settings of a line chart: area fill, skipping of missing values, the stack-line
 * policy, and the content and text style of labels outside markers. Each is a keyed property of
 * the inherited GraphModel store. apply copies another model's settings over this one in a single
 * call.
 */
package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.GraphModel;

/**
 * The look of a line chart.
 */
public class LineChartModel extends GraphModel {

    /**
     * Keyed property of the inherited GraphModel store, like the other settings of this class;
     * false is the fallback argument.
     */
    public boolean isFillAreaEnabled() {
        return ((Boolean) get("fillAreaEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setFillAreaEnabled(boolean fillAreaEnabled) {
        set("fillAreaEnabled", Boolean.valueOf(fillAreaEnabled));
    }

    /**
     * Integer stored boxed; 0 is the fallback argument, and the setter applies no range check.
     */
    public int getOutsideMarkerLabelContent() {
        return ((Integer) get("outsideMarkerLabelContent", Integer.valueOf(0))).intValue();
    }

    public void setOutsideMarkerLabelContent(int outsideMarkerLabelContent) {
        set("outsideMarkerLabelContent", Integer.valueOf(outsideMarkerLabelContent));
    }

    /**
     * Passes the AdvancedTextStyle class as the second argument, as GanttChartModel does for its
     * text style.
     */
    public AdvancedTextStyle getOutsideMarkerLabelTextStyle() {
        return (AdvancedTextStyle) get("outsideMarkerLabelTextStyle", AdvancedTextStyle.class);
    }

    public void setOutsideMarkerLabelTextStyle(AdvancedTextStyle outsideMarkerLabelTextStyle) {
        set("outsideMarkerLabelTextStyle", outsideMarkerLabelTextStyle);
    }

    public boolean isSkipMissing() {
        return ((Boolean) get("skipMissing", Boolean.valueOf(false))).booleanValue();
    }

    public void setSkipMissing(boolean skipMissing) {
        set("skipMissing", Boolean.valueOf(skipMissing));
    }

    /**
     * Stored as an int like the marker-label content setting; any int value is accepted.
     */
    public int getStackLinePolicy() {
        return ((Integer) get("stackLinePolicy", Integer.valueOf(0))).intValue();
    }

    public void setStackLinePolicy(int stackLinePolicy) {
        set("stackLinePolicy", Integer.valueOf(stackLinePolicy));
    }

    /** Takes over the settings of other. */
    public void apply(LineChartModel other) {
        // Delegates entirely to the inherited copyFrom, so which settings are taken over is
        // decided there, not in this class.
        copyFrom(other);
    }

}
