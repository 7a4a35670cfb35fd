package com.ralnoro.servlet.tbeans.tableview;

/**
 * Writes a cell of a table view to show its value; what goes inside the cell
 * is written by its TableCellContentsRenderer.
 */
public interface TableCellRenderer extends TableCell {

    /**
     * Writes what goes inside the cell that this renderer opens and closes.
     */
    void setTableCellContentsRenderer(TableCellContentsRenderer renderer);

    TableCellContentsRenderer getTableCellContentsRenderer();
}
