/*
 * Checks how SortableTableModelAdapter maps view rows to model rows after re-sorting, with
 * per-column comparators, around an uncommitted row, and when the model grows without an event.
 */
package com.ralnoro.swing.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class SortableTableModelAdapterTest {

    private static final String A = "A";
    private static final String B = "B";

    /**
     * Three rows: (1,y), (2,x), (1,x); column A has a tie between rows 0 and 2 that column B
     * breaks.
     */
    private static DefaultTableModel model() {
        return new DefaultTableModel(new Object[][] {{"1", "y"}, {"2", "x"}, {"1", "x"}}, new Object[] {A, B});
    }

    /** Sorting by B after sorting by A then B orders the rows by B. */
    @Test
    public void sortByTrailingKeyAloneResorts() {
        SortableTableModelAdapter sorter = new SortableTableModelAdapter(model());
        sorter.sortColumns(new String[] {A, B}, new int[] {0, 0});
        // B alone orders the rows x, x, y, so view row 2 is "y"; keeping the old A-then-B order
        // would end with (2,x).
        sorter.sortColumns(new String[] {B}, new int[] {0});
        assertEquals("y", sorter.getValueAt(2, 1));
    }

    /** A new leading key is compared with its own column's comparator. */
    @Test
    public void leadingKeyUsesItsOwnComparator() {
        SortableTableModelAdapter sorter = new SortableTableModelAdapter(model());
        sorter.setColumnComparator(B, Collections.reverseOrder());
        sorter.sortColumn(A);
        // With B leading and compared in reverse, (1,y) comes first; B's natural order would put
        // an x row first.
        sorter.sortColumns(new String[] {B, A}, new int[] {0, 0});
        assertEquals("y", sorter.getValueAt(0, 1));
    }

    /** Editability is asked for the model row shown in the sorted view row. */
    @Test
    public void editabilityFollowsSortedRow() {
        SortableTableModelAdapter sorter = new SortableTableModelAdapter(new DefaultTableModel(new Object[][] {{"b"}, {"a"}}, new Object[] {A}) {
            public boolean isCellEditable(int row, int column) {
                return row == 1;
            }
        });
        // Sorting puts "a", model row 1, at view row 0, so the editability check must translate
        // the row.
        sorter.sortColumn(A);
        assertTrue(sorter.isCellEditable(0, 0));
    }

    /** Deleting the view row below an uncommitted row removes the row shown there. */
    @Test
    public void deleteBelowUncommittedRow() {
        DefaultTableModel model = model();
        SortableTableModelAdapter sorter = new SortableTableModelAdapter(model);
        sorter.insertUncommittedRow(0);
        // The uncommitted row at view 0 pushes the model rows down one, so view row 2 is model row
        // 1, (2,x).
        sorter.deleteRow(2);
        assertEquals("1", model.getValueAt(1, 0));
        assertEquals("x", model.getValueAt(1, 1));
    }

    /** A row the model gained without an event is read once the mapping is refreshed. */
    @Test
    public void rowAtMappingLengthIsRead() {
        DefaultTableModel model = model();
        SortableTableModelAdapter sorter = new SortableTableModelAdapter(model);
        model.getDataVector().add(new Vector(Arrays.asList("3", "z")));
        // No event reported the fourth row, so view row 3, one past the old mapping, must still be
        // read from the model.
        assertEquals("z", sorter.getValueAt(3, 1));
    }

    /** An update while an uncommitted row is held keeps the sort order. */
    @Test
    public void updateWithUncommittedRowKeepsOrder() {
        DefaultTableModel model = new DefaultTableModel(new Object[][] {{"b"}, {"a"}}, new Object[] {A});
        SortableTableModelAdapter sorter = new SortableTableModelAdapter(model);
        sorter.sortColumn(A);
        sorter.insertUncommittedRow(0);
        // Model row 0 becomes "c", which still sorts after "a", so view row 1 must stay "a".
        model.setValueAt("c", 0, 0);
        assertEquals("a", sorter.getValueAt(1, 0));
    }

    /** Labels for a range after the uncommitted row are those of the rows shown there. */
    @Test
    public void rowLabelsAfterUncommittedRow() {
        SortableTableModelAdapter sorter = new SortableTableModelAdapter(model());
        sorter.insertUncommittedRow(0);
        // Views 1 and 2 show the first two model rows, whose labels are expected as 1 and 2.
        assertEquals(Arrays.asList(1, 2), Arrays.asList(sorter.getRowLabels(1, 2)));
    }
}
