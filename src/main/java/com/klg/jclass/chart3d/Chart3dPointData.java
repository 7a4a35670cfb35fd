/*
 * Copies the series of a Chart3dPointDataModel into Chart3dPointSeries objects and tracks the x, y
 * and z range of the usable points. load sets that range along with the data's state and name, and
 * clears the screen points. calcAnnoLimits passes the range to the axes. precomputePoints turns
 * every point into a ScreenPoint for drawing.
 */
package com.klg.jclass.chart3d;

import javax.vecmath.Point3d;

/**
 * Point data of a data view: series of 3D points taken from a Chart3dPointDataModel, each
 * series with its own style from the chart's default colours and shapes.
 */
public class Chart3dPointData extends Chart3dData {

    protected Chart3dPointSeries[] series = new Chart3dPointSeries[0];
    /**
     * Index 0 holds x, 1 holds y and 2 holds z; the values mean something only when dataOK is
     * true.
     */
    protected double[] min = new double[3];
    protected double[] max = new double[3];

    public Chart3dPointData(Chart3dDataView dataView, Chart3dPointDataModel model) {
        super(dataView);
        load(model);
    }

    public void load(Chart3dPointDataModel model) {
        dataSource = model;
        // A null model gives no series, and so no usable data.
        int n = model == null ? 0 : model.getNumSeries();
        series = new Chart3dPointSeries[n];
        boolean any = false;
        // Starting at the extremes lets the first usable point set both ends. Points (1,2,3) and
        // (4,0,5) give min {1,0,3}, max {4,2,5} and a data range of 3 to 5.
        for (int k = 0; k < 3; k++) {
            min[k] = Double.MAX_VALUE;
            max[k] = -Double.MAX_VALUE;
        }
        JCChart3d chart = dataView == null ? null : dataView.getChart3d();
        for (int s = 0; s < n; s++) {
            Point3d[] pts = model.getPoints(s);
            JCChart3dStyle style = new JCChart3dStyle(chart);
            if (dataView != null) style.addParent(dataView);
            series[s] = new Chart3dPointSeries(model.getSeriesLabel(s), pts, style);
            for (int i = 0; pts != null && i < pts.length; i++) {
                Point3d p = pts[i];
                // Null points and points whose z is holeValue stay in the series but add nothing
                // to the range.
                if (p == null || p.z == holeValue) continue;
                any = true;
                double[] c = {p.x, p.y, p.z};
                for (int k = 0; k < 3; k++) {
                    min[k] = Math.min(min[k], c[k]);
                    max[k] = Math.max(max[k], c[k]);
                }
            }
        }
        if (model != null) setName(model.getName());
        setDataOK(any);
        // Without any usable point both ends are Double.MAX_VALUE.
        setDataMin(any ? min[2] : Double.MAX_VALUE);
        setDataMax(any ? max[2] : Double.MAX_VALUE);
        screenPoints = null;
        setChanged(true, 2);
    }

    public int getNumSeries() {
        return series.length;
    }

    public Chart3dPointSeries getSeries(int index) {
        return series[index];
    }

    /** x and y axis ranges follow the points' x and y, z the points' z. */
    protected void calcAnnoLimits() {
        if (!dataOK || dataView == null || dataView.getChart3d() == null) return;
        JCChart3dArea area = dataView.getChart3d().getChart3dArea();
        // Axis 1 takes the x range and axis 2 the y range; each annotation range is then copied
        // from whatever min and max the axis ends up with.
        for (int k = 0; k < 2; k++) {
            JCAxis a = area.getAxis(k + 1);
            if (a == null) continue;
            a.min.setValidValue(min[k], true);
            a.max.setValidValue(max[k], false);
            a.setAnnoMin(a.getMin());
            a.setAnnoMax(a.getMax());
        }
        JCAxis z = area.getAxis(3);
        if (z != null) {
            checkValidZExtents();
            z.setAnnoMin(z.getMin());
            z.setAnnoMax(z.getMax());
        }
    }

    /** Screen position of every point, indexed [series][point]; holes are marked. */
    public void precomputePoints() {
        // Does nothing until there is usable data, leaving screenPoints as it was.
        if (!dataOK || dataView == null || dataView.getChart3d() == null) return;
        JCChart3d chart = dataView.getChart3d();
        screenPoints = new ScreenPoint[series.length][];
        for (int s = 0; s < series.length; s++) {
            Point3d[] pts = series[s].getPoints();
            screenPoints[s] = new ScreenPoint[pts.length];
            for (int i = 0; i < pts.length; i++) {
                ScreenPoint sp = new ScreenPoint();
                Point3d p = pts[i];
                // A null point is marked as a hole and is not projected.
                sp.setHoleValue(p == null || p.z == holeValue);
                if (p != null) {
                    JCChart3dUtil.getScreenPoint(chart, p.x, p.y, p.z, holeValue, sp);
                }
                screenPoints[s][i] = sp;
            }
        }
    }
}
