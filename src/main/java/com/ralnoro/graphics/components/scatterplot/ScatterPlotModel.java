/*
 * Keeps the look of a scatter plot as properties under string keys, read through typed getters
 * that give get a fallback. The fallbacks are off for the booleans, 0 for the label contents and
 * baselines, a style class for the text, line, axis and legend styles, and 1.0 px for both marker
 * size bounds.
 */
package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.measures.BaseLength;

/**
 * The look of a scatter plot.
 */
public class ScatterPlotModel extends GraphModel {

    /**
     * Int code with 0 as fallback; topMarkerLabelContent works the same way, and each has its own
     * AdvancedTextStyle.
     */
    public int getBottomMarkerLabelContent() {
        return ((Integer) get("bottomMarkerLabelContent", Integer.valueOf(0))).intValue();
    }

    public void setBottomMarkerLabelContent(int bottomMarkerLabelContent) {
        set("bottomMarkerLabelContent", Integer.valueOf(bottomMarkerLabelContent));
    }

    public AdvancedTextStyle getBottomMarkerLabelTextStyle() {
        return (AdvancedTextStyle) get("bottomMarkerLabelTextStyle", AdvancedTextStyle.class);
    }

    public void setBottomMarkerLabelTextStyle(AdvancedTextStyle bottomMarkerLabelTextStyle) {
        set("bottomMarkerLabelTextStyle", bottomMarkerLabelTextStyle);
    }

    /**
     * One of three independent flags (error, marker label, needle), each under its own key with
     * false as fallback.
     */
    public boolean isMatchErrorColor() {
        return ((Boolean) get("matchErrorColor", Boolean.valueOf(false))).booleanValue();
    }

    public void setMatchErrorColor(boolean matchErrorColor) {
        set("matchErrorColor", Boolean.valueOf(matchErrorColor));
    }

    public boolean isMatchMarkerLabelColor() {
        return ((Boolean) get("matchMarkerLabelColor", Boolean.valueOf(false))).booleanValue();
    }

    public void setMatchMarkerLabelColor(boolean matchMarkerLabelColor) {
        set("matchMarkerLabelColor", Boolean.valueOf(matchMarkerLabelColor));
    }

    public boolean isMatchNeedleColor() {
        return ((Boolean) get("matchNeedleColor", Boolean.valueOf(false))).booleanValue();
    }

    public void setMatchNeedleColor(boolean matchNeedleColor) {
        set("matchNeedleColor", Boolean.valueOf(matchNeedleColor));
    }

    /**
     * A new BaseLength of 1.0 px is built as the fallback argument on every call, and both bounds
     * share that value, so minimum and maximum are equal until one is set.
     */
    public BaseLength getMaximumMarkerSize() {
        return (BaseLength) get("maximumMarkerSize", new BaseLength(1.0, "px"));
    }

    public void setMaximumMarkerSize(BaseLength maximumMarkerSize) {
        set("maximumMarkerSize", maximumMarkerSize);
    }

    public BaseLength getMinimumMarkerSize() {
        return (BaseLength) get("minimumMarkerSize", new BaseLength(1.0, "px"));
    }

    public void setMinimumMarkerSize(BaseLength minimumMarkerSize) {
        set("minimumMarkerSize", minimumMarkerSize);
    }

    /**
     * Passes the LineStyle class as get's fallback, as the label styles, the y2 axis model and the
     * shape legend pass theirs.
     */
    public LineStyle getNeedleLineStyle() {
        return (LineStyle) get("needleLineStyle", LineStyle.class);
    }

    public void setNeedleLineStyle(LineStyle needleLineStyle) {
        set("needleLineStyle", needleLineStyle);
    }

    public LegendModel getShapeLegendModel() {
        return (LegendModel) get("shapeLegendModel", LegendModel.class);
    }

    public void setShapeLegendModel(LegendModel shapeLegendModel) {
        set("shapeLegendModel", shapeLegendModel);
    }

    public boolean isSkipMissing() {
        return ((Boolean) get("skipMissing", Boolean.valueOf(false))).booleanValue();
    }

    public void setSkipMissing(boolean skipMissing) {
        set("skipMissing", Boolean.valueOf(skipMissing));
    }

    public int getTopMarkerLabelContent() {
        return ((Integer) get("topMarkerLabelContent", Integer.valueOf(0))).intValue();
    }

    public void setTopMarkerLabelContent(int topMarkerLabelContent) {
        set("topMarkerLabelContent", Integer.valueOf(topMarkerLabelContent));
    }

    public AdvancedTextStyle getTopMarkerLabelTextStyle() {
        return (AdvancedTextStyle) get("topMarkerLabelTextStyle", AdvancedTextStyle.class);
    }

    public void setTopMarkerLabelTextStyle(AdvancedTextStyle topMarkerLabelTextStyle) {
        set("topMarkerLabelTextStyle", topMarkerLabelTextStyle);
    }

    public boolean isUniformEnabled() {
        return ((Boolean) get("uniformEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setUniformEnabled(boolean uniformEnabled) {
        set("uniformEnabled", Boolean.valueOf(uniformEnabled));
    }

    /**
     * The x, y and y2 baselines are doubles falling back to 0.0, each under its own key, so
     * setting one leaves the others as they were.
     */
    public double getXAxisBaseline() {
        return ((Double) get("xAxisBaseline", Double.valueOf(0.0))).doubleValue();
    }

    public void setXAxisBaseline(double xAxisBaseline) {
        set("xAxisBaseline", Double.valueOf(xAxisBaseline));
    }

    public double getY2AxisBaseline() {
        return ((Double) get("y2AxisBaseline", Double.valueOf(0.0))).doubleValue();
    }

    public void setY2AxisBaseline(double y2AxisBaseline) {
        set("y2AxisBaseline", Double.valueOf(y2AxisBaseline));
    }

    /**
     * Axis look for the y2 role of ScatterPlotDataModel, with the AxisModel class as get's
     * fallback, like RadarChartModel's axis model.
     */
    public AxisModel getY2AxisModel() {
        return (AxisModel) get("y2AxisModel", AxisModel.class);
    }

    public void setY2AxisModel(AxisModel y2AxisModel) {
        set("y2AxisModel", y2AxisModel);
    }

    public double getYAxisBaseline() {
        return ((Double) get("yAxisBaseline", Double.valueOf(0.0))).doubleValue();
    }

    public void setYAxisBaseline(double yAxisBaseline) {
        set("yAxisBaseline", Double.valueOf(yAxisBaseline));
    }

    /** Takes over the settings of other. */
    public void apply(ScatterPlotModel other) {
        // Typed to ScatterPlotModel, so only another scatter plot model's settings can be passed
        // in; copyFrom does the copying.
        copyFrom(other);
    }

}
