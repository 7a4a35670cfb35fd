package com.ralnoro.graphics.components.radarchart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.List;

/**
 * A radar chart: draws a spoke per category and a polygon per subgroup.
 */
public class RadarChart extends Graph {


    public RadarChart() {
    }

    public RadarChartModel getGraphModel() {
        return (RadarChartModel) get("graphModel", RadarChartModel.class);
    }

    public void setGraphModel(RadarChartModel model) {
        set("graphModel", model);
    }

    /** The chart's data; a table data model until another is set. */
    public RadarChartDataModel getDataModel() {
        return (RadarChartDataModel) get("dataModel", RadarChartTableDataModel.class);
    }

    public void setDataModel(RadarChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        RadarChartDataModel m = getDataModel();
        List<Object> cats = m.distinctValues(m.getCategoryVariable());
        List<Object> groups = m.distinctValues(m.getSubgroupVariable());
        double[][] v = m.summarize(cats, m.getCategoryVariable(), groups, m.getSubgroupVariable(), m.getResponseVariable());
        int n = v.length;
        if (n < 3)
            return;
        double max = 0;
        for (int i = 0; i < n; i++)
            for (int j = 0; j < v[i].length; j++)
                max = Math.max(max, v[i][j]);
        int cx = r.x + r.width / 2, cy = r.y + r.height / 2, rad = Math.min(r.width, r.height) / 2 - 4;
        g.setColor(Color.gray);
        for (int i = 0; i < n; i++) {
            double a = -Math.PI / 2 + 2 * Math.PI * i / n;
            g.drawLine(cx, cy, cx + (int) (rad * Math.cos(a)), cy + (int) (rad * Math.sin(a)));
        }
        if (max <= 0)
            return;
        for (int j = 0; j < v[0].length; j++) {
            Polygon p = new Polygon();
            for (int i = 0; i < n; i++) {
                double a = -Math.PI / 2 + 2 * Math.PI * i / n, d = rad * Math.max(0, v[i][j]) / max;
                p.addPoint(cx + (int) Math.round(d * Math.cos(a)), cy + (int) Math.round(d * Math.sin(a)));
            }
            g.setColor(dataColor(j));
            g.drawPolygon(p);
        }
    }
}
