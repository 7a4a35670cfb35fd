package com.ralnoro.graphics.components.waterfallchart;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.ValueList;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * A waterfall chart: draws a bar per category starting where the running total before it ended,
 * the category named under it.
 */
public class WaterfallChart extends Graph {


    public WaterfallChart() {
    }

    public WaterfallChartModel getGraphModel() {
        return (WaterfallChartModel) get("graphModel", WaterfallChartModel.class);
    }

    public void setGraphModel(WaterfallChartModel model) {
        set("graphModel", model);
    }

    /** The chart's data; a table data model until another is set. */
    public WaterfallChartDataModel getDataModel() {
        return (WaterfallChartDataModel) get("dataModel", WaterfallChartTableDataModel.class);
    }

    public void setDataModel(WaterfallChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        WaterfallChartDataModel m = getDataModel();
        List<Object> cats = m.distinctValues(m.getCategoryVariable());
        // v[i] is paired with cats.get(i) below, so the rows must follow the order of cats. Only
        // the first column of each row is used.
        double[][] v = m.summarize(cats, m.getCategoryVariable(), new ArrayList<Object>(), null, m.getResponseVariable());
        // each bar starts where the running total before it ended
        double total = 0, lo = 0, hi = 0;
        // The range starts at 0, so the axis always includes zero. Steps 5, -2 and 4 give running
        // totals 5, 3 and 7, so lo is 0 and hi is 7.
        for (int i = 0; i < v.length; i++) {
            total += v[i][0];
            lo = Math.min(lo, total);
            hi = Math.max(hi, total);
        }
        // With no categories or a flat range, there is nothing to scale the bars by.
        if (v.length == 0 || hi == lo)
            return;
        // The labels take their space first, and the bars fill the rectangle that is left.
        r = paintAxisLabels(g, r, cats, m.getResponseVariable(), null);
        double run = 0;
        // Integer division leaves the leftover pixels empty on the right. For example, 203 pixels
        // across 4 bars gives 50 each.
        int bw = r.width / v.length;
        for (int i = 0; i < v.length; i++) {
            double next = run + v[i][0];
            // y1 is the upper end whatever the sign of the step. With the steps above, the second
            // bar spans totals 3 to 5.
            int y1 = yOf(r, Math.max(run, next), lo, hi), y2 = yOf(r, Math.min(run, next), lo, hi);
            // Falling steps take the second data color and all others the first.
            g.setColor(dataColor(v[i][0] < 0 ? 1 : 0));
            // Each bar is inset by an eighth of its slot on both sides, so a 40-pixel slot gives
            // an offset of 5 and a width of 30. It is at least one pixel high so that zero steps
            // still show.
            Rectangle bar = new Rectangle(r.x + i * bw + bw / 8, y1, bw - bw / 4, Math.max(1, y2 - y1));
            g.fill(bar);
            // each bar a zone of the image map, as the bar chart keeps its bars
            zones.add(new ChartValueZone(bar, ValueList.of(cats.get(i)), null, ValueList.of(Double.valueOf(v[i][0]), m.getResponseVariable()), null, null, null));
            // Must come after the zone, so that the next bar starts where this one ends.
            run = next;
        }
    }

    public ChartImageMapInfo getImageMapInfo() {
        WaterfallChartDataModel m = getDataModel();
        return chartInfo(m.getCategoryVariable(), null, m.getResponseVariable());
    }
}
