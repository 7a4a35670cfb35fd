package com.ralnoro.workspace;

import javax.swing.JTable;

/**
 * The dialog a {@link WsDialogTableCellEditor} opens from its button to edit a cell's text.
 */
public interface WsDialogTableCellEditorInterface {

    /**
     * Shows the dialog for the cell.
     *
     * @param sValue the cell's current text
     * @return the new text, or null when the user cancelled (the cell keeps its text)
     */
    String showDialog(JTable table, int iRow, int iColumn, String sValue);
}
