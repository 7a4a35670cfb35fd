package com.klg.jclass.chart;

import java.io.Serializable;

/**
 * The circle a polar or radar axis is drawn on: its center and radius in pixels, the angle
 * (radians) the angular axis starts from, whether only half the circle is used, and whether
 * a radar's grid is drawn as circles rather than as a web of straight lines.
 */
public class PolarAxisParams implements Serializable {

    public double xCenter = 0;
    public double yCenter = 0;
    public double radius = 0;
    public double originBase = 0;
    /**
     * The setters only store the flags, and nothing here marks the chart changed.
     */
    protected boolean polarHalfRange = false;
    protected boolean circularGrid = false;

    public boolean isPolarHalfRange() {
        return polarHalfRange;
    }

    public void setPolarHalfRange(boolean halfRange) {
        polarHalfRange = halfRange;
    }

    public boolean isCircularGrid() {
        return circularGrid;
    }

    public void setCircularGrid(boolean circular) {
        circularGrid = circular;
    }
}
