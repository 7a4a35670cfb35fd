/*
 * Draws a Gantt chart from its data model's table: paintChart scales every task's early start and
 * early finish onto one shared time axis and draws a bar per row. Dates and Numbers both become
 * doubles through time, and any other value becomes NaN, which the drawing skips. The other
 * methods read the same data model to report whether the start format names a datetime or a time
 * of day, how deep the parent links nest, and what the legend shows.
 */
package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.Variable;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.table.TableModel;

/**
 * A Gantt chart: draws a bar per task from its start to its finish.
 */
public class GanttChart extends Graph {


    public GanttChart() {
    }

    public GanttChartModel getGraphModel() {
        return (GanttChartModel) get("graphModel", GanttChartModel.class);
    }

    public void setGraphModel(GanttChartModel model) {
        set("graphModel", model);
    }

    /** The chart's data; a table data model until another is set. */
    public GanttChartDataModel getDataModel() {
        return (GanttChartDataModel) get("dataModel", GanttChartTableDataModel.class);
    }

    public void setDataModel(GanttChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        GanttChartDataModel m = getDataModel();
        TableModel t = m.asTable();
        // A column of -1 for either variable, a missing table or a table with no rows leaves the
        // area unpainted.
        int sc = m.columnOf(m.getEarlyStartVariable()), fc = m.columnOf(m.getEarlyFinishVariable());
        if (t == null || sc < 0 || fc < 0 || t.getRowCount() == 0)
            return;
        // The first pass finds the earliest start and the latest finish, skipping NaN so that bad
        // rows don't spoil the range.
        double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
        for (int i = 0; i < t.getRowCount(); i++) {
            double s = time(t.getValueAt(i, sc)), f = time(t.getValueAt(i, fc));
            if (!Double.isNaN(s))
                lo = Math.min(lo, s);
            if (!Double.isNaN(f))
                hi = Math.max(hi, f);
        }
        // The span must be above zero. If every time is NaN, lo stays at MAX_VALUE and hi stays
        // below it. If all tasks share one instant, the span is zero and the scale would divide by
        // it.
        if (!(hi > lo))
            return;
        // Each row gets an equal slice of height, and its bar fills the middle half of that slice.
        int rh = r.height / t.getRowCount();
        for (int i = 0; i < t.getRowCount(); i++) {
            if (Double.isNaN(time(t.getValueAt(i, sc))) || Double.isNaN(time(t.getValueAt(i, fc))))
                continue;
            // Maps time linearly onto the width; e.g. with lo 0, hi 100 and width 200, a task from
            // 25 to 50 spans x 50 to 100 past r.x.
            int x1 = r.x + (int) ((time(t.getValueAt(i, sc)) - lo) / (hi - lo) * r.width);
            int x2 = r.x + (int) ((time(t.getValueAt(i, fc)) - lo) / (hi - lo) * r.width);
            g.setColor(dataColor(0));
            // Bars are at least one pixel wide and high, so zero-length tasks stay visible.
            g.fillRect(x1, r.y + i * rh + rh / 4, Math.max(1, x2 - x1), Math.max(1, rh / 2));
        }
    }

    /** The number of a time value: a date's milliseconds, else the number itself. */
    static double time(Object o) {
        if (o instanceof Date)
            return ((Date) o).getTime();
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.NaN;
    }

    private String startFormat() {
        Variable v = getDataModel().getEarlyStartVariable();
        String f = v == null ? null : v.getFormat();
        // Upper-casing makes the prefix tests below ignore letter case; a missing variable or
        // format matches neither test.
        return f == null ? "" : f.toUpperCase();
    }

    /** True when the task times are datetime values (seconds), by the start variable's format. */
    public boolean isDateAxisSASDateTime() {
        return startFormat().startsWith("DATETIME") || startFormat().startsWith("DTDATE");
    }

    /** True when the task times are times of day, by the start variable's format. */
    public boolean isDateAxisSASTime() {
        return startFormat().startsWith("TIME") || startFormat().startsWith("HHMM");
    }

    /** The depth of the task tree the parent variable builds; 1 when tasks have no parents. */
    public int getDataLevelCount() {
        GanttChartDataModel m = getDataModel();
        TableModel t = m.asTable();
        int tc = m.columnOf(m.getTaskVariable()), pc = m.columnOf(m.getParentVariable());
        if (t == null || tc < 0 || pc < 0)
            return 1;
        // Maps each task to its parent; a task listed on two rows keeps the parent from its last
        // row.
        Map<Object, Object> parent = new HashMap<Object, Object>();
        for (int i = 0; i < t.getRowCount(); i++)
            parent.put(t.getValueAt(i, tc), t.getValueAt(i, pc));
        int max = 1;
        for (Object task : parent.keySet()) {
            int depth = 1;
            // Follows the links while the parent is itself a task; the depth bound ends the loop
            // if the links form a cycle.
            for (Object p = parent.get(task); p != null && parent.containsKey(p) && depth <= parent.size(); p = parent.get(p))
                depth++;
            max = Math.max(max, depth);
        }
        return max;
    }

    /** The values of the colour variable the legend lists, or null with none. */
    public String[] getLegendCategoryValues() {
        GanttChartDataModel m = getDataModel();
        if (m.columnOf(m.getColorVariable()) < 0)
            return null;
        List<Object> v = m.distinctValues(m.getColorVariable());
        String[] out = new String[v.size()];
        for (int i = 0; i < out.length; i++)
            out[i] = String.valueOf(v.get(i));
        return out;
    }

    /** The colours of the legend's values, in the same order. */
    public Color[] getLegendCategoryColors() {
        String[] v = getLegendCategoryValues();
        // With no legend values this gives an empty array, not null; value i gets dataColor(i).
        Color[] out = new Color[v == null ? 0 : v.length];
        for (int i = 0; i < out.length; i++)
            out[i] = dataColor(i);
        return out;
    }
}
