package com.klg.jclass.chart3d;

import javax.vecmath.Point3d;

/**
 * A source of point data: series of 3D points, each series with a label.
 */
public interface Chart3dPointDataModel extends Chart3dDataModel {

    public int getNumSeries();

    /**
     * Entries may be null; Chart3dPointData skips them, and it treats a null array as an empty
     * series.
     */
    public Point3d[] getPoints(int series);

    public String getSeriesLabel(int series);
}
