package com.ralnoro.servlet.tbeans.tableview;

/**
 * Writes a cell of a table view whose value can be edited; the form element
 * inside the cell is written by its TableCellContentsEditor.
 */
public interface TableCellEditor extends TableCell {

    /**
     * Writes the form element inside this editable cell.
     */
    void setTableCellContentsEditor(TableCellContentsEditor editor);

    TableCellContentsEditor getTableCellContentsEditor();
}
