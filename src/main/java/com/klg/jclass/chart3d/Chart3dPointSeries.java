package com.klg.jclass.chart3d;

import java.io.Serializable;

import javax.vecmath.Point3d;

/**
 * One series of point data: its label, its points and the style its symbols are drawn in.
 */
public class Chart3dPointSeries implements Serializable {

    protected String label;
    protected Point3d[] points;
    protected JCChart3dStyle chartStyle;

    public Chart3dPointSeries(String label, Point3d[] points, JCChart3dStyle chartStyle) {
        this.label = label;
        // A null array becomes an empty one, so getPoints never returns null and getNumPoints
        // works on every series.
        this.points = points == null ? new Point3d[0] : points;
        this.chartStyle = chartStyle;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the stored array itself, so changes to it show through to the series.
     */
    public Point3d[] getPoints() {
        return points;
    }

    public int getNumPoints() {
        return points.length;
    }

    public JCChart3dStyle getChartStyle() {
        return chartStyle;
    }
}
