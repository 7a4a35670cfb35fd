package com.klg.jclass.chart3d;

/**
 * A point of a point (scatter) series; point -1 stands for the whole series.
 */
public class JCData3dPointIndex extends JCData3dIndex {

    protected int series;
    protected int point;

    /**
     * A point of -1 names the whole series; neither index is checked against the data.
     */
    public JCData3dPointIndex(Chart3dDataView dataView, int series, int point) {
        super(dataView);
        this.series = series;
        this.point = point;
    }

    public int getSeries() {
        return series;
    }

    public int getPoint() {
        return point;
    }

    public String toString() {
        return "series " + series + " point " + point;
    }
}
