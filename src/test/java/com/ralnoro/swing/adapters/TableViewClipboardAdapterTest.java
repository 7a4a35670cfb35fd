/*
 * Pastes clipboard text into a TableView and checks which model cells change, both for a selection
 * with a gap and for columns shown in a different order from the model's.
 */
package com.ralnoro.swing.adapters;

import static org.junit.Assert.assertEquals;

import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.datatransfer.StringSelection;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class TableViewClipboardAdapterTest {

    /**
     * The text goes on the clipboard that JTableClipboardAdapter returns, since that is where the
     * paste reads from.
     */
    private static void paste(TableView table, String text) {
        StringSelection selection = new StringSelection(text);
        JTableClipboardAdapter.getClipboard().setContents(selection, selection);
        new TableViewClipboardAdapter(table).pasteSelectedCells();
    }

    /** Two pasted lines go into the two separated rows that are selected. */
    @Test
    public void pasteFillsSeparatedSelectedRows() {
        TableView table = new TableView(new DefaultTableModel(new Object[][] {{"a"}, {"b"}, {"c"}}, new Object[] {"X"}));
        table.addRowSelectionInterval(0, 0);
        table.addRowSelectionInterval(2, 2);
        // With rows 0 and 2 selected, "y" must land in row 2 while row 1 keeps "b".
        paste(table, "x\ny\n");
        assertEquals("b", table.getModel().getValueAt(1, 0));
        assertEquals("y", table.getModel().getValueAt(2, 0));
    }

    /** After the columns are swapped, a pasted number is converted for the column it lands in. */
    @Test
    public void pasteConvertsByViewColumnClass() {
        TableView table = new TableView(new DefaultTableModel(new Object[][] {{"a", 1}}, new Object[] {"Name", "Count"}) {
            public Class getColumnClass(int column) {
                return column == 0 ? String.class : Integer.class;
            }
        });
        // Count now shows first, so the pasted "5" lands in model column 1, whose class is
        // Integer.
        table.moveColumn(1, 0);
        table.addRowSelectionInterval(0, 0);
        paste(table, "5\tb\n");
        assertEquals(Integer.valueOf(5), table.getModel().getValueAt(0, 1));
    }
}
