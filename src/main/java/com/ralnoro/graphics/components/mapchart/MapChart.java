/*
 * Draws a map chart's regions as dots. It reads the point table from the data model's
 * SpatialDataModel, finds the x and y columns, scans every row once for the value range, and then
 * plots each row into the rectangle in its dataColor. Painting returns without drawing when the
 * data model, the spatial model, its table, or either coordinate variable or column is missing.
 * Unlike LinePlot, getDataModel falls back on null, so a new chart draws nothing until
 * setDataModel is called.
 */
package com.ralnoro.graphics.components.mapchart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.Variable;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import javax.swing.table.TableModel;

/**
 * A map chart: draws the regions of a map coloured by their data.
 */
public class MapChart extends Graph {


    public MapChart() {
    }

    public MapChartModel getGraphModel() {
        return (MapChartModel) get("graphModel", MapChartModel.class);
    }

    public void setGraphModel(MapChartModel model) {
        set("graphModel", model);
    }

    public MapChartDataModel getDataModel() {
        return (MapChartDataModel) get("dataModel", (Object) null);
    }

    public void setDataModel(MapChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        MapChartDataModel m = getDataModel();
        SpatialDataModel s = m == null ? null : m.getSpatialDataModel();
        TableModel shapes = s == null ? null : s.getModel();
        // The short-circuit means s is non-null whenever s.getXVariable runs.
        if (shapes == null || s.getXVariable() == null || s.getYVariable() == null)
            return;
        // regions given as points: a dot at each region's point, coloured by its row's colour value
        int xc = column(shapes, s.getXVariable()), yc = column(shapes, s.getYVariable());
        if (xc < 0 || yc < 0)
            return;
        // Starting at the extremes lets the first row set both the minimum and the maximum.
        double x0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y0 = Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
        for (int i = 0; i < shapes.getRowCount(); i++) {
            // Every cell must be a Number: a null cell throws NullPointerException and any other
            // type throws ClassCastException while painting.
            double x = ((Number) shapes.getValueAt(i, xc)).doubleValue(), y = ((Number) shapes.getValueAt(i, yc)).doubleValue();
            x0 = Math.min(x0, x); x1 = Math.max(x1, x);
            y0 = Math.min(y0, y); y1 = Math.max(y1, y);
        }
        // Widens a zero range by one on each side, so the division below never divides by zero;
        // for example, all x at 5 gives 4 to 6, which puts every dot at mid-width.
        if (x1 == x0) { x0 -= 1; x1 += 1; }
        if (y1 == y0) { y0 -= 1; y1 += 1; }
        for (int i = 0; i < shapes.getRowCount(); i++) {
            double x = ((Number) shapes.getValueAt(i, xc)).doubleValue(), y = ((Number) shapes.getValueAt(i, yc)).doubleValue();
            g.setColor(dataColor(i));
            // Offsetting the 9-pixel oval by 4 centres it on the point.
            g.fillOval(r.x + (int) ((x - x0) / (x1 - x0) * r.width) - 4, yOf(r, y, y0, y1) - 4, 9, 9);
        }
    }

    /**
     * A non-negative column index wins. Otherwise the first column whose name matches
     * case-insensitively is used, else -1, which makes paintChart return.
     */
    private static int column(TableModel t, Variable v) {
        if (v.getColumnIndex() >= 0)
            return v.getColumnIndex();
        for (int c = 0; c < t.getColumnCount(); c++)
            if (t.getColumnName(c).equalsIgnoreCase(v.getColumnName()))
                return c;
        return -1;
    }
}
