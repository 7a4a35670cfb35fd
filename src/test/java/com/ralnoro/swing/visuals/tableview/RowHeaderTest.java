/*
 * Checks that a held row keeps following its data row when several rows are inserted above it in
 * one event.
 */
package com.ralnoro.swing.visuals.tableview;

import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class RowHeaderTest {

    /** A held row inside a block of inserted rows keeps pointing at the same data row. */
    @Test
    public void heldRowFollowsSeveralInsertedRows() {
        DefaultTableModel model = new DefaultTableModel(6, 2);
        TableView table = new TableView(model);
        RowHeader header = table.getRowHeader();
        header.hold(2);
        for (int i = 0; i < 3; i++)
            model.getDataVector().add(1, new Vector());
        // Three rows inserted at index 1 push the held row from 2 down to 2 + 3 = 5.
        model.fireTableRowsInserted(1, 3);
        assertTrue(header.isHeld(5));
    }
}
