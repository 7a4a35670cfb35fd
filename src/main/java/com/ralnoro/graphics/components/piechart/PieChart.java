package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.ValueList;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart: draws a slice per category, as large as its share of the response.
 */
public class PieChart extends Graph {


    public PieChart() {
    }

    public PieChartModel getGraphModel() {
        return (PieChartModel) get("graphModel", PieChartModel.class);
    }

    public void setGraphModel(PieChartModel model) {
        set("graphModel", model);
    }

    /** The chart's data; a table data model until another is set. */
    public PieChartDataModel getDataModel() {
        return (PieChartDataModel) get("dataModel", PieChartTableDataModel.class);
    }

    public void setDataModel(PieChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        PieChartDataModel m = getDataModel();
        List<Object> cats = m.distinctValues(m.getCategoryVariable());
        double[][] v = m.summarize(cats, m.getCategoryVariable(), new ArrayList<Object>(), null, m.getResponseVariable());
        double sum = 0;
        for (int i = 0; i < v.length; i++)
            sum += Math.max(0, v[i][0]);
        if (sum <= 0)
            return;
        int d = Math.min(r.width, r.height);
        int x = r.x + (r.width - d) / 2, y = r.y + (r.height - d) / 2;
        double start = 90;
        for (int i = 0; i < v.length; i++) {
            double ext = 360 * Math.max(0, v[i][0]) / sum;
            Shape slice = new java.awt.geom.Arc2D.Double(x, y, d, d, start, -ext, java.awt.geom.Arc2D.PIE);
            g.setColor(dataColor(i));
            g.fill(slice);
            zones.add(new ChartValueZone(slice, ValueList.of(cats.get(i)), null, ValueList.of(Double.valueOf(v[i][0])), null, null, null));
            start -= ext;
        }
    }

    public ChartImageMapInfo getImageMapInfo() {
        PieChartDataModel m = getDataModel();
        return chartInfo(m.getCategoryVariable(), m.getSubgroupVariable(), m.getResponseVariable());
    }
}
