package com.ralnoro.graphics.components;

import com.ralnoro.rpf.Context;
import java.util.ArrayList;
import java.util.List;
import javax.swing.table.TableModel;

/**
 * The data of a chart: a table and the variables naming the columns each chart role takes.
 */
public abstract class DataModel extends BeanSupport {

    public Context getRulesContext() {
        return (Context) get("rulesContext", (Object) null);
    }

    public void setRulesContext(Context rulesContext) {
        set("rulesContext", rulesContext);
    }

    public int getSortStrategy() {
        return ((Integer) get("sortStrategy", Integer.valueOf(0))).intValue();
    }

    public void setSortStrategy(int sortStrategy) {
        set("sortStrategy", Integer.valueOf(sortStrategy));
    }

    /** The data as a table whose columns the chart's variables name; null with no data (the default). */
    public TableModel asTable() {
        return null;
    }

    /**
     * The index of the variable's column in the table, or -1: the column of its index, else of its
     * name, else, in an OLAP query's result, the column showing the data item it names.
     */
    public int columnOf(Variable v) {
        TableModel t = asTable();
        if (v == null || t == null)
            return -1;
        if (v.getColumnIndex() >= 0 && v.getColumnIndex() < t.getColumnCount())
            return v.getColumnIndex();
        for (int c = 0; c < t.getColumnCount(); c++)
            if (t.getColumnName(c).equalsIgnoreCase(v.getColumnName()))
                return c;
        return t instanceof OLAPTable ? ((OLAPTable) t).columnOfItem(v.getColumnName()) : -1;
    }

    /** The distinct values of the variable's column, in the order they first come; one blank group with no variable. */
    public List<Object> distinctValues(Variable v) {
        List<Object> out = new ArrayList<Object>();
        int c = columnOf(v);
        TableModel t = asTable();
        if (c < 0) {
            if (t != null && t.getRowCount() > 0)
                out.add("");
            return out;
        }
        for (int r = 0; r < t.getRowCount(); r++) {
            Object o = t.getValueAt(r, c);
            if (!out.contains(o))
                out.add(o);
        }
        return out;
    }

    /** The number in the table cell, NaN if it is missing or not a number. */
    public double number(int row, int col) {
        Object o = col < 0 ? null : asTable().getValueAt(row, col);
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o != null) {
            try {
                return Double.parseDouble(o.toString().trim());
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }
        return Double.NaN;
    }

    /**
     * Sums the response column for each category (rows) and group (columns); with no response
     * the rows are counted (a frequency).
     */
    public double[][] summarize(List<Object> categories, Variable category, List<Object> groups, Variable group, Variable response) {
        double[][] sums = new double[categories.size()][Math.max(1, groups.size())];
        TableModel t = asTable();
        if (t == null)
            return sums;
        int cc = columnOf(category), gc = columnOf(group), rc = columnOf(response);
        for (int r = 0; r < t.getRowCount(); r++) {
            int i = cc < 0 ? 0 : categories.indexOf(t.getValueAt(r, cc));
            int j = gc < 0 ? 0 : groups.indexOf(t.getValueAt(r, gc));
            double v = rc < 0 ? 1 : number(r, rc);
            if (i >= 0 && j >= 0 && !Double.isNaN(v))
                sums[i][j] += v;
        }
        return sums;
    }
}
