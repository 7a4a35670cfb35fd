/*
 * Checks that WsTable keeps hidden rows hidden through sorting and appending. Before each test, a
 * one-column string model is filled with Pear, Apple, Fig and Date, and row 1 is hidden.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

public class WsDefaultTableRowModelTest {

    private WsAbstractTableModel model;
    private WsTable table;

    @Before
    public void setUp() {
        // An anonymous model with one string column; the move methods do nothing because rows are
        // added straight to the model.
        model = new WsAbstractTableModel() {
            {
                m_aColumns = new WsAbstractTableColumn[] { new WsStringTableColumn(0) };
            }
            public void moveDataToModel() {
            }
            public void moveDataToStore() {
            }
        };
        table = new WsTable(model);
        String[] names = { "Pear", "Apple", "Fig", "Date" };
        for (int i = 0; i < names.length; i++) {
            model.addRow(new ArrayList(Arrays.asList(names[i])));
        }
        // At this point view and model order match, so row 1 is Apple, and Pear, Fig and Date stay
        // visible.
        table.hideRows(new int[] { 1 });
    }

    /** Sorting with a row hidden orders the visible rows and keeps the hidden one hidden. */
    @Test
    public void sortKeepsHiddenRowHidden() {
        table.sort(0, WsTable.ASCENDING);

        // Three of the four rows are visible; sorted ascending they read Date, Fig, Pear, and
        // Apple is still absent.
        assertEquals(3, table.getRowCount());
        assertEquals("Date", table.getValueAt(0, 0));
        assertEquals("Fig", table.getValueAt(1, 0));
        assertEquals("Pear", table.getValueAt(2, 0));
    }

    /** A row appended while another is hidden is shown at the end. */
    @Test
    public void rowAppendedWhileOneIsHidden() {
        model.addRow(new ArrayList(Arrays.asList("Kiwi")));

        // Kiwi is the fifth model row but the fourth visible one, so it sits at view index 3.
        assertEquals(4, table.getRowCount());
        assertEquals("Kiwi", table.getValueAt(3, 0));
    }
}
