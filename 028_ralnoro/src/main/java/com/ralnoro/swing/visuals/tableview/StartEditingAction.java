package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.CellEditor;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

/** Puts the current cell into the editing state and requests focus on
 * the editor component, selecting its text if it is a text component.
 * If the table does not have the keyboard focus, then any running edit
 * is stopped and the focus is requested on the table instead.
 */
public class StartEditingAction extends AbstractAction {

    public void actionPerformed(ActionEvent actionEvent) {
        JTable table = null;
        if (actionEvent.getSource() instanceof JTable) {
            table = (JTable)actionEvent.getSource();
        }
        if (table != null) {
            if (table.hasFocus()) {
                int row = 0, column = 0;
                if (table instanceof TableView) {
                    TableView tableView = (TableView)table;
                    int pos[] = tableView.getCurrentCell();
                    // A TableView can have -1 as the current row or column for headers; editing
                    // starts only on a real cell.
                    if (pos[0] > -1 && pos[1] > -1) {
                        table.editCellAt(pos[0], pos[1]);
                    }
                } else {
                    // A plain JTable uses the anchors of the row and column selection models as
                    // the cell to edit.
                    row = table.getSelectionModel().getAnchorSelectionIndex();
                    column = table.getColumnModel().getSelectionModel().getAnchorSelectionIndex();
                    table.editCellAt(row, column);
                }
                Component comp = table.getEditorComponent();
                if (comp != null) {
                    comp.requestFocus();
                    if (comp instanceof JTextComponent) {
                        JTextComponent textComp = (JTextComponent) comp;
                        // The caret is placed at 0 before selectAll, so typing replaces the whole
                        // existing text.
                        textComp.setCaretPosition(0);
                        textComp.selectAll();
                    }
                }
            } else {
                CellEditor ce = table.getCellEditor();
                if (ce != null) {
                    // Focus moves to the table only after the running edit accepts being stopped.
                    if (!ce.stopCellEditing())
                        return;
                }
                table.requestFocus();
            }
        }
    }
}
