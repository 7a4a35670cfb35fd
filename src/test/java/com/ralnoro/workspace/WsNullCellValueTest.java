/*
 * Checks that the date renderer and the date and number cell editors show a null cell value as
 * empty text. A renderer reuses one component for every row, so the date test first paints a
 * filled cell to leave text behind and then paints a null one. The editor tests open each editor
 * straight on null.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;
import org.junit.Test;

public class WsNullCellValueTest {

    /**
     * Three rows and one column give the renderer and editors a real table to address at row 0 or
     * 1 and column 0.
     */
    private final JTable table = new JTable(3, 1);

    /** An empty date cell painted after a filled one shows empty text, not the other row's date. */
    @Test
    public void dateRendererShowsEmptyDateAsBlank() {
        TableCellRenderer renderer = new WsDateTableColumn(0).getCellRenderer();
        // Date(0L) only has to be non-null here; its text is what must not carry over into the
        // next row.
        renderer.getTableCellRendererComponent(table, new Date(0L), false, false, 0, 0);

        JLabel cell = (JLabel) renderer.getTableCellRendererComponent(table, null, false, false, 1, 0);

        assertEquals("", cell.getText());
    }

    /** Editing an empty date cell opens an empty editor. */
    @Test
    public void dateEditorOpensOnEmptyDate() {
        JTextField field = (JTextField) new WsDateTableColumn(0).getCellEditor()
            .getTableCellEditorComponent(table, null, true, 0, 0);

        assertEquals("", field.getText());
    }

    /** Editing an empty cell of a whole-number or a decimal column opens an empty editor. */
    @Test
    public void numberEditorsOpenOnEmptyCell() {
        JTextField intField = (JTextField) new WsDefaultCellEditor(new WAIntTextField())
            .getTableCellEditorComponent(table, null, true, 0, 0);
        JTextField decimalField = (JTextField) new WsDefaultCellEditor(new WADecimalTextField())
            .getTableCellEditorComponent(table, null, true, 0, 0);

        assertEquals("", intField.getText());
        assertEquals("", decimalField.getText());
    }
}
