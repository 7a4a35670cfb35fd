package com.klg.jclass.chart;

import java.io.Serializable;

/**
 * One series of a data view: its y values against x values, its label and how it is
 * drawn. Only points firstPoint..lastPoint are shown; a value equal to the view's hole
 * value (Double.MAX_VALUE by default) is a gap.
 */
public class ChartDataViewSeries implements Serializable {

    protected ChartDataView parent;
    protected double[] x;
    protected double[] y;
    protected String label;
    protected JCChartStyle style;
    protected boolean visible = true;
    protected int firstPoint = 0;
    protected int lastPoint = -1;
    protected boolean lastPointIsDefault = true;

    public ChartDataViewSeries(ChartDataView parent, double[] x, double[] y, String label, int index) {
        this.parent = parent;
        // Null becomes an empty array, so lengths are always defined.
        this.x = x == null ? new double[0] : x;
        this.y = y == null ? new double[0] : y;
        this.label = label;
        // The default style comes from the series' position at creation and does not follow later
        // reordering.
        this.style = new JCChartStyle(index);
    }

    public ChartDataView getParent() {
        return parent;
    }

    public double[] getX() {
        return x;
    }

    public double[] getY() {
        return y;
    }

    public double getX(int i) {
        return (i >= 0 && i < x.length) ? x[i] : Double.NaN;
    }

    public double getY(int i) {
        return (i >= 0 && i < y.length) ? y[i] : Double.NaN;
    }

    /** Number of points that have both an x and a y value. */
    public int maxXIndex() {
        // With arrays of different lengths, the extra values of the longer one are ignored.
        return Math.min(x.length, y.length);
    }

    public int getFirstPoint() {
        return Math.max(0, firstPoint);
    }

    public void setFirstPoint(int i) {
        firstPoint = Math.max(0, i);
        changed();
    }

    public int getLastPoint() {
        int n = maxXIndex() - 1;
        // The default last point follows the data length. An explicit one is capped to the data:
        // lastPoint 10 with 5 points gives 4.
        return lastPointIsDefault ? n : Math.min(lastPoint, n);
    }

    public void setLastPoint(int i) {
        lastPoint = i;
        lastPointIsDefault = false;
        changed();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        changed();
    }

    public JCChartStyle getStyle() {
        return style;
    }

    public void setStyle(JCChartStyle style) {
        this.style = style;
        changed();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    /** True when the point i is missing (out of range, not a number, or the hole value). */
    public boolean isHole(int i) {
        if (i < 0 || i >= maxXIndex()) return true;
        double hole = parent == null ? Double.MAX_VALUE : parent.getHoleValue();
        // The hole value is compared by exact equality, on either coordinate.
        return Double.isNaN(x[i]) || Double.isNaN(y[i]) || x[i] == hole || y[i] == hole;
    }

    public void setData(double[] x, double[] y) {
        this.x = x == null ? new double[0] : x;
        this.y = y == null ? new double[0] : y;
        changed();
    }

    private void changed() {
        if (parent != null) {
            // Every series change marks recalculation and legend recalculation, and tells the
            // chart.
            parent.setChanged(true, 0x22, true);
        }
    }
}
