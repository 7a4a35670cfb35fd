package com.ralnoro.swing.visuals.tableview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Shows the popup menu of the current cell in the table, if the table
 * has its popup menu enabled.
 */
public class ShowPopupMenuAction extends AbstractAction {

    public void actionPerformed(ActionEvent e) {
        int row, column;
        // These initial values are always overwritten before use.
        row = column = 0;
        TableView table = null;
        if (e.getSource() instanceof TableView) {
            table = (TableView)e.getSource();
        }
        // The popup shows for the current cell even when the row or column is -1 (a header
        // position).
        if (table != null && table.isPopupMenuEnabled()) {
            row = table.getCurrentRow();
            column = table.getCurrentColumn();
            table.showPopup(row, column);
        }
    }
}
