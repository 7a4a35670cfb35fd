/*
 * Draws a radar chart: paintChart has the data model summarize the response into a matrix whose
 * row i belongs to category i and whose columns are subgroups. It then draws a grey spoke per row
 * with its category named at the end, and one polygon per column scaled to the largest cell. Label
 * sizes are measured first and shrink the radius.
 */
package com.ralnoro.graphics.components.radarchart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.TextStyle;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.List;

/**
 * A radar chart: draws a spoke per category, named at its end, and a polygon per subgroup.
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
        // Below three category rows the method returns before drawing anything, spokes included.
        int n = v.length;
        if (n < 3)
            return;
        // max starts at 0, so negative cells never raise it; if every cell is at or below zero,
        // only spokes and labels get drawn.
        double max = 0;
        for (int i = 0; i < n; i++)
            for (int j = 0; j < v[i].length; j++)
                max = Math.max(max, v[i][j]);
        // each spoke's category at its end, as the category axis names categories (paintAxisLabels)
        TextStyle cs = getGraphModel().getCategoryAxisModel().getValueTextStyle();
        boolean named = getGraphModel().getCategoryAxisModel().isVisible() && cs.isVisible();
        FontMetrics fm = g.getFontMetrics(cs.getFont());
        int lw = 0, lh = named ? fm.getHeight() : 0;
        for (int i = 0; i < n && named; i++)
            lw = Math.max(lw, fm.stringWidth(String.valueOf(cats.get(i))));
        // Leaves room for the widest label at the sides and one text line above and below, less 4
        // px; a 400x300 area with lw 60 and lh 14 gives min(133, 136) - 4 = 129.
        int cx = r.x + r.width / 2, cy = r.y + r.height / 2, rad = Math.min(r.width / 2 - lw - lh / 2, r.height / 2 - lh) - 4;
        for (int i = 0; i < n; i++) {
            // Angle -π/2 points straight up on screen, where y grows downward, and i steps
            // clockwise; n = 4 gives up, right, down, left.
            double a = -Math.PI / 2 + 2 * Math.PI * i / n;
            g.setColor(Color.gray);
            g.drawLine(cx, cy, cx + (int) (rad * Math.cos(a)), cy + (int) (rad * Math.sin(a)));
            String s = String.valueOf(cats.get(i));
            if (named)
                drawLabel(g, cs, s, cx + (int) ((rad + 2 + lh / 2) * Math.cos(a) + Math.cos(a) * fm.stringWidth(s) / 2),
                        cy + (int) ((rad + 2 + lh / 2) * Math.sin(a)), false, "category", s);
        }
        if (max <= 0)
            return;
        for (int j = 0; j < v[0].length; j++) {
            Polygon p = new Polygon();
            for (int i = 0; i < n; i++) {
                // Negative cells sit at the centre; with max 50 and rad 129, a cell of 25 puts its
                // vertex 64.5 px out.
                double a = -Math.PI / 2 + 2 * Math.PI * i / n, d = rad * Math.max(0, v[i][j]) / max;
                p.addPoint(cx + (int) Math.round(d * Math.cos(a)), cy + (int) Math.round(d * Math.sin(a)));
            }
            g.setColor(dataColor(j));
            g.drawPolygon(p);
        }
    }
}
