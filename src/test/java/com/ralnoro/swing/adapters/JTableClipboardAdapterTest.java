/*
 * Checks that a pasted row is converted by the class of the column each value lands in as
 * displayed, not by model position. After moveColumn the view shows Count first, so the 5 goes
 * into model column 1 and must arrive as Integer 5, while b goes to Name.
 */
package com.ralnoro.swing.adapters;

import static org.junit.Assert.assertEquals;

import java.awt.datatransfer.StringSelection;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class JTableClipboardAdapterTest {

    /** After the columns are swapped, a pasted number is converted for the column it lands in. */
    @Test
    public void pasteConvertsByViewColumnClass() {
        JTable table = new JTable(new DefaultTableModel(new Object[][] {{"a", 1}}, new Object[] {"Name", "Count"}) {
            public Class getColumnClass(int column) {
                return column == 0 ? String.class : Integer.class;
            }
        });
        // Moves view column 1 to position 0; the model's column order is unchanged.
        table.moveColumn(1, 0);
        table.setRowSelectionInterval(0, 0);
        JTableClipboardAdapter adapter = new JTableClipboardAdapter(table);
        StringSelection text = new StringSelection("5\tb");
        // The text goes onto the adapter's clipboard before pasting. StringSelection is also a
        // ClipboardOwner, so it serves as its own owner.
        JTableClipboardAdapter.getClipboard().setContents(text, text);
        adapter.pasteSelectedCells();
        assertEquals(Integer.valueOf(5), table.getModel().getValueAt(0, 1));
    }
}
