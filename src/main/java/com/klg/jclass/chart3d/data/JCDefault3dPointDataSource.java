package com.klg.jclass.chart3d.data;

import com.klg.jclass.chart3d.Chart3dPointDataModel;

import javax.vecmath.Point3d;

/**
 * Point data held in memory: a name and an array of series, each an array of points. Series
 * are labelled "Series 1", "Series 2", ... unless labels are given.
 */
public class JCDefault3dPointDataSource implements Chart3dPointDataModel {

    protected String name;
    protected Point3d[][] points;
    protected String[] seriesLabels;

    public JCDefault3dPointDataSource(String name, Point3d[][] points) {
        this(name, points, null);
    }

    public JCDefault3dPointDataSource(String name, Point3d[][] points, String[] seriesLabels) {
        this.name = name;
        // A null array becomes no series, so getNumSeries returns 0 instead of throwing.
        this.points = points == null ? new Point3d[0][] : points;
        this.seriesLabels = seriesLabels;
    }

    public String getName() {
        return name;
    }

    public int getNumSeries() {
        return points.length;
    }

    public Point3d[] getPoints(int series) {
        Point3d[] p = points[series];
        // A null series reads as an empty array. A non-null series is returned as the stored array
        // itself.
        return p == null ? new Point3d[0] : p;
    }

    public String getSeriesLabel(int series) {
        // Labels shorter than the series count fall back to the numbered default. A null entry
        // within range is returned as null.
        if (seriesLabels != null && series < seriesLabels.length) {
            return seriesLabels[series];
        }
        return "Series " + (series + 1);
    }
}
