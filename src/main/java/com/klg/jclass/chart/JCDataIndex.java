package com.klg.jclass.chart;

import java.io.Serializable;

/**
 * What a pick found: a point (index) of a series of a data view, how far from the picked
 * pixel it was drawn, or, when the pick hit no data, the component hit (obj). Index -1
 * means none.
 */
public class JCDataIndex implements Serializable {

    public int point = -1;
    public ChartDataView dataView = null;
    public int seriesIndex = -1;
    public ChartDataViewSeries series = null;
    /**
     * Integer.MAX_VALUE stands for no distance measured, so any measured distance is nearer.
     */
    public int distance = Integer.MAX_VALUE;
    /**
     * Transient, so the component hit is not serialized and reads null after deserialization.
     */
    public transient Object obj = null;

    public JCDataIndex(int point, ChartDataView dataView, int seriesIndex) {
        this.point = point;
        this.dataView = dataView;
        this.seriesIndex = seriesIndex;
        // The series stays null when the index is out of range, as -1 for none is.
        if (dataView != null && seriesIndex >= 0 && seriesIndex < dataView.getNumSeries()) {
            this.series = dataView.getSeries(seriesIndex);
        }
    }

    public JCDataIndex(int point, ChartDataView dataView, int seriesIndex, int distance) {
        this(point, dataView, seriesIndex);
        this.distance = distance;
    }

    public int getPoint() {
        return point;
    }

    public ChartDataView getDataView() {
        return dataView;
    }

    public int getSeriesIndex() {
        return seriesIndex;
    }

    public ChartDataViewSeries getSeries() {
        return series;
    }

    public int getDistance() {
        return distance;
    }

    public Object getObject() {
        return obj;
    }

    /** The same point of the same series of the same data view. */
    public boolean equals(Object o) {
        // Views are compared by identity, and distance, series and obj are ignored, so picks of
        // one point at different distances are equal.
        if (!(o instanceof JCDataIndex)) return false;
        JCDataIndex d = (JCDataIndex)o;
        return d.point == point && d.seriesIndex == seriesIndex && d.dataView == dataView;
    }

    public int hashCode() {
        // Uses only the fields equals compares, so equal indexes hash alike.
        return point * 31 + seriesIndex + (dataView == null ? 0 : dataView.hashCode() * 17);
    }

    public String toString() {
        return "JCDataIndex[view=" + (dataView == null ? null : dataView.getName())
            + ",series=" + seriesIndex + ",point=" + point + ",distance=" + distance + "]";
    }
}
