package com.ralnoro.servlet.tbeans.tableview;

import java.util.Enumeration;
import java.util.Locale;

/**
 * The ordered columns a table view shows, each a TableColumn that points at a
 * column of the table model.
 *
 * @see DefaultTableColumnModel
 */
public interface TableColumnModel {

    /** Appends a column. */
    void addColumn(TableColumn column);

    /** Removes the first occurrence of a column. */
    void removeColumn(TableColumn column);

    /** Moves the column at oldIndex to newIndex. */
    void moveColumn(int oldIndex, int newIndex);

    /** Puts the columns in a new order: the column now at i was at order[i]. */
    void setColumnOrder(int[] order);

    /**
     * The number of columns the view shows.
     */
    int getColumnCount();

    /** The column at the index in view order. */
    TableColumn getColumn(int columnIndex);

    /** The view index of the first column with this identifier. */
    int getColumnIndex(Object identifier);

    /** The columns in view order. */
    Enumeration getColumns();

    /**
     * A listener gets a TableColumnModelEvent for each column that is added, removed or moved.
     */
    void addColumnModelListener(TableColumnModelListener listener);

    void removeColumnModelListener(TableColumnModelListener listener);

    /**
     * The locale the columns are written for.
     */
    void setLocale(Locale locale);

    Locale getLocale();
}
