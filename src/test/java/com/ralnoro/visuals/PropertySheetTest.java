/*
 * Checks that setting a second object on PropertySheet replaces the property rows of the first
 * instead of adding to them.
 */
package com.ralnoro.visuals;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PropertySheetTest {

    /**
     * Exposes one read/write property, so each object produces the same rows.
     */
    public static class Bean {
        public String getName() { return "name"; }
        public void setName(String name) { }
    }

    /** A second object replaces the rows of the first one. */
    @Test
    public void newObjectReplacesRows() {
        PropertySheet sheet = new PropertySheet();
        sheet.initialize();
        sheet.setObject(new Bean());
        int rows = sheet.hostsList.size();
        sheet.setObject(new Bean());
        // An unchanged row count means the first object's rows were removed before the second's
        // were added.
        assertEquals(rows, sheet.hostsList.size());
    }
}
