/*
 * Turns each series into pixel points with recalc and draws them with draw. For each series,
 * recalc stores an array of Points indexed by point number in the inherited points list, with null
 * for holes and for hidden series. It also stores an empty Rectangle array per series in bars.
 * draw reruns recalc when the view is changed or the list size no longer matches the series count.
 * It then joins each series' non-null points into one polygon, filled for an area radar and
 * otherwise outlined with a symbol at each point.
 */
package com.klg.jclass.chart;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.util.List;

/**
 * Draws a radar view (and an area radar, filled): each point of a series on its own spoke,
 * spokes evenly spread around the circle, the distance from the center given by the y
 * axis.
 */
public class RadarChartDraw extends ChartDraw {

    public RadarChartDraw(ChartDataView view) {
        super(view);
    }

    public void recalc() {
        points = new java.util.ArrayList();
        bars = new java.util.ArrayList();
        JCAxis xa = xAxis(), ya = yAxis();
        // Without both axes the lists stay empty, so draw finds no points for any series.
        if (xa == null || ya == null) return;
        int[] fl = ChartDataView.getFirstLastPoints(dataObject);
        // count is the number of spokes and is shared by all series. A point's spoke is its offset
        // from the view's first point, so with points 2 to 7 there are 6 spokes and point 2 sits
        // on spoke 0.
        int count = fl[1] - fl[0] + 1;
        List series = dataObject.getSeries();
        for (int s = 0; s < series.size(); s++) {
            ChartDataViewSeries ser = (ChartDataViewSeries)series.get(s);
            // The array is indexed by the point number itself, not by its offset from the first
            // point.
            Point[] pts = new Point[ser.maxXIndex()];
            if (ser.isVisible() && count > 0) {
                for (int i = ser.getFirstPoint(); i <= ser.getLastPoint(); i++) {
                    if (ser.isHole(i)) continue;
                    double a = JCChartUtil.getRadarAngle(JCChartUtil.RADIANS, count, i - fl[0], false);
                    // The y axis turns the value into a pixel radius, then the x axis places that
                    // radius at the spoke's angle.
                    pts[i] = xa.toPixelPolar(a, (double)ya.toPixel(ser.getY(i)), xa.isReversed());
                }
            }
            points.add(pts);
            bars.add(new java.awt.Rectangle[pts.length]);
        }
        // Clears the changed state so the next draw reuses these points.
        setChanged(false, 0);
    }

    public void draw(Graphics g) {
        if (g == null || dataObject == null || !dataObject.isVisible()) return;
        if (getChanged() || points == null || points.size() != dataObject.getNumSeries()) recalc();
        List series = dataObject.getSeries();
        for (int s = 0; s < series.size(); s++) {
            ChartDataViewSeries ser = (ChartDataViewSeries)series.get(s);
            Point[] pts = pointsOf(s);
            if (pts == null || !ser.isVisible()) continue;
            Polygon p = new Polygon();
            for (int i = 0; i < pts.length; i++) {
                if (pts[i] != null) p.addPoint(pts[i].x, pts[i].y);
            }
            // A series with fewer than two drawn points is skipped.
            if (p.npoints < 2) continue;
            if (chartType == JCChart.AREA_RADAR) {
                ser.getStyle().getFillStyle().fillPolygon(g, p);
            } else {
                ser.getStyle().getLineStyle().drawPolygon(g, p);
                for (int i = 0; i < pts.length; i++) {
                    if (pts[i] != null) ser.getStyle().drawSymbol(g, pts[i].x, pts[i].y);
                }
            }
        }
    }
}
