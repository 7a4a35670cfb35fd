/*
 * Checks that the table view's row model keeps every view row mapped to the same model row after
 * multi-row inserts, after multi-row deletes and after clearing row moves. assertUnmoved walks all
 * view rows and requires convertRowIndexToModel to return the index itself.
 */
package com.ralnoro.swing.visuals.tableview;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class DefaultTableRowModelTest {

    private static void assertUnmoved(TableView table) {
        for (int i = 0; i < table.getRowCount(); i++)
            assertEquals(i, table.getRowModel().convertRowIndexToModel(i));
    }

    /** Several rows inserted at once in the middle keep view and model rows aligned. */
    @Test
    public void insertingSeveralRows() {
        DefaultTableModel model = new DefaultTableModel(4, 2);
        TableView table = new TableView(model);
        // Two empty rows go into the data vector directly and are announced as one event for rows
        // 1 to 2, so the model grows from 4 to 6 rows.
        model.getDataVector().add(1, new Vector());
        model.getDataVector().add(1, new Vector());
        model.fireTableRowsInserted(1, 2);
        assertUnmoved(table);
    }

    /** Deleting a range of rows in one event keeps view and model rows aligned. */
    @Test
    public void deletingSeveralRows() {
        DefaultTableModel model = new DefaultTableModel(6, 2);
        TableView table = new TableView(model);
        // Removing index 1 twice drops the rows that were at 1 and 2, announced as one deletion of
        // rows 1 to 2, leaving 4 rows.
        model.getDataVector().remove(1);
        model.getDataVector().remove(1);
        model.fireTableRowsDeleted(1, 2);
        assertUnmoved(table);
    }

    /** Clearing row moves restores the last rows too while a row is held at the top. */
    @Test
    public void clearingMovesWithHeldRow() {
        TableView table = new TableView(new DefaultTableModel(5, 2));
        // Row 0 is held at the top before row 4 is moved to position 1, so clearing has to restore
        // rows on both sides of the held one.
        table.getRowHeader().hold(0);
        table.moveRow(4, 1);
        ((DefaultTableRowModel) table.getRowModel()).clearRowMoves();
        assertUnmoved(table);
    }
}
