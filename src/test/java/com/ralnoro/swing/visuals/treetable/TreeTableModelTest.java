/*
 * Builds a three-level tree with a hidden root and checks that the table model shows only rows
 * whose ancestors are expanded, while total counts and non-visible lookups still see every row.
 */
package com.ralnoro.swing.visuals.treetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TreeTableModelTest {

    @Test
    public void showsOnlyChildrenOfExpandedRows() {
        TreeTableRow root = new TreeTableRow(new Object[] { "root" });
        // The two-argument TreeTableRow constructor attaches the new row as a child of the given
        // parent.
        TreeTableRow east = new TreeTableRow(root, new Object[] { "East", new Double(3) });
        TreeTableRow boston = new TreeTableRow(east, new Object[] { "Boston", new Double(2) });
        new TreeTableRow(root, new Object[] { "West", new Double(5) });
        TreeTableModel model = new TreeTableModel(root, new String[] { "Region", "Sales" });
        model.setRootVisible(false);

        // With the root hidden and nothing expanded, only East and West are visible.
        assertEquals(2, model.getRowCount());
        assertEquals("West", model.getValueAt(1, 0));
        model.setExpanded(0, true);
        assertEquals(3, model.getRowCount());
        assertSame(boston, model.getRowAt(1));
        // Four counts the hidden root and every descendant, visible or not: root, East, Boston,
        // West; so indexOf with false puts Boston at 2, and with true, once East is collapsed,
        // gives -1.
        assertEquals(4, model.getTotalRowCount());
        assertEquals(2, model.indexOf(boston, false));
        model.setExpanded(0, false);
        assertEquals(-1, model.indexOf(boston, true));
    }
}
