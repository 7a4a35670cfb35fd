package com.ralnoro.servlet.tbeans.tableview;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

/**
 * Writes the whole column header area of a table view in place of the
 * standard header cells, for example to group or stack headers.
 */
public interface ColumnHeaderAreaRenderer {

    /**
     * Writes the header cells of the shown columns.
     * @param out where the markup goes
     * @param defaultRenderer the table view's default header cell renderer
     * @param columnModel the columns of the table view
     * @param columns the view indexes (Integer, 1-based) of the columns shown, in order
     */
    void writeColumnHeaderCells(PrintWriter out, TableCellRenderer defaultRenderer,
                                TableColumnModel columnModel, List columns) throws IOException;
}
