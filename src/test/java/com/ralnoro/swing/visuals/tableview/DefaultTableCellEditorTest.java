/*
 * Checks that a cell editor whose validator rejects the text bad lets go of that rejection on
 * cancel, so the next cell, left unchanged, can stop editing. The validator accepts every value
 * except bad and returns values unchanged when normalizing.
 */
package com.ralnoro.swing.visuals.tableview;

import static org.junit.Assert.assertTrue;

import com.ralnoro.text.Message;
import com.ralnoro.util.validators.ValidationInterface;

import javax.swing.JTextField;

import org.junit.Test;

public class DefaultTableCellEditorTest {

    /** A rejected entry that was cancelled does not block committing the next, unchanged cell. */
    @Test
    public void cancelledInvalidEntryDoesNotBlockNextCell() {
        TableView table = new TableView(2, 1);
        DefaultTableCellEditor editor = new DefaultTableCellEditor();
        editor.setValidator(new ValidationInterface() {
            public boolean validateValue(Object obj, Object value) { return !"bad".equals(value); }
            public Object normalizeValue(Object obj, Object value) { return value; }
            public String getValidationMessageCode() { return null; }
            public Message getValidationMessage() { return null; }
        });
        editor.getTableCellEditorComponent(table, "x", false, 0, 0);
        ((JTextField) editor.getComponent()).setText("bad");
        // The validator refuses bad here; the result of this stop is not checked.
        editor.stopCellEditing();
        // Cancelling ends the rejected edit before editing moves to another cell.
        editor.cancelCellEditing();
        // Row 1 starts with ok, and its text is not changed before the final stop, which has to
        // succeed.
        editor.getTableCellEditorComponent(table, "ok", false, 1, 0);
        assertTrue(editor.stopCellEditing());
    }
}
