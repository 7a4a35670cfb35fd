/*
 * Checks that RowSelectKeyAdapter reports the view row, not the model row, for a key once a sorter
 * reorders the table.
 */
package com.ralnoro.swing.adapters;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import org.junit.Test;

public class RowSelectKeyAdapterTest {

    /** With the rows sorted descending, the row found for a key is the view row showing it. */
    @Test
    public void findsViewRowInSortedTable() {
        DefaultTableModel model = new DefaultTableModel(new Object[][] {{"apple"}, {"banana"}}, new Object[] {"Fruit"});
        JTable table = new JTable(model);
        TableRowSorter sorter = new TableRowSorter(model);
        // Descending order shows "banana" at view row 0 and "apple" at view row 1, so the model
        // index 0 would be wrong here.
        sorter.setSortKeys(Collections.singletonList(new RowSorter.SortKey(0, SortOrder.DESCENDING)));
        table.setRowSorter(sorter);
        assertEquals(1, new RowSelectKeyAdapter(table, 0).findRowStartingWithKey('a'));
    }
}
