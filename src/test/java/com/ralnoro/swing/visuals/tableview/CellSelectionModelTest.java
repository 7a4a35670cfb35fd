/*
 * Checks that moving the lead cell above a full-width row selection extends the selection upward
 * to the cells of that row.
 */
package com.ralnoro.swing.visuals.tableview;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CellSelectionModelTest {

    /** Extending a full-width row selection upwards selects the cells of the rows above. */
    @Test
    public void extendingFullRowUpwards() {
        CellSelectionModel model = new CellSelectionModel(new TableView(4, 3));
        // Row 2 from column 0 to column 2 spans every column of the table.
        model.addSelectionInterval(2, 0, 2, 2);
        // Moving the lead to row 1, column 0 is one row above the selected row.
        model.setLeadSelectionCell(1, 0);
        assertTrue(model.isSelected(1, 0));
    }
}
