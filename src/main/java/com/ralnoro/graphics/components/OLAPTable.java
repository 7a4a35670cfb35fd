package com.ralnoro.graphics.components;

import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.*;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * The result of an OLAP query seen as a table, for the charts to draw from.
 */
public class OLAPTable extends AbstractTableModel {


    /**
     * Kept as a reference only, so each getter reads the data set afresh.
     */
    private final OLAPDataSetInterface data;

    /**
     * The result of data as a table: column 0, named by the row axis' hierarchies, holds the row
     * tuples' labels; the columns after it
     * one column tuple each (the measures), with the cells of the result.
     */
    public OLAPTable(OLAPDataSetInterface data) {
        this.data = data;
    }

    /**
     * Axis 0 is the column axis and axis 1 the row axis, as the getters below use them. This gives
     * null when the result has no metadata.
     */
    private AxisInterface axis(int i) throws OLAPException {
        ResultSetMetadataInterface md = data.getResultSetMetadata();
        return md == null ? null : md.getAxis(i);
    }

    private static int count(AxisInterface a) throws OLAPException {
        // A missing axis counts as one tuple. Without a row axis the table still has one row, and
        // without a column axis it has one data column.
        return a == null ? 1 : a.getTupleCount();
    }

    /** The labels of a tuple's members, joined by " / ". */
    private static String label(TupleInterface t) throws OLAPException {
        StringBuilder b = new StringBuilder();
        // A tuple of depth 0 gives an empty string. For example, members labelled East and Q1 give
        // "East / Q1".
        for (int i = 0; i < t.getTupleDepth(); i++)
            b.append(i == 0 ? "" : " / ").append(t.getElement(i).getLabel());
        return b.toString();
    }

    public int getRowCount() {
        try {
            return count(axis(1));
        } catch (OLAPException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getColumnCount() {
        try {
            // The extra column is column 0, which holds the labels. For example, 3 column tuples
            // give 4 columns.
            return count(axis(0)) + 1;
        } catch (OLAPException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getColumnName(int col) {
        try {
            AxisInterface a = axis(0);
            // Data columns sit one place right of their column tuples, because column 0 holds the
            // labels.
            if (col > 0)
                return a == null ? "" : label(a.getTuple(col - 1));
            AxisInterface rows = axis(1);
            // With no row axis, column 0 gets an empty name.
            String[] h = rows == null ? new String[0] : rows.getHierarchyNames();
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < h.length; i++)
                b.append(i == 0 ? "" : " / ").append(h[i]);
            return b.toString();
        } catch (OLAPException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The label of column col of the data's table (the row axis' hierarchies for column 0, a
     * column tuple after it): the chart roles the OLAP data models take when none was set. Null
     * when there is no data or no such column.
     */
    public static String columnLabel(TableModel t, int col) {
        return t == null || col >= t.getColumnCount() ? null : t.getColumnName(col);
    }

    /**
     * The column showing the data item that a report's chart role names by its result set id:
     * column 0 for an item of the row axis, else the first column whose tuple shows it; -1 when the
     * data is not a business query's, cannot be read, or no column shows the item.
     */
    public int columnOfItem(String id) {
        // Only a business query's data can name items by result set id.
        if (id == null || !(data instanceof BusinessQueryProviderInterface))
            return -1;
        try {
            BusinessQuery query = ((BusinessQueryProviderInterface) data).getBusinessQuery();
            // Column 0 checks the first row tuple, because every row tuple has the row axis'
            // hierarchies. Column c > 0 checks column tuple c - 1.
            for (int c = 0; c < count(axis(0)) + 1; c++) {
                AxisInterface a = axis(c == 0 ? 1 : 0);
                // An empty or missing axis gives no tuple, so that column matches nothing.
                TupleInterface t = a == null || a.getTupleCount() == 0 ? null : a.getTuple(c == 0 ? 0 : c - 1);
                for (int e = 0; t != null && e < t.getTupleDepth(); e++) {
                    DataItem item = BusinessQueryToOLAPDataSetAdapter.findDataItem(query, data, t.getElement(e), 1);
                    // The first match wins, so the lowest column showing the item is returned.
                    if (item != null && id.equals(item.getResultSetID()))
                        return c;
                }
            }
        } catch (OLAPException e) {
            // data that cannot be read shows no item; drawing it tells why
        }
        return -1;
    }

    /**
     * The label of a chart variable: its own, else the label of the data item of t's query that it
     * names by its result set id, as a report's chart roles name them.
     */
    public static String labelOf(TableModel t, Variable v) {
        // Only a variable whose label still equals its column name takes the query item's label;
        // any other label is kept. v's label must not be null here.
        if (!(t instanceof OLAPTable) || v.getColumnName() == null || !v.getLabel().equals(v.getColumnName())
                || !(((OLAPTable) t).data instanceof BusinessQueryProviderInterface))
            return v.getLabel();
        BusinessQuery query = ((BusinessQueryProviderInterface) ((OLAPTable) t).data).getBusinessQuery();
        // A null query, or no item with that result set id, falls back to v's own label.
        for (int i = 0; query != null && i < query.getResultItems().size(); i++) {
            DataItem item = (DataItem) query.getResultItems().get(i);
            if (v.getColumnName().equals(item.getResultSetID()))
                return item.getLabel();
        }
        return v.getLabel();
    }

    /** Cells run along the column axis first: cell (row, col) is row * columns + col. */
    public Object getValueAt(int row, int col) {
        try {
            if (col == 0) {
                AxisInterface a = axis(1);
                return a == null ? "" : label(a.getTuple(row));
            }
            // Cells are counted row by row over the data columns only. For example, with 3 data
            // columns, cell (row 2, col 1) is 2 * 3 + 0 = 6. The long keeps the product from
            // overflowing an int.
            long cell = (long) row * (getColumnCount() - 1) + col - 1;
            Object[] v = data.getCells(cell, cell);
            // A null or empty answer reads as an empty cell.
            return v == null || v.length == 0 ? null : v[0];
        } catch (OLAPException e) {
            // TableModel getters cannot throw checked exceptions, so OLAP failures come out
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
