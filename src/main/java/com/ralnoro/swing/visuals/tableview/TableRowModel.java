package com.ralnoro.swing.visuals.tableview;

import javax.swing.ListSelectionModel;

/**
 * The row counterpart of javax.swing.table.TableColumnModel for a TableView: it maps view rows
 * to model rows (rows may be moved), holds the row margin and the row selection model, and
 * notifies TableRowModelListeners of moves, margin and selection changes.
 */
public interface TableRowModel {

    /**
     * Moves the row at view index from to view index to.
     */
    public void moveRow(int from, int to);

    /**
     * Undoes all row moves, so view row i shows model row i again.
     */
    public void clearRowMoves();

    /**
     * @return the model row shown at the view row
     */
    public int convertRowIndexToModel(int viewRowIndex);

    /**
     * @return the view row showing the model row, or -1 if it is not shown
     */
    public int convertRowIndexToView(int modelRowIndex);

    /**
     * A change of the margin reaches listeners through rowMarginChanged.
     */
    public void setRowMargin(int rowMargin);

    public int getRowMargin();

    /**
     * @return the number of rows in the model
     */
    public int getRowCount();

    /**
     * This model holds the view rows selected. Its changes reach listeners through
     * rowSelectionChanged.
     */
    public void setSelectionModel(ListSelectionModel selectionModel);

    public ListSelectionModel getSelectionModel();

    public void setRowSelectionAllowed(boolean rowSelectionAllowed);

    public boolean getRowSelectionAllowed();

    /**
     * @return the view indices of the selected rows
     */
    public int[] getSelectedRows();

    public int getSelectedRowCount();

    /**
     * Listeners are told of row moves, margin changes and selection changes.
     */
    public void addRowModelListener(TableRowModelListener l);

    public void removeRowModelListener(TableRowModelListener l);
}
