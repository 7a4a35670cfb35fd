/*
 * Checks that a new PropertySheetTable has its own mouseInputAdapter set and registered among the
 * table's mouse listeners, reading the field directly.
 */
package com.ralnoro.swing.property;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class PropertySheetTableTest {

    /** The table's own mouse handler takes the place of the look and feel's one. */
    @Test
    public void ownMouseHandlerInstalled() {
        PropertySheetTable table = new PropertySheetTable();
        assertTrue(table.mouseInputAdapter != null
            && Arrays.asList(table.getMouseListeners()).contains(table.mouseInputAdapter));
    }
}
