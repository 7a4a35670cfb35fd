/*
 * Turns a mouse press, drags and release on a chart area into a chart change. makeHandler picks a
 * subclass from the action code; the area then calls start, animate on each drag, reanimate after
 * repaints, and end. The base methods keep the start and current points and set the area's
 * in-action flag between start and end. Subclasses call the base method (reading current first
 * when they need the previous point) and apply a zoom, a pan, a 3D view change or a y-value edit.
 * Axes come from the area's action axes, falling back to its first x and y axes.
 */
package com.klg.jclass.chart;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * A mouse action on a chart area, from press (start) through drags (animate) to release
 * (end); coordinates are the chart area's. Actions (EventTrigger): 0 rotate, 1 zoom,
 * 2 translate, 3 edit, 5 depth; pick and customize are done by the chart itself.
 */
public abstract class ActionHandler {

    public static final int ROTATE = 0;
    public static final int ZOOM = 1;
    public static final int TRANSLATE = 2;
    public static final int EDIT = 3;
    public static final int DEPTH = 5;

    protected JCChartArea area;
    /**
     * Both points are null until start is called; current is the last point seen.
     */
    protected Point start = null;
    protected Point current = null;

    protected ActionHandler(JCChartArea area) {
        this.area = area;
    }

    /** The handler of an action, or null for one the chart area does not handle. */
    public static ActionHandler makeHandler(int action, JCChartArea area) {
        switch (action) {
        case ZOOM: return new Zoom(area);
        case TRANSLATE: return new Translate(area);
        case ROTATE: return new Rotate(area, false);
        case DEPTH: return new Rotate(area, true);
        case EDIT: return new Edit(area);
        // Code 4 and any unknown code have no handler.
        default: return null;
        }
    }

    public void start(int x, int y) {
        start = new Point(x, y);
        current = new Point(x, y);
        area.setInAction(true);
    }

    public void animate(int x, int y) {
        current = new Point(x, y);
    }

    /** Draws the action's feedback again after the area was painted. */
    public void reanimate(int x, int y) {
    }

    public void end(int x, int y) {
        current = new Point(x, y);
        area.setInAction(false);
    }

    protected JCChart chart() {
        // The chart is the area's parent, cast to JCChart.
        return (JCChart)area.getParent();
    }

    /** The axis moved by horizontal mouse motion. */
    protected JCAxis horizAxis() {
        JCAxis a = area.getHorizActionAxis();
        if (a != null) return a;
        JCAxis x = area.getXAxis(0);
        // When x axis 0 is missing or drawn vertically (an inverted chart), y axis 0 is used
        // instead, so horizontal motion goes to a horizontal axis.
        return (x != null && !x.i_vertical) ? x : area.getYAxis(0);
    }

    /** The axis moved by vertical mouse motion. */
    protected JCAxis vertAxis() {
        JCAxis a = area.getVertActionAxis();
        if (a != null) return a;
        JCAxis y = area.getYAxis(0);
        // The mirror of horizAxis: when y axis 0 is missing or not vertical, x axis 0 takes the
        // vertical motion.
        return (y != null && y.i_vertical) ? y : area.getXAxis(0);
    }

    /** A chart area point in the axes' (drawing area) coordinates. */
    protected Point toDrawing(int x, int y) {
        Rectangle d = area.getDrawingArea();
        // With the drawing area at (40, 20), mouse point (100, 50) becomes (60, 30).
        return new Point(x - d.x, y - d.y);
    }

    /** Zooms both action axes to the dragged rectangle. */
    static class Zoom extends ActionHandler {
        Zoom(JCChartArea area) { super(area); }

        public void animate(int x, int y) {
            // Draws the band for the old corner before current moves and for the new corner after,
            // so each drag step calls drawRubberBand twice.
            area.drawRubberBand(current, start);
            super.animate(x, y);
            area.drawRubberBand(current, start);
        }

        public void reanimate(int x, int y) {
            if (current != null) area.drawRubberBand(current, start);
        }

        public void end(int x, int y) {
            super.end(x, y);
            JCChart chart = chart();
            // A drag under 2 pixels in either direction counts as a click: start (10, 10) and end
            // (11, 50) differ by 1 in x, so nothing zooms and the area is only marked changed with
            // flag 1.
            if (chart == null || start == null || Math.abs(x - start.x) < 2 || Math.abs(y - start.y) < 2) {
                area.setChanged(true, 1);
                return;
            }
            Point a = toDrawing(start.x, start.y), b = toDrawing(x, y);
            JCAxis h = horizAxis(), v = vertAxis();
            // Batching lets both axis zooms apply together; the chart's earlier batched state is
            // put back afterwards.
            boolean batched = chart.isBatched();
            chart.setBatched(true);
            if (h != null) {
                double d1 = h.toData(a.x), d2 = h.toData(b.x);
                // min and max make the range the same whichever corner the drag began from.
                chart.zoom(Math.min(d1, d2), Math.max(d1, d2), h, false);
            }
            if (v != null) {
                double d1 = v.toData(a.y), d2 = v.toData(b.y);
                chart.zoom(Math.min(d1, d2), Math.max(d1, d2), v, false);
            }
            chart.setBatched(batched);
            area.setChanged(true, 2);
        }
    }

    /** Moves the action axes with the mouse. */
    static class Translate extends ActionHandler {
        Translate(JCChartArea area) { super(area); }

        public void start(int x, int y) {
            super.start(x, y);
            JCChart chart = chart();
            if (chart == null) return;
            // Each action axis is announced to the chart before any translate call for it.
            if (horizAxis() != null) chart.translateStart(horizAxis());
            if (vertAxis() != null) chart.translateStart(vertAxis());
        }

        public void animate(int x, int y) {
            JCChart chart = chart();
            // The previous point must be read before super.animate replaces current.
            Point from = current;
            super.animate(x, y);
            if (chart == null || from == null) return;
            Point a = toDrawing(from.x, from.y), b = toDrawing(x, y);
            JCAxis h = horizAxis(), v = vertAxis();
            // Passes the old data value minus the new one: on an axis of 0..100 over 200 pixels,
            // dragging from x=50 to x=70 passes 25 - 35 = -10.
            if (h != null && a.x != b.x) chart.translate(h.toData(a.x) - h.toData(b.x), h, false);
            if (v != null && a.y != b.y) chart.translate(v.toData(a.y) - v.toData(b.y), v, false);
            area.setChanged(true, 2);
        }
    }

    /** Turns the 3D view (rotation and elevation), or changes its depth. */
    static class Rotate extends ActionHandler {
        private final boolean depth;

        Rotate(JCChartArea area, boolean depth) {
            super(area);
            this.depth = depth;
        }

        public void animate(int x, int y) {
            Point from = current;
            super.animate(x, y);
            if (from == null) return;
            if (depth) {
                // Depth changes by one per pixel and grows as the mouse moves up (from.y - y is
                // positive).
                area.setDepth(area.getDepth() + (from.y - y));
            } else {
                // Rotation grows with rightward motion and elevation with upward motion, one unit
                // per pixel.
                area.setRotation(area.getRotation() + (x - from.x));
                area.setElevation(area.getElevation() + (from.y - y));
            }
        }
    }

    /** Drags a data point up or down to a new y value. */
    static class Edit extends ActionHandler {
        private JCDataIndex index = null;

        Edit(JCChartArea area) { super(area); }

        public void start(int x, int y) {
            super.start(x, y);
            JCChart chart = chart();
            // The data point under the press, looked up in drawing area coordinates; index is null
            // when the area has no chart parent.
            index = chart == null ? null : area.pick(toDrawing(x, y), null, -1);
        }

        public void end(int x, int y) {
            super.end(x, y);
            // Nothing is changed when the press picked no series or no point.
            if (index == null || index.getSeries() == null || index.getPoint() < 0) return;
            ChartDataView view = index.getDataView();
            JCAxis ya = view.getYAxis();
            Point p = toDrawing(x, y);
            // The value is read along the view's y axis, from the y pixel when that axis is
            // vertical and the x pixel when the chart is inverted.
            double value = ya.toData(ya.i_vertical ? p.y : p.x);
            ChartDataViewSeries s = index.getSeries();
            // The y values are cloned and changed there, and the series gets its x values back
            // with the new y array.
            double[] ys = s.getY().clone();
            ys[index.getPoint()] = value;
            s.setData(s.getX(), ys);
        }
    }
}
