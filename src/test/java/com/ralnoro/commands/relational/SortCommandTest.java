/*
 * Checks that SortCommand can sort a table that reports no earlier sort.
 */
package com.ralnoro.commands.relational;

import static org.junit.Assert.assertArrayEquals;

import com.ralnoro.table.SortableInterface;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class SortCommandTest {

    /** A table that has never been sorted and so reports no sorted columns. */
    static class UnsortedTable extends DefaultTableModel implements SortableInterface {
        /**
         * Holds the column names from the last sort call, or null if sort was never called.
         */
        String[] sortedBy;
        UnsortedTable() { super(new Object[][] { { "North", "1" } }, new Object[] { "Region", "Sales" }); }
        public void sort(String[] columnNames, int[] directions) { sortedBy = columnNames; }
        public boolean isColumnSortable(String columnName) { return true; }
        public boolean isSortAllowed() { return true; }
        public void setSortAllowed(boolean sortAllowed) { }
        /**
         * Both sort getters return null, which is the state the command must handle on a first
         * sort.
         */
        public String[] getSortedColumns() { return null; }
        public int[] getSortedDirections() { return null; }
    }

    @Test
    public void firstSortOfAnUnsortedTableSortsByTheColumn() {
        UnsortedTable table = new UnsortedTable();
        SortCommand command = new SortCommand("Sort", 0);
        command.setModel(table);
        // Column 1 is "Sales". The command is expected to sort by that single name even though
        // there is no earlier sort to build on.
        command.setColumn(1);
        command.execute(null);
        assertArrayEquals(new String[] { "Sales" }, table.sortedBy);
    }
}
