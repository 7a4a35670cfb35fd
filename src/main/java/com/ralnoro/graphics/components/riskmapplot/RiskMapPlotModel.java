/*
 * Keeps the look of a risk map plot as properties under string keys; RiskMapPlot.paintChart draws
 * nothing when the risk map is null.
 */
package com.ralnoro.graphics.components.riskmapplot;

import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.TextStyle;

/**
 * The look of a risk map plot.
 */
public class RiskMapPlotModel extends GraphModel {

    /**
     * Its x and y segmented ranges set the grid's cell edges, and colorOf(i, j) fills each cell.
     */
    public SimpleRiskMap getRiskMap() {
        return (SimpleRiskMap) get("riskMap", SimpleRiskMap.class);
    }

    public void setRiskMap(SimpleRiskMap riskMap) {
        set("riskMap", riskMap);
    }

    public TextStyle getTopMarkerLabelTextStyle() {
        return (TextStyle) get("topMarkerLabelTextStyle", TextStyle.class);
    }

    public void setTopMarkerLabelTextStyle(TextStyle topMarkerLabelTextStyle) {
        set("topMarkerLabelTextStyle", topMarkerLabelTextStyle);
    }

    public boolean isUniformEnabled() {
        return ((Boolean) get("uniformEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setUniformEnabled(boolean uniformEnabled) {
        set("uniformEnabled", Boolean.valueOf(uniformEnabled));
    }

}
