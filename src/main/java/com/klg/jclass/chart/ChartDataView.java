package com.klg.jclass.chart;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A set of series drawn as one chart type (the JCChart constants) against one x and one
 * y axis. HILO views take their series in pairs (high, low), HILO_OPEN_CLOSE and CANDLE
 * views in fours (high, low, open, close); a pie takes one slice per series, sized by the
 * sum of its values.
 *
 * <p>Pick focus: 0 the nearest point, 1 the nearest in x, 2 the nearest in y.
 */
public class ChartDataView extends TrackChange {

    public static final int PICK_FOCUS_XY = 0;
    public static final int PICK_FOCUS_X = 1;
    public static final int PICK_FOCUS_Y = 2;

    /**
     * Shared by all views for default names; the class lock keeps concurrent constructors from
     * getting the same number.
     */
    private static int count = 0;

    protected String name;
    public int chartType = JCChart.PLOT;
    public JCAxis xaxis = null;
    public JCAxis yaxis = null;
    protected List series = new ArrayList();
    protected List pointLabels = new ArrayList();
    protected boolean visible = true;
    protected int drawingOrder = 0;
    protected int pickFocus = PICK_FOCUS_XY;
    protected double holeValue = Double.MAX_VALUE;
    protected Locale locale;
    protected transient JCChart parent = null;

    public ChartDataView() {
        this(Locale.getDefault());
    }

    public ChartDataView(Locale locale) {
        this.locale = locale;
        synchronized (ChartDataView.class) {
            name = "ChartDataView" + (count++);
        }
    }

    // ------------------------------------------------------------------ parent

    public JCChart getParent() {
        return parent;
    }

    /** Joins the view to a chart; a view without axes takes the chart area's first ones. */
    public void setParent(JCChart chart) {
        parent = chart;
        // Only axes still unset are taken; setParent(null) keeps the current axes.
        if (chart != null && chart.getChartArea() != null) {
            if (xaxis == null) xaxis = chart.getChartArea().getXAxis(0);
            if (yaxis == null) yaxis = chart.getChartArea().getYAxis(0);
            linkAxes();
        }
    }

    private void linkAxes() {
        if (xaxis != null && yaxis != null) {
            // A partner is set only when missing, so an axis shared by several views keeps its
            // first partner.
            if (xaxis.otherAxis == null) xaxis.otherAxis = yaxis;
            if (yaxis.otherAxis == null) yaxis.otherAxis = xaxis;
        }
    }

    public void setChanged(boolean changed, int flags, boolean fireEvent) {
        setChanged(changed, flags);
        // The chart is told only about added flags; clearing the changed state stays local.
        if (fireEvent && changed && parent != null) {
            parent.setChanged(true, flags);
        }
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        setChanged(true, 2, true);
    }

    public Locale getLocale() {
        return locale;
    }

    // ------------------------------------------------------------------ properties

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChartType() {
        return chartType;
    }

    public void setChartType(int type) {
        // The check relies on the predefined types being numbered contiguously from PLOT to
        // LAST_PREDEFINED_CHART_TYPE.
        if (type < JCChart.PLOT || type > JCChart.LAST_PREDEFINED_CHART_TYPE) {
            throw new IllegalArgumentException("Invalid chart type " + type);
        }
        chartType = type;
        // 0x22 is recalculate (2) plus recalculate the legend (0x20).
        setChanged(true, 0x22, true);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        setChanged(true, 0x22, true);
    }

    public JCAxis getXAxis() {
        return xaxis;
    }

    public void setXAxis(JCAxis axis) {
        xaxis = axis;
        linkAxes();
        setChanged(true, 2, true);
    }

    public JCAxis getYAxis() {
        return yaxis;
    }

    public void setYAxis(JCAxis axis) {
        yaxis = axis;
        linkAxes();
        setChanged(true, 2, true);
    }

    public int getDrawingOrder() {
        return drawingOrder;
    }

    public void setDrawingOrder(int order) {
        // Neither this setter nor setPickFocus marks anything changed.
        drawingOrder = order;
    }

    public int getPickFocus() {
        return pickFocus;
    }

    public void setPickFocus(int focus) {
        pickFocus = focus;
    }

    public double getHoleValue() {
        return holeValue;
    }

    public void setHoleValue(double hole) {
        holeValue = hole;
        setChanged(true, 2, true);
    }

    /** Bar, stacking bar, area and stacking area views get depth in a 3D chart area. */
    public boolean is3DChartType() {
        return chartType == JCChart.BAR || chartType == JCChart.STACKING_BAR
            || chartType == JCChart.AREA || chartType == JCChart.STACKING_AREA;
    }

    // ------------------------------------------------------------------ data

    public List getSeries() {
        return series;
    }

    public ChartDataViewSeries getSeries(int i) {
        // An out of range index gives null rather than an exception.
        return (i >= 0 && i < series.size()) ? (ChartDataViewSeries)series.get(i) : null;
    }

    public int getNumSeries() {
        return series.size();
    }

    public int getSeriesIndex(ChartDataViewSeries s) {
        return series.indexOf(s);
    }

    /** Adds a series of y values against x values. */
    public ChartDataViewSeries addSeries(double[] x, double[] y, String label) {
        ChartDataViewSeries s = new ChartDataViewSeries(this, x, y, label, series.size());
        series.add(s);
        setChanged(true, 0x22, true);
        return s;
    }

    public void removeSeries(int i) {
        // An out of range index throws from List.remove. Later series keep the styles made from
        // their old indexes.
        series.remove(i);
        setChanged(true, 0x22, true);
    }

    public List getPointLabels() {
        return pointLabels;
    }

    public void setPointLabels(List labels) {
        // The view keeps its own copy; null becomes an empty list.
        pointLabels = labels == null ? new ArrayList() : new ArrayList(labels);
        setChanged(true, 2, true);
    }

    /** The first and the last point index shown by any visible series: {first, last}. */
    public static int[] getFirstLastPoints(ChartDataView view) {
        int first = Integer.MAX_VALUE;
        int last = -1;
        if (view != null) {
            for (int i = 0; i < view.series.size(); i++) {
                ChartDataViewSeries s = (ChartDataViewSeries)view.series.get(i);
                if (!s.isVisible()) continue;
                first = Math.min(first, s.getFirstPoint());
                last = Math.max(last, s.getLastPoint());
            }
        }
        // With no visible series holding points, {0, -1} is an empty range, so a loop from first
        // to last does not run.
        if (last < 0) {
            return new int[] { 0, -1 };
        }
        return new int[] { first, last };
    }

    // ------------------------------------------------------------------ limits

    /** Forgets the data range of the view's axes. */
    public void clearLimits() {
        if (xaxis != null) xaxis.clearDataLimits();
        if (yaxis != null) yaxis.clearDataLimits();
    }

    /**
     * Reports the range of the view's data to its axes: stacked types report the running
     * sums, bars and areas take in their base (the y origin), bars half a bar past the end
     * points, radar views the point indexes on the angle axis.
     */
    public void calcLimits() {
        if (xaxis == null || yaxis == null || chartType == JCChart.PIE) return;
        double xmin = Double.POSITIVE_INFINITY, xmax = Double.NEGATIVE_INFINITY;
        double ymin = Double.POSITIVE_INFINITY, ymax = Double.NEGATIVE_INFINITY;
        boolean stacking = chartType == JCChart.STACKING_BAR || chartType == JCChart.STACKING_AREA;
        int[] fl = getFirstLastPoints(this);
        // One slot per point index up to the last visible point, so stacked sums line up by index
        // across series.
        double[] posSum = new double[Math.max(0, fl[1] + 1)];
        double[] negSum = new double[posSum.length];
        for (int s = 0; s < series.size(); s++) {
            ChartDataViewSeries ser = (ChartDataViewSeries)series.get(s);
            if (!ser.isVisible()) continue;
            for (int i = ser.getFirstPoint(); i <= ser.getLastPoint(); i++) {
                if (ser.isHole(i)) continue;
                double xv = ser.getX(i);
                double yv = ser.getY(i);
                xmin = Math.min(xmin, xv);
                xmax = Math.max(xmax, xv);
                // Positive and negative values stack separately per point. For values 3, -2 and 4
                // at one index, the reported y values are 3, -2 and 7.
                if (stacking && i < posSum.length) {
                    if (yv >= 0) { posSum[i] += yv; yv = posSum[i]; }
                    else { negSum[i] += yv; yv = negSum[i]; }
                }
                ymin = Math.min(ymin, yv);
                ymax = Math.max(ymax, yv);
            }
        }
        // With no drawable point the axes are left as they were.
        if (xmin > xmax || ymin > ymax) return;
        if (chartType == JCChart.BAR || chartType == JCChart.STACKING_BAR
            || chartType == JCChart.AREA || chartType == JCChart.STACKING_AREA) {
            // The base is 0 while the origin is default.
            double base = yaxis.origin.isDefault ? 0.0 : yaxis.origin.value;
            ymin = Math.min(ymin, base);
            ymax = Math.max(ymax, base);
        }
        if (chartType == JCChart.BAR || chartType == JCChart.STACKING_BAR || chartType == JCChart.CANDLE
            || chartType == JCChart.HILO || chartType == JCChart.HILO_OPEN_CLOSE) {
            // Widens x so the outer bars fit. For x values 1, 2 and 4 the half width is 0.5,
            // giving 0.5..4.5.
            double half = barHalfWidth();
            xmin -= half;
            xmax += half;
        }
        if (chartType == JCChart.RADAR || chartType == JCChart.AREA_RADAR) {
            // Radar views spread points by index around the angle axis, so x values are not used.
            xmin = fl[0];
            xmax = fl[1];
        }
        xaxis.addDataLimits(xmin, xmax);
        yaxis.addDataLimits(ymin, ymax);
    }

    /** Half the smallest gap between neighbouring x values (0.5 for a single point). */
    double barHalfWidth() {
        // Only series 0 is measured, visible or not. Equal neighbouring x values are skipped, so
        // duplicates don't give a zero width.
        double gap = Double.POSITIVE_INFINITY;
        ChartDataViewSeries s = getSeries(0);
        if (s != null) {
            for (int i = s.getFirstPoint() + 1; i <= s.getLastPoint(); i++) {
                double d = Math.abs(s.getX(i) - s.getX(i - 1));
                if (d > 0) gap = Math.min(gap, d);
            }
        }
        // A single point, or all x values equal, gives 0.5.
        return Double.isInfinite(gap) ? 0.5 : gap / 2.0;
    }

    // ------------------------------------------------------------------ coordinates

    /** Offset of the chart area's drawing area within the chart. */
    private Point areaOffset() {
        Point p = new Point(0, 0);
        if (parent != null && parent.getChartArea() != null) {
            JCChartArea area = parent.getChartArea();
            Point loc = area.getLocation();
            Rectangle d = area.getDrawingArea();
            p.x = loc.x + d.x;
            p.y = loc.y + d.y;
        }
        return p;
    }

    /** The chart pixel of a data coordinate; null when the view has no axes. */
    public Point dataCoordToCoord(double x, double y) {
        if (xaxis == null || yaxis == null) return null;
        Point p;
        if (chartType == JCChart.POLAR) {
            // A polar x is an angle in the chart area's unit, converted to radians; the y pixel is
            // used as the radius.
            double a = JCChartUtil.convertAngle(xaxis.getChartArea().getAngleUnit(), JCChartUtil.RADIANS, x);
            p = xaxis.toPixelPolar(a, (double)yaxis.toPixel(y), xaxis.isReversed());
        } else if (xaxis.i_vertical) {
            // On an inverted chart the x axis runs vertically, so the two pixel roles swap.
            p = new Point(yaxis.toPixel(y), xaxis.toPixel(x));
        } else {
            p = new Point(xaxis.toPixel(x), yaxis.toPixel(y));
        }
        Point off = areaOffset();
        // Moves from drawing area pixels to chart pixels.
        p.translate(off.x, off.y);
        return p;
    }

    /** The chart pixel where a point of a series is drawn; null when there is none. */
    public Point dataIndexToCoord(JCDataIndex index) {
        if (index == null || parent == null) return null;
        ChartDraw d = parent.getChartArea().getDrawable(this);
        if (d == null) return null;
        Point p = d.unpick(index.getPoint(), index.getSeriesIndex());
        if (p == null) return null;
        Point off = areaOffset();
        p.translate(off.x, off.y);
        return p;
    }
}
