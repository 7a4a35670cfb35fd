/*
 * Turns a data view's values into pixels once per change and caches them for drawing and hit
 * testing. recalc fills points and bars with one entry per series (invisible series included),
 * each an array indexed by point, so a series index and a point index reach the same pixel in
 * every method. draw, pick and unpick each call recalc first when the change flag is set or the
 * cached series count no longer matches the view. draw then chooses bars, areas, hi-lo groups or
 * lines with symbols by chartType, all working from the cached arrays.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws one data view in its chart type, in chart area pixels, and finds the point drawn
 * nearest a pixel (pick) or the pixel of a point (unpick). makeDrawObject gives pies and
 * radar views their own drawers; this class draws the others: plot and scatter (lines and
 * symbols), polar, hi-lo, hi-lo-open-close and candle (series in pairs or fours), area,
 * bar, stacking bar and stacking area.
 */
public class ChartDraw extends TrackChange {

    public ChartDataView dataObject;
    public int chartType;
    /** Drawn in front of the axes of a 3D chart area. */
    public boolean drawFront = false;

    /** Pixels of each drawn point: per series, per point; null for a point not drawn. */
    protected transient List points = new ArrayList();
    /** Bar rectangles, per series, per point (bar types only). */
    protected transient List bars = new ArrayList();

    public ChartDraw(ChartDataView dataObject) {
        this.dataObject = dataObject;
        this.chartType = dataObject == null ? JCChart.PLOT : dataObject.getChartType();
        // Only plot and scatter views are drawn in front of the axes; every other type starts with
        // drawFront false.
        this.drawFront = chartType == JCChart.PLOT || chartType == JCChart.SCATTER_PLOT;
    }

    /** The drawer for a data view's chart type. */
    public static ChartDraw makeDrawObject(ChartDataView view) {
        // Pie views get PieChartDraw and radar or area radar views get RadarChartDraw; any other
        // type is drawn by this class.
        int type = view.getChartType();
        if (type == JCChart.PIE) {
            return new PieChartDraw(view);
        }
        if (type == JCChart.RADAR || type == JCChart.AREA_RADAR) {
            return new RadarChartDraw(view);
        }
        return new ChartDraw(view);
    }

    /**
     * fireEvent is ignored; the flags are only recorded.
     */
    public void setChanged(boolean changed, int flags, boolean fireEvent) {
        setChanged(changed, flags);
    }

    protected JCAxis xAxis() {
        return dataObject.getXAxis();
    }

    protected JCAxis yAxis() {
        return dataObject.getYAxis();
    }

    /** The pixel of a data point; the x axis may run vertically (an inverted chart). */
    protected Point toPoint(double x, double y) {
        JCAxis xa = xAxis(), ya = yAxis();
        // In a polar chart x is an angle in the chart area's angle unit, converted to radians, and
        // y gives the radius through the y axis pixel mapping.
        if (chartType == JCChart.POLAR) {
            double a = JCChartUtil.convertAngle(xa.getChartArea().getAngleUnit(), JCChartUtil.RADIANS, x);
            return xa.toPixelPolar(a, (double)ya.toPixel(y), xa.isReversed());
        }
        // When the x axis runs vertically the pixel coordinates swap, so y values run across and x
        // values run down.
        if (xa.i_vertical) {
            return new Point(ya.toPixel(y), xa.toPixel(x));
        }
        return new Point(xa.toPixel(x), ya.toPixel(y));
    }

    /** The base of bars and areas: the y axis origin. */
    protected double base() {
        JCAxis ya = yAxis();
        double b = ya.origin.value;
        // Clamps the origin into the axis range whichever of min and max is larger: with min 0 and
        // max 10, an origin of -5 gives 0 and 15 gives 10.
        return Math.max(Math.min(ya.min.value, ya.max.value), Math.min(Math.max(ya.min.value, ya.max.value), b));
    }

    protected boolean stacking() {
        return chartType == JCChart.STACKING_BAR || chartType == JCChart.STACKING_AREA;
    }

    /** Works out the pixels of every point again. */
    public void recalc() {
        // The lists are replaced rather than cleared; if either axis is missing they stay empty.
        points = new ArrayList();
        bars = new ArrayList();
        if (dataObject == null || xAxis() == null || yAxis() == null) return;
        List series = dataObject.getSeries();
        int[] fl = ChartDataView.getFirstLastPoints(dataObject);
        // posSum and negSum hold running stacked totals per point index, kept apart so negative
        // values stack downward from the base.
        double[] posSum = new double[Math.max(0, fl[1] + 1)];
        double[] negSum = new double[posSum.length];
        // Visible series are counted first because a clustered bar's width depends on how many
        // share each x.
        int visibleCount = 0;
        for (int s = 0; s < series.size(); s++) {
            if (((ChartDataViewSeries)series.get(s)).isVisible()) visibleCount++;
        }
        boolean bar = chartType == JCChart.BAR || chartType == JCChart.STACKING_BAR;
        // The bar's half-width is 80% of the view's half-width, on each side of x.
        double half = dataObject.barHalfWidth() * 0.8;
        int visibleIndex = 0;
        for (int s = 0; s < series.size(); s++) {
            ChartDataViewSeries ser = (ChartDataViewSeries)series.get(s);
            int n = ser.maxXIndex();
            Point[] pts = new Point[n];
            Rectangle[] rects = new Rectangle[n];
            if (ser.isVisible()) {
                // Only the series' first..last range is placed; holes and points outside it stay
                // null, which later methods read as not drawn.
                for (int i = ser.getFirstPoint(); i <= ser.getLastPoint(); i++) {
                    if (ser.isHole(i)) continue;
                    double x = ser.getX(i), y = ser.getY(i), from = base();
                    if (stacking() && i < posSum.length) {
                        // A zero total counts as no bar below yet, so the bar starts at the base.
                        // Example: A=3 then B=2 at one index gives A from base to 3 and B from 3
                        // to 5; C=-1 then runs from base to -1.
                        if (y >= 0) { from = posSum[i] == 0 ? from : posSum[i]; posSum[i] += y; y = posSum[i]; }
                        else { from = negSum[i] == 0 ? from : negSum[i]; negSum[i] += y; y = negSum[i]; }
                    }
                    pts[i] = toPoint(x, y);
                    if (bar) {
                        double x0, x1;
                        // Unstacked bars with several visible series share the width side by side:
                        // with half 0.4 and two series, w is 0.4, series 0 covers x-0.4..x and
                        // series 1 covers x..x+0.4.
                        if (chartType == JCChart.BAR && visibleCount > 1) {
                            double w = 2 * half / visibleCount;
                            x0 = x - half + visibleIndex * w;
                            x1 = x0 + w;
                        } else {
                            x0 = x - half;
                            x1 = x + half;
                        }
                        Point a = toPoint(x0, from), b = toPoint(x1, y);
                        // Width and height are taken from absolute differences because pixel y
                        // grows downward and axes may be reversed.
                        rects[i] = new Rectangle(Math.min(a.x, b.x), Math.min(a.y, b.y),
                                                 Math.abs(b.x - a.x), Math.abs(b.y - a.y));
                        // A bar's point is the middle of its top edge; for a vertical x axis it is
                        // at the value end b.x, halfway up the bar.
                        pts[i] = new Point(rects[i].x + rects[i].width / 2,
                                           xAxis().i_vertical ? pts[i].y : rects[i].y);
                        if (xAxis().i_vertical) {
                            pts[i] = new Point(b.x, rects[i].y + rects[i].height / 2);
                        }
                    }
                }
                // Only visible series advance the cluster slot, so hidden series leave no gap.
                visibleIndex++;
            }
            // Arrays are added for every series, even hidden ones, so list indexes stay equal to
            // series indexes.
            points.add(pts);
            bars.add(rects);
        }
        // Clears the change flag and its flags once the cache matches the data.
        setChanged(false, 0);
    }

    protected Point[] pointsOf(int s) {
        return (s >= 0 && s < points.size()) ? (Point[])points.get(s) : null;
    }

    /** Draws the view. */
    public void draw(Graphics g) {
        if (g == null || dataObject == null || !dataObject.isVisible()) return;
        if (getChanged() || points == null || points.size() != dataObject.getNumSeries()) recalc();
        List series = dataObject.getSeries();
        switch (chartType) {
        case JCChart.BAR:
        case JCChart.STACKING_BAR:
            for (int s = 0; s < series.size(); s++) {
                ChartDataViewSeries ser = (ChartDataViewSeries)series.get(s);
                Rectangle[] rects = (Rectangle[])bars.get(s);
                for (int i = 0; i < rects.length; i++) {
                    if (rects[i] == null) continue;
                    ser.getStyle().getFillStyle().fillRect(g, rects[i].x, rects[i].y, rects[i].width, rects[i].height);
                    g.setColor(Color.darkGray);
                    g.drawRect(rects[i].x, rects[i].y, rects[i].width, rects[i].height);
                }
            }
            break;
        case JCChart.AREA:
        case JCChart.STACKING_AREA:
            // later series first, so earlier (lower) stacked ones stay in front
            for (int s = series.size() - 1; s >= 0; s--) {
                ChartDataViewSeries ser = (ChartDataViewSeries)series.get(s);
                Point[] pts = pointsOf(s);
                Polygon p = areaPolygon(s, pts);
                if (p != null) ser.getStyle().getFillStyle().fillPolygon(g, p);
            }
            break;
        case JCChart.HILO:
        case JCChart.HILO_OPEN_CLOSE:
        case JCChart.CANDLE:
            drawHiLo(g, series);
            break;
        default:
            // Plot, scatter, polar and any other type not handled above: lines (except scatter),
            // then a symbol at each drawn point.
            for (int s = 0; s < series.size(); s++) {
                ChartDataViewSeries ser = (ChartDataViewSeries)series.get(s);
                if (!ser.isVisible()) continue;
                Point[] pts = pointsOf(s);
                if (chartType != JCChart.SCATTER_PLOT) {
                    drawLines(g, ser.getStyle().getLineStyle(), pts);
                }
                for (int i = 0; i < pts.length; i++) {
                    if (pts[i] != null) ser.getStyle().drawSymbol(g, pts[i].x, pts[i].y);
                }
            }
        }
    }

    /** Joins the points in runs, breaking at holes. */
    protected void drawLines(Graphics g, JCLineStyle style, Point[] pts) {
        int[] xs = new int[pts.length];
        int[] ys = new int[pts.length];
        int n = 0;
        // The loop runs one step past the end so the last run is drawn; a run of a single point
        // draws no line. Example: points a, b, null, c give the line a-b and nothing for c.
        for (int i = 0; i <= pts.length; i++) {
            if (i < pts.length && pts[i] != null) {
                xs[n] = pts[i].x;
                ys[n] = pts[i].y;
                n++;
            } else {
                if (n > 1) style.drawPolyline(g, xs, ys, n);
                n = 0;
            }
        }
    }

    /** The area under a series down to the base (or the series below it, when stacked). */
    protected Polygon areaPolygon(int s, Point[] pts) {
        // The polygon runs left to right along the series, then back right to left along the
        // series below (stacked) or the base; holes are skipped, so the outline bridges them.
        if (pts == null) return null;
        Polygon p = new Polygon();
        Point[] below = (stacking() && s > 0) ? pointsOf(s - 1) : null;
        ChartDataViewSeries ser = dataObject.getSeries(s);
        int first = -1, last = -1;
        for (int i = 0; i < pts.length; i++) {
            if (pts[i] == null) continue;
            if (first < 0) first = i;
            last = i;
            p.addPoint(pts[i].x, pts[i].y);
        }
        if (first < 0) return null;
        for (int i = last; i >= first; i--) {
            if (pts[i] == null) continue;
            Point b = (below != null && i < below.length && below[i] != null)
                ? below[i] : toPoint(ser.getX(i), base());
            p.addPoint(b.x, b.y);
        }
        return p;
    }

    private void drawHiLo(Graphics g, List series) {
        // Series are read in consecutive groups (high, low, then open and close for four), styled
        // by the first of each group; series left over after the last full group are not drawn.
        int group = chartType == JCChart.HILO ? 2 : 4;
        for (int s = 0; s + group - 1 < series.size(); s += group) {
            Point[] hi = pointsOf(s), lo = pointsOf(s + 1);
            Point[] open = group == 4 ? pointsOf(s + 2) : null;
            Point[] close = group == 4 ? pointsOf(s + 3) : null;
            ChartDataViewSeries ser = (ChartDataViewSeries)series.get(s);
            JCLineStyle line = ser.getStyle().getLineStyle();
            // Ticks and candle bodies are at least 3 pixels on each side of the point.
            int tick = Math.max(3, ser.getStyle().getSymbolSize());
            for (int i = 0; i < hi.length && i < lo.length; i++) {
                if (hi[i] == null || lo[i] == null) continue;
                line.drawLine(g, hi[i].x, hi[i].y, lo[i].x, lo[i].y);
                if (open == null || close == null || i >= open.length || i >= close.length
                    || open[i] == null || close[i] == null) continue;
                if (chartType == JCChart.CANDLE) {
                    int top = Math.min(open[i].y, close[i].y);
                    int h = Math.abs(open[i].y - close[i].y);
                    // A close drawn above the open (smaller pixel y) gives a white body; otherwise
                    // the style's fill colour. Bodies are at least 1 pixel tall.
                    Color fill = close[i].y < open[i].y ? Color.white : ser.getStyle().getFillColor();
                    g.setColor(fill);
                    g.fillRect(open[i].x - tick, top, 2 * tick, Math.max(1, h));
                    g.setColor(ser.getStyle().getLineColor());
                    g.drawRect(open[i].x - tick, top, 2 * tick, Math.max(1, h));
                } else {
                    // The open tick points left of the stem and the close tick right.
                    line.drawLine(g, open[i].x - tick, open[i].y, open[i].x, open[i].y);
                    line.drawLine(g, close[i].x, close[i].y, close[i].x + tick, close[i].y);
                }
            }
        }
    }

    /**
     * The point drawn nearest p (chart area pixels): by straight distance (focus 0), along
     * x (1) or along y (2); for bars, the bar under p comes first.
     */
    public JCDataIndex pick(Point p, int pickFocus) {
        if (p == null || dataObject == null) return null;
        if (getChanged() || points == null || points.size() != dataObject.getNumSeries()) recalc();
        JCDataIndex best = null;
        for (int s = 0; s < points.size(); s++) {
            Point[] pts = (Point[])points.get(s);
            Rectangle[] rects = s < bars.size() ? (Rectangle[])bars.get(s) : null;
            for (int i = 0; i < pts.length; i++) {
                if (pts[i] == null) continue;
                int d;
                // A bar under p counts as distance 0, so it beats any nearer point; with the
                // strict comparison below, ties keep the first series and point found.
                if (rects != null && rects[i] != null && rects[i].contains(p)) {
                    d = 0;
                } else if (pickFocus == ChartDataView.PICK_FOCUS_X) {
                    d = Math.abs(pts[i].x - p.x);
                } else if (pickFocus == ChartDataView.PICK_FOCUS_Y) {
                    d = Math.abs(pts[i].y - p.y);
                } else {
                    // Straight distance is rounded to whole pixels, so points under a pixel apart
                    // can tie.
                    d = (int)Math.round(p.distance(pts[i]));
                }
                if (best == null || d < best.distance) {
                    best = new JCDataIndex(i, dataObject, s, d);
                }
            }
        }
        return best;
    }

    /** The pixel (chart area coordinates) of a point of a series; null when not drawn. */
    public Point unpick(int point, int seriesIndex) {
        if (dataObject == null) return null;
        if (getChanged() || points == null || points.size() != dataObject.getNumSeries()) recalc();
        Point[] pts = pointsOf(seriesIndex);
        if (pts == null || point < 0 || point >= pts.length || pts[point] == null) return null;
        // A copy is returned so callers cannot move the cached point.
        return new Point(pts[point]);
    }
}
