/*
 * Checks that SASFormatHandler forgets its format when the selection is set to null:
 * getSelectedFormat then returns null and the description is a single space.
 */
package com.ralnoro.swing.dialogs.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SASFormatHandlerTest {

    /** Clearing the selection, as a category change does, leaves no format and a blank description. */
    @Test
    public void clearedSelectionGivesNoFormat() {
        SASFormatHandler handler = new SASFormatHandler();
        handler.setSelectedFormat(handler.getFormats(SASFormatHandler.NUMERIC_FORMATS)[0]);
        // Confirms a format was held first, so the later null comes from clearing it.
        assertNotNull(handler.getSelectedFormat(8, 2));
        handler.setSelectedFormat(null);
        assertNull(handler.getSelectedFormat(8, 2));
        assertEquals(" ", handler.getFormatDescription());
    }
}
