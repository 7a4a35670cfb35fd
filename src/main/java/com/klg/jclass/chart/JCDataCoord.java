package com.klg.jclass.chart;

import java.io.Serializable;

/** A point in data space: an x and a y value of a data view. */
public class JCDataCoord implements Serializable {
    /**
     * Public fields, read and written directly, in data-view units.
     */
    public double x;
    public double y;

    public JCDataCoord(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
