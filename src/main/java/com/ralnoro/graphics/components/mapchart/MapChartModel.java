/*
 * Holds a map chart's empty-case fill and outline styles as GraphModel properties, each getter
 * passing its style class as get's fallback; MapChart returns it from getGraphModel.
 */
package com.ralnoro.graphics.components.mapchart;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LineStyle;

/**
 * The look of a map chart.
 */
public class MapChartModel extends GraphModel {

    public FillStyle getEmptyFillStyle() {
        return (FillStyle) get("emptyFillStyle", FillStyle.class);
    }

    public void setEmptyFillStyle(FillStyle emptyFillStyle) {
        set("emptyFillStyle", emptyFillStyle);
    }

    public LineStyle getEmptyOutlineLineStyle() {
        return (LineStyle) get("emptyOutlineLineStyle", LineStyle.class);
    }

    public void setEmptyOutlineLineStyle(LineStyle emptyOutlineLineStyle) {
        set("emptyOutlineLineStyle", emptyOutlineLineStyle);
    }

}
