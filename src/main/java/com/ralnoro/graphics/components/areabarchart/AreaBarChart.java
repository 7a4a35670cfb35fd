/*
 * Draws one bar per distinct category value, packed side by side across the plot, with its width
 * taken from one summarized response and its height from another. paintChart gets the categories
 * from the data model and summarizes both responses per category without subgroups. It then lays
 * the bars out left to right.
 */
package com.ralnoro.graphics.components.areabarchart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * A area bar chart: draws a bar per category, its width and height from two responses.
 */
public class AreaBarChart extends Graph {


    public AreaBarChart() {
    }

    public AreaBarChartModel getGraphModel() {
        return (AreaBarChartModel) get("graphModel", AreaBarChartModel.class);
    }

    public void setGraphModel(AreaBarChartModel model) {
        set("graphModel", model);
    }

    public AreaBarChartDataModel getDataModel() {
        return (AreaBarChartDataModel) get("dataModel", (Object) null);
    }

    public void setDataModel(AreaBarChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        AreaBarChartDataModel m = getDataModel();
        if (m == null)
            return;
        List<Object> cats = m.distinctValues(m.getCategoryVariable());
        List<Object> none = new ArrayList<Object>();
        double[][] w = m.summarize(cats, m.getCategoryVariable(), none, null, m.getWidthVariable());
        double[][] h = m.summarize(cats, m.getCategoryVariable(), none, null, m.getHeightVariable());
        // each bar as wide as its share of the width total and as high as its height against the highest
        double wsum = 0, hmax = 0;
        for (int i = 0; i < w.length; i++) {
            // Negative widths count as zero, both in the total and in the bar.
            wsum += Math.max(0, w[i][0]);
            hmax = Math.max(hmax, h[i][0]);
        }
        // With no positive width or height there is nothing to scale against, and stopping here
        // avoids dividing by zero.
        if (wsum <= 0 || hmax <= 0)
            return;
        double x = r.x;
        for (int i = 0; i < w.length; i++) {
            // Example: widths 2, 3 and 5 in a plot 200 pixels wide give bars 40, 60 and 100 wide;
            // heights 4 and 8 in a plot 100 pixels high give 50 and 100.
            double bw = Math.max(0, w[i][0]) / wsum * r.width;
            int bh = (int) Math.round(Math.max(0, h[i][0]) / hmax * r.height);
            g.setColor(dataColor(i));
            // x stays a double and is rounded only here, so rounding doesn't add up across bars;
            // the top is placed so each bar stands on the plot's bottom edge.
            g.fill(new Rectangle((int) Math.round(x), r.y + r.height - bh, (int) Math.round(bw), bh));
            x += bw;
        }
    }
}
