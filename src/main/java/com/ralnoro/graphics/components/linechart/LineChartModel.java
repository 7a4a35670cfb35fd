package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.GraphModel;

/**
 * The look of a line chart.
 */
public class LineChartModel extends GraphModel {

    public boolean isInterpolationEnabled() {
        return ((Boolean) get("interpolationEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setInterpolationEnabled(boolean interpolationEnabled) {
        set("interpolationEnabled", Boolean.valueOf(interpolationEnabled));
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

    public boolean isSkipMissing() {
        return ((Boolean) get("skipMissing", Boolean.valueOf(false))).booleanValue();
    }

    public void setSkipMissing(boolean skipMissing) {
        set("skipMissing", Boolean.valueOf(skipMissing));
    }

    /** Takes over the settings of other. */
    public void apply(LineChartModel other) {
        copyFrom(other);
    }

}
