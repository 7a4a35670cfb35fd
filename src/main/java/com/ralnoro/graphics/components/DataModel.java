package com.ralnoro.graphics.components;

import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.rpf.Context;
import com.ralnoro.table.FormattedInterface;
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
        // 0 until set.
        return ((Integer) get("sortStrategy", Integer.valueOf(0))).intValue();
    }

    public void setSortStrategy(int sortStrategy) {
        set("sortStrategy", Integer.valueOf(sortStrategy));
    }

    /** The data as a table whose columns the chart's variables name; null with no data (the default). */
    public TableModel asTable() {
        // With null, columnOf gives -1, dataRowCount 0 and summarize all zeros.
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
        // The index wins over the name when it is in range; an index past the table's columns
        // falls back to the name.
        if (v.getColumnIndex() >= 0 && v.getColumnIndex() < t.getColumnCount())
            return v.getColumnIndex();
        // Names are compared ignoring case, and the first matching column is taken.
        for (int c = 0; c < t.getColumnCount(); c++)
            if (t.getColumnName(c).equalsIgnoreCase(v.getColumnName()))
                return c;
        return t instanceof OLAPTable ? ((OLAPTable) t).columnOfItem(v.getColumnName()) : -1;
    }

    /**
     * The number of the table's rows that are data: all but the last when it is the total row of a
     * relational query with column totals (which ends a query aggregating some items by others).
     */
    public int dataRowCount() {
        TableModel t = asTable();
        int n = t == null ? 0 : t.getRowCount(), aggregates = 0;
        BusinessQuery q = t instanceof BusinessQueryProviderInterface ? ((BusinessQueryProviderInterface) t).getBusinessQuery() : null;
        // Every row is kept when there is no query, no rows, or no column totals.
        if (q == null || n == 0 || BusinessQuery.TOTAL_NONE.equals(q.getTotalType(Role.COLUMN)))
            return n;
        for (Object o : q.getResultItems())
            if (o instanceof DataItem && DataItemActionType.USAGE_AGGREGATE.equals(((DataItem) o).getUsage()))
                aggregates++;
        // Three result items of which two aggregate drop the last row. With all three or none
        // aggregating, every row stays.
        return aggregates > 0 && aggregates < q.getResultItems().size() ? n - 1 : n;
    }

    /** The distinct values of the variable's column, in the order they first come; one blank group with no variable. */
    public List<Object> distinctValues(Variable v) {
        List<Object> out = new ArrayList<Object>();
        // Only data rows are read, so a total row never becomes a group.
        int c = columnOf(v), n = dataRowCount();
        TableModel t = asTable();
        if (c < 0) {
            // One blank group lets ungrouped data draw as a single series; an empty table still
            // gives none.
            if (n > 0)
                out.add("");
            return out;
        }
        for (int r = 0; r < n; r++) {
            Object o = t.getValueAt(r, c);
            // Compared by equals, so null counts as a value of its own.
            if (!out.contains(o))
                out.add(o);
        }
        return out;
    }

    /** The number in the table cell (behind its formatted value), NaN if it is missing or not a number. */
    public double number(int row, int col) {
        TableModel t = asTable();
        // Where the table offers an unformatted value it is read, so the display text is not
        // re-parsed. A negative column gives NaN.
        Object o = col < 0 ? null : t instanceof FormattedInterface ? ((FormattedInterface) t).getUnformattedValueAt(row, col) : t.getValueAt(row, col);
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o != null) {
            try {
                // Text is trimmed first, so " 12.5 " gives 12.5.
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
        // There is always at least one group column, so data without groups sums into column 0.
        double[][] sums = new double[categories.size()][Math.max(1, groups.size())];
        TableModel t = asTable();
        if (t == null)
            return sums;
        int cc = columnOf(category), gc = columnOf(group), rc = columnOf(response), n = dataRowCount();
        for (int r = 0; r < n; r++) {
            // Rows whose category or group is not in the lists, or whose value is NaN, are left
            // out.
            int i = cc < 0 ? 0 : categories.indexOf(t.getValueAt(r, cc));
            int j = gc < 0 ? 0 : groups.indexOf(t.getValueAt(r, gc));
            // With no response column each row counts 1.
            double v = rc < 0 ? 1 : number(r, rc);
            if (i >= 0 && j >= 0 && !Double.isNaN(v))
                sums[i][j] += v;
        }
        return sums;
    }
}
