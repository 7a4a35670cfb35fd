/*
 * Draws a key performance indicator as a horizontal band of range segments, with the actual value
 * as a bar and the target as a vertical line. paintChart draws only when the data model is a
 * KPIChartSimpleDataModel. It takes segment boundaries from the graph model's segmented range
 * model, or builds a two-point range from the data when fewer than two are given. Every value is
 * then mapped to an x pixel by xOf, which scales linearly from the first to the last boundary
 * across the rectangle's width.
 */
package com.ralnoro.graphics.components.kpichart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A KPI chart: draws the value of an indicator against its ranges and target.
 */
public class KPIChart extends Graph {

    public boolean isAutoRepaintEnabled() {
        return ((Boolean) get("autoRepaintEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setAutoRepaintEnabled(boolean autoRepaintEnabled) {
        set("autoRepaintEnabled", Boolean.valueOf(autoRepaintEnabled));
    }

    public KPIChart() {
    }

    /**
     * The KPIChartModel class is passed as the second argument to get, while getDataModel passes
     * null.
     */
    public KPIChartModel getGraphModel() {
        return (KPIChartModel) get("graphModel", KPIChartModel.class);
    }

    public void setGraphModel(KPIChartModel model) {
        set("graphModel", model);
    }

    public KPIChartDataModel getDataModel() {
        return (KPIChartDataModel) get("dataModel", (Object) null);
    }

    public void setDataModel(KPIChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    /**
     * Values are clamped to the range before mapping, so a value outside it is drawn at the band's
     * edge.
     */
    protected void paintChart(Graphics2D g, Rectangle r) {
        KPIChartDataModel d = getDataModel();
        // Any other data model draws nothing, including null, since instanceof is false for null.
        if (!(d instanceof KPIChartSimpleDataModel))
            return;
        KPIChartSimpleDataModel m = (KPIChartSimpleDataModel) d;
        KPIChartSegmentedRangeColorModel colors = getGraphModel().getSegmentedRangeColorModel();
        double[] bounds = colors.getSegmentedRangeModel().getSegmentedRange();
        // With fewer than two boundaries no segment exists, so the range becomes 0 to 1.25 times
        // the larger of actual and target; for example actual 80 and target 100 give bounds {0,
        // 125}.
        if (bounds == null || bounds.length < 2)
            bounds = new double[] { 0, Math.max(m.getActualValue(), m.getTargetValue()) * 1.25 };
        double lo = bounds[0], hi = bounds[bounds.length - 1];
        // Stops when the range is empty, reversed or NaN, which also keeps xOf from dividing by
        // zero; with the fallback bounds this happens whenever actual and target are both at most
        // 0.
        if (!(hi > lo))
            return;
        // a horizontal band of the ranges, the range holding the value in its active colour
        int active = colors.getSegmentedRangeModel().segmentOf(m.getActualValue());
        Color[] on = colors.getActiveSegmentColors(), off = colors.getSegmentColors();
        // The band occupies the middle third of the rectangle's height; the actual-value bar then
        // takes the middle third of the band.
        int bandY = r.y + r.height / 3, bandH = r.height / 3;
        for (int i = 0; i < bounds.length - 1; i++) {
            int x1 = xOf(r, bounds[i], lo, hi), x2 = xOf(r, bounds[i + 1], lo, hi);
            Color[] c = i == active ? on : off;
            // Colours cycle by index when there are fewer colours than segments, for example
            // segment 3 with two colours uses c[1]; an empty array falls back to light grey.
            g.setColor(c.length == 0 ? Color.lightGray : c[i % c.length]);
            g.fillRect(x1, bandY, x2 - x1, bandH);
        }
        // the actual value as a bar along the band's middle, the target as a line across it
        g.setColor(Color.black);
        // The bar's width is the mapped x minus r.x, so it starts at the rectangle's left edge,
        // and is zero wide when the clamped value equals lo.
        g.fillRect(r.x, bandY + bandH / 3, xOf(r, Math.min(hi, Math.max(lo, m.getActualValue())), lo, hi) - r.x, bandH / 3);
        int tx = xOf(r, Math.min(hi, Math.max(lo, m.getTargetValue())), lo, hi);
        // The target line extends 4 pixels above and below the band.
        g.drawLine(tx, bandY - 4, tx, bandY + bandH + 4);
    }

    /**
     * Linear map from [lo, hi] onto [r.x, r.x + width], rounded; for example r.x 0, width 250, lo
     * 0, hi 125 and v 80 give 160.
     */
    private static int xOf(Rectangle r, double v, double lo, double hi) {
        return r.x + (int) Math.round((v - lo) / (hi - lo) * r.width);
    }
}
