/*
 * Tests JTableDataFilter over a four-row table of items and prices. It covers selection by a box
 * of one range per variable, subsetting by a where clause, and detaching the filter from a
 * JTable's selection. filter() builds a fresh filter for each test, so selections and subsets
 * never carry over between tests.
 */
package com.ralnoro.graphics.silk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.ContinuousRange;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRange;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.DiscreteRange;
import com.ralnoro.graphics.silk.event.DataFilterListenerInterface;
import com.ralnoro.graphics.silk.event.DvrDataFilterEvent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.Test;

public class JTableDataFilterTest {

    private static JTableDataFilter filter() {
        DefaultTableModel model = new DefaultTableModel(new Object[][] {
                { "pen", new Double(2) }, { "ink", new Double(7) }, { "pad", new Double(12) }, { "pin", new Double(9) } },
                new Object[] { "item", "price" }) {
            // DefaultTableModel reports Object for every column, so this override supplies the
            // types: String for item and Double for price.
            public Class getColumnClass(int c) { return c == 0 ? String.class : Double.class; }
        };
        return new JTableDataFilter(model, null);
    }

    /** A box of one range per variable selects the rows inside every range; a character variable needs a discrete range. */
    @Test
    public void selectsTheRowsInsideTheBox() {
        JTableDataFilter f = filter();
        ContinuousRange price = new ContinuousRange();
        price.setMin(5);
        price.setMax(10);
        // Prices 2, 7, 12 and 9 against the range 5 to 10: rows 1 (7) and 3 (9) fall inside, rows
        // 0 and 2 do not.
        f.setSelected(new String[] { "price" }, new DataRange[] { price }, true);
        assertFalse(f.isSelected(0));
        assertTrue(f.isSelected(1));
        assertFalse(f.isSelected(2));
        assertTrue(f.isSelected(3));

        // Clears the earlier box, so the next selection starts from no rows.
        f.unselectAll();
        // Every range must hold. Row 0, pen, is in the item list but its price of 2 is outside, so
        // only row 3, pin at 9, stays selected.
        f.setSelected(new String[] { "item", "price" },
                new DataRange[] { new DiscreteRange(new Object[] { "pin", "pen" }), price }, true);
        assertFalse(f.isSelected(0));
        assertTrue(f.isSelected(3));
        // A continuous range on the character column item matches no row, so pen stays unselected.
        f.setSelected(new String[] { "item" }, new DataRange[] { price }, true);
        assertFalse(f.isSelected(0));
    }

    /** A where clause keeps only the rows it passes, named by the table's column names. */
    @Test
    public void whereClauseSubsetsTheRows() {
        JTableDataFilter f = filter();
        // price > 5 keeps ink, pad and pin, and item ne "pad" then drops pad, leaving two rows.
        // The test expects the call to return true.
        assertTrue(f.applyWhereClause("price > 5 and item ne \"pad\"", true));
        assertEquals(2, f.getNumberObservations(-1));
        // After subsetting, row indexes count within the subset: index 0 is ink and index 1 is
        // pin.
        assertEquals("ink", f.getValue("item", 0));
        assertEquals("pin", f.getValue("item", 1));
    }

    /** Once the source is removed, the table's later selection changes no longer reach the filter. */
    @Test
    public void removedSourceIgnoresLaterSelections() {
        JTable table = new JTable(new DefaultTableModel(new Object[][] { { "pen" }, { "ink" } }, new Object[] { "item" }));
        // Built from the JTable itself, so the filter follows the table's row selection until
        // removeSource is called.
        JTableDataFilter f = new JTableDataFilter(table, null);
        f.addDataFilterListener(new DataFilterListenerInterface() {
            public void dataFilterChanged(DvrDataFilterEvent e) { }
        });
        // After this call, the selection change below must not reach the filter or its listener.
        f.removeSource();
        // There is no assertion here. The test passes as long as selecting both rows throws
        // nothing.
        table.getSelectionModel().setSelectionInterval(0, 1);
    }
}
