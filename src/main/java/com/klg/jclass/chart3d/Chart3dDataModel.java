package com.klg.jclass.chart3d;

/**
 * A source of chart data; it has a name (shown in the legend).
 */
public interface Chart3dDataModel {

    /**
     * Grid data copies this name into its own when it loads the model.
     */
    public String getName();
}
