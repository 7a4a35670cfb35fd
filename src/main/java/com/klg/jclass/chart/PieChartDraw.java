/*
 * Works out a pie view's slices, draws them and picks them. recalc fills startAngle and arcAngle
 * in degrees, using AWT's arc convention where positive is counter-clockwise, and sets circle as a
 * square centered in the plot rectangle. draw, pick and unpick first call recalc when the recalc
 * flag or the changed state is set or the circle is missing, then read those arrays. Each slice
 * starts where the one before it ended and has a negative extent, so the slices run clockwise.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

/**
 * Draws a pie view: one slice per visible series, sized by the sum of its (positive)
 * values, clockwise from twelve o'clock, in a circle centered in the plot rectangle.
 */
public class PieChartDraw extends ChartDraw {

    /**
     * These arrays are indexed like the view's series list. A slice with zero arc, from a hidden
     * series or one with no positive values, is skipped by draw and pick.
     */
    protected transient double[] startAngle = new double[0];
    protected transient double[] arcAngle = new double[0];
    protected transient Rectangle circle = null;
    /**
     * Starts true, so the first draw or pick works out the slices.
     */
    private transient boolean recalcFlag = true;

    public PieChartDraw(ChartDataView view) {
        super(view);
    }

    /** Asks for the slices to be worked out again before the next draw. */
    public void setRecalcFlag() {
        recalcFlag = true;
        setChanged(true, 2);
    }

    /** The sum of a series' positive values. */
    protected static double seriesTotal(ChartDataViewSeries s) {
        double t = 0;
        // Holes and values of zero or less add nothing, so a series made up only of negatives
        // totals 0.
        for (int i = s.getFirstPoint(); i <= s.getLastPoint(); i++) {
            if (!s.isHole(i) && s.getY(i) > 0) t += s.getY(i);
        }
        return t;
    }

    public void recalc() {
        List series = dataObject.getSeries();
        int n = series.size();
        startAngle = new double[n];
        arcAngle = new double[n];
        double total = 0;
        for (int s = 0; s < n; s++) {
            ChartDataViewSeries ser = (ChartDataViewSeries)series.get(s);
            if (ser.isVisible()) total += seriesTotal(ser);
        }
        // In AWT arc angles, 90 degrees is twelve o'clock.
        double angle = 90.0;
        for (int s = 0; s < n; s++) {
            ChartDataViewSeries ser = (ChartDataViewSeries)series.get(s);
            // Example: visible totals of 30 and 10 give parts of 270 and 90. Slice 0 starts at 90
            // with extent -270, ending at -180, and slice 1 starts at -180 with extent -90. When
            // the total is 0, every part is 0.
            double part = (!ser.isVisible() || total <= 0) ? 0.0 : seriesTotal(ser) / total * 360.0;
            startAngle[s] = angle;
            arcAngle[s] = -part;
            angle -= part;
        }
        JCChartArea area = xAxis() == null ? null : xAxis().getChartArea();
        Rectangle r = area == null ? null : area.getPlotRect();
        if (r != null) {
            // The diameter is the plot rectangle's smaller side less 10, never below 0; a 300 by
            // 200 rectangle gives a 190 circle centered in it. With no chart area or plot
            // rectangle, circle keeps its previous value, which may be null.
            int d = Math.max(0, Math.min(r.width, r.height) - 10);
            circle = new Rectangle(r.x + (r.width - d) / 2, r.y + (r.height - d) / 2, d, d);
        }
        recalcFlag = false;
        setChanged(false, 0);
    }

    public void draw(Graphics g) {
        if (g == null || dataObject == null || !dataObject.isVisible()) return;
        // Also recalculates when the series count no longer matches the arrays, which keeps
        // arcAngle[s] in bounds below.
        if (recalcFlag || getChanged() || circle == null || startAngle.length != dataObject.getNumSeries()) recalc();
        if (circle == null) return;
        List series = dataObject.getSeries();
        for (int s = 0; s < series.size(); s++) {
            if (arcAngle[s] == 0) continue;
            ChartDataViewSeries ser = (ChartDataViewSeries)series.get(s);
            int start = (int)Math.round(startAngle[s]);
            // The extent comes from the rounded end angle rather than from the rounded arcAngle,
            // so neighboring slices meet on the same whole degree with no gap.
            int extent = (int)Math.round(startAngle[s] + arcAngle[s]) - start;
            ser.getStyle().getFillStyle().fillArc(g, circle.x, circle.y, circle.width, circle.height, start, extent);
            g.setColor(Color.darkGray);
            g.drawArc(circle.x, circle.y, circle.width, circle.height, start, extent);
        }
    }

    /** The slice under p (point index 0); none outside the circle. */
    public JCDataIndex pick(Point p, int pickFocus) {
        if (recalcFlag || getChanged() || circle == null) recalc();
        if (p == null || circle == null || circle.width == 0) return null;
        double cx = circle.getCenterX(), cy = circle.getCenterY();
        double dist = p.distance(cx, cy);
        if (dist > circle.width / 2.0) return null;
        // The y difference is flipped because screen y grows downward, which gives the usual math
        // angle in the range -180 to 180.
        double a = Math.toDegrees(Math.atan2(cy - p.y, p.x - cx));
        for (int s = 0; s < arcAngle.length; s++) {
            if (arcAngle[s] == 0) continue;
            double from = startAngle[s] + arcAngle[s];
            double to = startAngle[s];
            // The loops below move t into the range from to from + 360, so a slice covering from
            // up to to is hit when t <= to. Example: slice 0 of the 270/90 case has from = -180
            // and to = 90; a = 45 stays 45, which is <= 90, so it hits.
            double t = a;
            while (t < from) t += 360;
            while (t > from + 360) t -= 360;
            if (t <= to) {
                // A pie pick always reports point 0 and a distance of 0.
                return new JCDataIndex(0, dataObject, s, 0);
            }
        }
        return null;
    }

    /** The middle of a slice's outer edge. */
    public Point unpick(int point, int seriesIndex) {
        if (recalcFlag || getChanged() || circle == null) recalc();
        if (circle == null || seriesIndex < 0 || seriesIndex >= arcAngle.length) return null;
        // The middle angle is half the (negative) extent past the start, and y is subtracted
        // because screen y grows downward.
        double mid = Math.toRadians(startAngle[seriesIndex] + arcAngle[seriesIndex] / 2);
        double r = circle.width / 2.0;
        return new Point((int)Math.round(circle.getCenterX() + r * Math.cos(mid)),
                         (int)Math.round(circle.getCenterY() - r * Math.sin(mid)));
    }
}
