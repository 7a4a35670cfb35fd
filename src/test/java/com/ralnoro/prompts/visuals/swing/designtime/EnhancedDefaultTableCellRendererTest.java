/*
 * Checks that EnhancedDefaultTableCellRenderer, limited to two decimal places, shows no warning
 * icon for a whole double printed in exponent form.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertNull;

import javax.swing.JTable;
import org.junit.Test;

public class EnhancedDefaultTableCellRendererTest {

    /** Ten million prints as 1.0E7; its exponent is not counted as decimal places. */
    @Test
    public void largeWholeNumberIsNotFlaggedForDecimalPlaces() {
        EnhancedDefaultTableCellRenderer renderer = new EnhancedDefaultTableCellRenderer();
        // Counting everything after the dot in 1.0E7 would give three places, which is above this
        // limit of 2.
        renderer.setMaxDecimalPlaces(2);

        renderer.getTableCellRendererComponent(new JTable(1, 1), Double.valueOf(1.0E7), false, false, 0, 0);

        assertNull(renderer.getIcon());
    }
}
