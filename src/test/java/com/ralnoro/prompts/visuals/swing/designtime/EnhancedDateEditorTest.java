/*
 * Checks that EnhancedDateEditor does not carry a date from a cancelled edit into a later cell
 * whose value is not a date.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertNull;

import com.ralnoro.util.DateTypes;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.JTable;

import org.junit.Test;

public class EnhancedDateEditorTest {

    @Test
    public void aCellThatIsNoDateDoesNotGetThePreviousDate() {
        JTable table = new JTable(2, 1);
        EnhancedDateEditor editor = new EnhancedDateEditor(DateTypes.DATE, false, TimeZone.getTimeZone("GMT"), Locale.US);
        // The first edit loads a date into the editor and is cancelled, leaving that date as the
        // one that must not leak.
        editor.getTableCellEditorComponent(table, new Date(0), false, 0, 0);
        editor.cancelCellEditing();

        editor.getTableCellEditorComponent(table, Boolean.TRUE, false, 1, 0);
        editor.stopCellEditing();
        // The second cell held a Boolean, so its committed value must be null.
        assertNull(editor.getCellEditorValue());
    }
}
