/*
 * Checks that InvalidPromptTableCellRenderer drops a conflict icon once the table no longer holds
 * two rows with the same name. Two rows share Region, the first render sees the clash, one row is
 * removed, and the same cell is rendered again.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertNull;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import org.junit.Test;

public class InvalidPromptTableCellRendererTest {

    /** After a conflict was shown, a table left with one row shows no error icon. */
    @Test
    public void singleRowShowsNoStaleConflictIcon() {
        DefaultTableModel model = new DefaultTableModel(new Object[][] { { "a", "Region" }, { "b", "Region" } },
                new Object[] { "Label", "Name" });
        JTable table = new JTable(model);
        InvalidPromptTableCellRenderer renderer = new InvalidPromptTableCellRenderer();
        // This render sees both rows named Region in column 1 and so shows the conflict.
        renderer.getTableCellRendererComponent(table, "Region", false, false, 0, 1);

        model.removeRow(1);
        renderer.getTableCellRendererComponent(table, "Region", false, false, 0, 1);

        // Only one row is left, so the icon from the earlier render must be gone.
        assertNull(renderer.getIcon());
    }
}
