/*
 * Holds the look settings of an area bar chart (its width axis model, its height axis model and
 * its orientation) in the inherited property store, keyed by property name.
 */
package com.ralnoro.graphics.components.areabarchart;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphModel;

/**
 * The look of a area bar chart.
 */
public class AreaBarChartModel extends GraphModel {

    public AxisModel getHeightAxisModel() {
        return (AxisModel) get("heightAxisModel", AxisModel.class);
    }

    public void setHeightAxisModel(AxisModel heightAxisModel) {
        set("heightAxisModel", heightAxisModel);
    }

    /**
     * Stored boxed as an Integer, with 0 passed as the default.
     */
    public int getOrientation() {
        return ((Integer) get("orientation", Integer.valueOf(0))).intValue();
    }

    public void setOrientation(int orientation) {
        set("orientation", Integer.valueOf(orientation));
    }

    public AxisModel getWidthAxisModel() {
        return (AxisModel) get("widthAxisModel", AxisModel.class);
    }

    public void setWidthAxisModel(AxisModel widthAxisModel) {
        set("widthAxisModel", widthAxisModel);
    }

}
