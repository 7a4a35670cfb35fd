/*
 * Exercises EnhancedDefaultTableCellEditor over consecutive commits, checking that a refused
 * commit leaves nothing behind that blocks or spoils the next. One test uses a validator that
 * refuses the text bad; the other uses a transform that parses the text as a double and fails on a
 * lone dot.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.text.Message;
import com.ralnoro.util.transforms.DataTypeToObjectTransform;
import com.ralnoro.util.validators.ValidationInterface;

import java.util.Locale;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

public class EnhancedDefaultTableCellEditorTest {

    /**
     * Two rows, both holding good, so each test can edit a second cell after the first.
     */
    private final JTable table = new JTable(new Object[][] { { "good" }, { "good" } }, new Object[] { "c" });

    @Test
    public void aFailedCellDoesNotBlockTheNextCell() {
        EnhancedDefaultTableCellEditor editor = new EnhancedDefaultTableCellEditor();
        // Only the exact string bad is refused, other values pass unchanged, and the message
        // methods return null because no message is checked.
        editor.setValidator(new ValidationInterface() {
            public boolean validateValue(Object obj, Object value) {
                return !"bad".equals(value);
            }
            public Object normalizeValue(Object obj, Object value) {
                return value;
            }
            public String getValidationMessageCode() {
                return null;
            }
            public Message getValidationMessage() {
                return null;
            }
        });
        ((JTextField) editor.getTableCellEditorComponent(table, "good", false, 0, 0)).setText("bad");
        // The typed bad fails validation, so the commit is refused and the edit stays open until
        // cancelled.
        assertFalse(editor.stopCellEditing());
        editor.cancelCellEditing();

        // good passes the validator, so nothing from the refused row may stop this commit.
        editor.getTableCellEditorComponent(table, "good", false, 1, 0);
        assertTrue(editor.stopCellEditing());
    }

    @Test
    public void aCorrectionAfterARejectedMissingValueIsCommitted() {
        EnhancedDefaultTableCellEditor editor = new EnhancedDefaultTableCellEditor();
        // The transform reads the field text as a double in US format; a lone dot has no digits,
        // so the commit is refused.
        editor.setOutputTransform(new DataTypeToObjectTransform(DoubleType.DEFAULT_INSTANCE, Locale.US));
        JTextField field = (JTextField) editor.getTableCellEditorComponent(table, "good", false, 1, 0);
        field.setText(".");
        assertFalse(editor.stopCellEditing());

        // The same open editor gets corrected text, and the commit must now pass and yield the
        // parsed Double 5.0.
        field.setText("5");
        assertTrue(editor.stopCellEditing());
        assertEquals(Double.valueOf(5), editor.getCellEditorValue());
    }
}
