package com.ralnoro.swing.visuals.tableview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 *
 * An Action that swaps the current cell of a TableView between the table body
 * and a header component (column header, row header or origin component).
 * The previous location is remembered so that the next invocation swaps back to it.
 *
 */
public class SwapCurrentCellAction extends AbstractAction {
    public static final int COLUMN_HEADER = 1; //Column header cell
    public static final int ROW_HEADER = 2; //Row header cell
    public static final int ORIGIN_COMPONENT = 3; //Origin component cell

    protected int swappingComponent;
    protected int oldRow;
    protected int oldColumn;

    /**
     * Empty contructor defaulting to a column header cell
     */
    public SwapCurrentCellAction() {
        this(COLUMN_HEADER);
    }

    /**
     *
     * @param swappingComponent int
     */
    public SwapCurrentCellAction(final int swappingComponent) {
        this.swappingComponent = swappingComponent;
        oldRow = -1;
        oldColumn = -1;
    }

    /**
     * Swaps the current cell of the TableView source of the event
     * @param ae ActionEvent
     */
    public void actionPerformed(final ActionEvent ae) {

        TableView view = null;
        if (ae.getSource() instanceof TableView)
            view = (TableView) ae.getSource();

        if (view != null) {

            int row = view.getCurrentRow();
            int column = view.getCurrentColumn();

            // A negative row or column means the current cell is in a header, so for the column
            // header a row below zero with a column of zero or more puts it on the column header
            // itself.
            if (swappingComponent == COLUMN_HEADER) {
                if (row < 0 && column >= 0) {
                    //Select old cell and move location
                    if (oldRow < 0 || oldColumn < 0) {
                        oldRow = row;
                        oldColumn = column;
                        final int columns = view.getColumnCount();
                        final int rows = view.getRowCount();
                        if (columns > 0 && rows > 0)
                            // Only select a currentCell if there is a column
                            // to select
                            view.changeCurrentCell(0, Math.min(Math.max(0, column), columns - 1));
                    } else {
                        // Returns to the saved body cell and records the header position so that
                        // the next call swaps back again.
                        view.changeCurrentCell(oldRow, oldColumn);
                        oldRow = row;
                        oldColumn = column;
                    }
                } else {
                    // A saved location with a negative row and a non-negative column is a column
                    // header cell, so the view goes back to the header it last left.
                    if (oldRow < 0 && oldColumn >= 0) {
                        view.changeCurrentCell(oldRow, oldColumn);
                        oldRow = row;
                        oldColumn = column;
                    } else {
                        //Deselect old cell and move location
                        oldRow = row;
                        oldColumn = column;
                        final int columns = view.getColumnCount();
                        if (columns > 0)
                            // Only select a currentCell if there is a column
                            // to select
                            view.changeCurrentCell(-1, Math.min(Math.max(0, column), columns - 1));
                    }
                }
            } else if (swappingComponent == ROW_HEADER) {
                // This mirrors the column header case: a negative column with a non-negative row
                // puts the current cell on the row header.
                if (column < 0 && row >= 0) {
                    //Select old cell and move location
                    if (oldRow < 0 || oldColumn < 0) {
                        oldRow = row;
                        oldColumn = column;
                        final int columns = view.getColumnCount();
                        final int rows = view.getRowCount();
                        if (columns > 0 && rows > 0)
                            // Only select a currentCell if there is a column
                            // to select
                            view.changeCurrentCell(Math.min(Math.max(0, row), rows - 1), 0);
                    } else {
                        view.changeCurrentCell(oldRow, oldColumn);
                        oldRow = row;
                        oldColumn = column;
                    }
                } else {
                    if (oldColumn < 0 && oldRow >= 0) {
                        view.changeCurrentCell(oldRow, oldColumn);
                        oldRow = row;
                        oldColumn = column;
                    } else {
                        //Deselect old cell and move location
                        oldRow = row;
                        oldColumn = column;
                        final int rows = view.getRowCount();
                        if (rows > 0)
                            // Only select a currentCell if there is a row
                            // to select
                            view.changeCurrentCell(Math.min(Math.max(0, row), rows - 1), -1);
                    }
                }
            } else if (swappingComponent == ORIGIN_COMPONENT) {
                // A current cell on the origin component has both indexes negative.
                if (row < 0 && column < 0) {
                    //Select old cell and move location
                    if (oldRow < 0 || oldColumn < 0) {
                        oldRow = row;
                        oldColumn = column;
                        final int columns = view.getColumnCount();
                        final int rows = view.getRowCount();
                        if (columns > 0 && rows > 0) {
                            // Both indexes are negative here, so the clamp always yields 0 and the
                            // body cell chosen is (0, 0).
                            column = Math.min(Math.max(0, column), columns - 1);
                            row = Math.min(Math.max(0, row), rows -1);
                            view.changeCurrentCell(row, column);
                        }
                    } else {
                        view.changeCurrentCell(oldRow, oldColumn);
                        oldRow = row;
                        oldColumn = column;
                    }
                } else {
                    // Both saved indexes being negative means the last location was the origin
                    // component, so the view returns to it.
                    if (oldRow < 0 && oldColumn < 0) {
                        view.changeCurrentCell(oldRow, oldColumn);
                        oldRow = row;
                        oldColumn = column;
                    } else {
                        //Deselect old cell and move location
                        oldRow = row;
                        oldColumn = column;
                        final int columns = view.getColumnCount();
                        final int rows = view.getRowCount();
                        // (-1, -1) selects the origin component, and only when the table has at
                        // least one row and one column.
                        if (columns > 0 && rows > 0)
                            view.changeCurrentCell(-1, -1);
                    }
                }
            }
        }
    }


}
