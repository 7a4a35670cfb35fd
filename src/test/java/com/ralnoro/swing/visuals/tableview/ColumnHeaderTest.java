/*
 * Checks that holding a column as leading in a right-to-left header is reported back as held
 * leading, so the orientation does not swap the side the hold is recorded on.
 */
package com.ralnoro.swing.visuals.tableview;

import static org.junit.Assert.assertTrue;

import java.awt.ComponentOrientation;

import javax.swing.SwingConstants;

import org.junit.Test;

public class ColumnHeaderTest {

    /** In a right-to-left header, a column held as leading is reported as held leading. */
    @Test
    public void leadingHoldInRightToLeftHeader() {
        TableView table = new TableView(3, 4);
        ColumnHeader header = table.getColumnHeader();
        header.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        // Holding is switched on before hold is called on column 2.
        header.setHoldingEnabled(true);
        header.hold(2, SwingConstants.LEADING);
        assertTrue(header.isHeld(2, SwingConstants.LEADING));
    }
}
