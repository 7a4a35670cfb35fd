/*
 * Checks that the search for the next editable cell moves across columns as well as rows. In a
 * table of one row and three columns where only column 2 is editable, a search from (0, 0) must
 * land on row 0, column 2.
 */
package com.ralnoro.swing.adapters;

import static org.junit.Assert.assertEquals;

import java.awt.Point;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class EditNavigationalActionTest {

    /** In a one-row table the only editable cell two columns away is still found. */
    @Test
    public void searchReachesEditableCellBeyondRowCount() {
        JTable table = new JTable(new DefaultTableModel(1, 3) {
            public boolean isCellEditable(int row, int column) {
                return column == 2;
            }
        });
        Point p = new EditNavigationalAction(1).moveToEditableCell(table, 0, 0, 1, 0);
        assertEquals(new Point(0, 2), p);
    }
}
