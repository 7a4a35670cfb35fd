/*
 * Checks that the editor, reused for a second cell with a null value, shows empty text instead of
 * keeping the first cell's values.
 */
package com.ralnoro.entities.edit.visuals.servlet;

import static org.junit.Assert.*;

import org.junit.Test;

public class StringArrayValueEditorTest {

    @Test
    public void cellWithoutValueDoesNotShowThePreviousCellsValues() {
        StringArrayValueEditor editor = new StringArrayValueEditor();
        editor.getCellContentsEditorComponent(null, "a, b", "first", null);
        editor.getCellContentsEditorComponent(null, null, "second", null);
        assertEquals("", editor.getText());
    }
}
