/*
 * Holds the look of a line plot as named properties in the inherited GraphModel store. These cover
 * marker label content and text styles, the line legend, the needle line style, colour-matching
 * switches, missing-value skipping, axis baselines and a second y axis. The getters use three
 * kinds of fallback: int properties unbox with 0, style and model objects pass their class to get,
 * and Boolean and Double properties pass null. LinePlot returns this model from getGraphModel, and
 * apply takes over all of another model's settings.
 */
package com.ralnoro.graphics.components.lineplot;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;

/**
 * The look of a line plot.
 */
public class LinePlotModel extends GraphModel {

    /**
     * Unboxes with a fallback of 0; a non-Integer stored under this key fails the cast.
     */
    public int getBottomMarkerLabelContent() {
        return ((Integer) get("bottomMarkerLabelContent", Integer.valueOf(0))).intValue();
    }

    public void setBottomMarkerLabelContent(int bottomMarkerLabelContent) {
        set("bottomMarkerLabelContent", Integer.valueOf(bottomMarkerLabelContent));
    }

    /**
     * Passes the style class, not an instance, as the fallback, unlike the null fallback used by
     * the Boolean and Double getters.
     */
    public AdvancedTextStyle getBottomMarkerLabelTextStyle() {
        return (AdvancedTextStyle) get("bottomMarkerLabelTextStyle", AdvancedTextStyle.class);
    }

    public void setBottomMarkerLabelTextStyle(AdvancedTextStyle bottomMarkerLabelTextStyle) {
        set("bottomMarkerLabelTextStyle", bottomMarkerLabelTextStyle);
    }

    public LegendModel getLineLegendModel() {
        return (LegendModel) get("lineLegendModel", LegendModel.class);
    }

    public void setLineLegendModel(LegendModel lineLegendModel) {
        set("lineLegendModel", lineLegendModel);
    }

    /**
     * Returns the wrapper, which may be the null fallback; unboxing it directly, as in an if
     * condition, would throw NullPointerException.
     */
    public Boolean getMatchErrorColor() {
        return (Boolean) get("matchErrorColor", (Object) null);
    }

    public void setMatchErrorColor(Boolean matchErrorColor) {
        set("matchErrorColor", matchErrorColor);
    }

    public Boolean getMatchMarkerLabelColor() {
        return (Boolean) get("matchMarkerLabelColor", (Object) null);
    }

    public void setMatchMarkerLabelColor(Boolean matchMarkerLabelColor) {
        set("matchMarkerLabelColor", matchMarkerLabelColor);
    }

    public Boolean getMatchNeedleColor() {
        return (Boolean) get("matchNeedleColor", (Object) null);
    }

    public void setMatchNeedleColor(Boolean matchNeedleColor) {
        set("matchNeedleColor", matchNeedleColor);
    }

    public LineStyle getNeedleLineStyle() {
        return (LineStyle) get("needleLineStyle", LineStyle.class);
    }

    public void setNeedleLineStyle(LineStyle needleLineStyle) {
        set("needleLineStyle", needleLineStyle);
    }

    /**
     * Same null fallback as the match switches, so callers must check it before treating it as
     * true or false.
     */
    public Boolean getSkipMissing() {
        return (Boolean) get("skipMissing", (Object) null);
    }

    public void setSkipMissing(Boolean skipMissing) {
        set("skipMissing", skipMissing);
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

    /**
     * Typed Double rather than double so a baseline can be absent; check for null before unboxing.
     */
    public Double getXAxisBaseline() {
        return (Double) get("xAxisBaseline", (Object) null);
    }

    public void setXAxisBaseline(Double xAxisBaseline) {
        set("xAxisBaseline", xAxisBaseline);
    }

    public Double getY2AxisBaseline() {
        return (Double) get("y2AxisBaseline", (Object) null);
    }

    public void setY2AxisBaseline(Double y2AxisBaseline) {
        set("y2AxisBaseline", y2AxisBaseline);
    }

    /**
     * Like the legend and style getters, passes the class as get's fallback instead of null.
     */
    public AxisModel getY2AxisModel() {
        return (AxisModel) get("y2AxisModel", AxisModel.class);
    }

    public void setY2AxisModel(AxisModel y2AxisModel) {
        set("y2AxisModel", y2AxisModel);
    }

    public Double getYAxisBaseline() {
        return (Double) get("yAxisBaseline", (Object) null);
    }

    public void setYAxisBaseline(Double yAxisBaseline) {
        set("yAxisBaseline", yAxisBaseline);
    }

    /** Takes over the settings of other. */
    public void apply(LinePlotModel other) {
        // copyFrom is inherited; the parameter type only admits another LinePlotModel, not a plain
        // GraphModel.
        copyFrom(other);
    }

}
