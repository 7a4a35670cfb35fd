/*
 * Selects all cells, clears the selection, or toggles the current cell of the TableView that fired
 * the event, depending on two flags fixed at construction.
 */
package com.ralnoro.swing.visuals.tableview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Performs selection in the table. It can select all the cells or clear
 * all selection. Otherwise it toggles the selection of the current cell.
 */
public class SelectAction extends AbstractAction {

    protected boolean select;
    protected boolean all;

    /**
     * By default the action selects all cells.
     */
    public SelectAction() {
        this(true, true);
    }

    public SelectAction(boolean select, boolean all) {
        this.select = select;
        this.all = all;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        TableView tableView = null;
        if (actionEvent.getSource() instanceof TableView) {
            tableView = (TableView) actionEvent.getSource();
        }
        if (tableView != null) {
            // When all is false, both branches toggle the current cell, so select only matters
            // when all is true.
            if (select) {
                if (all) {
                    tableView.selectAll();
                } else {
                    int[] newCell = tableView.getCurrentCell();
                    tableView.changeSelection(newCell[0], newCell[1], true, false);
                }
            } else {
                if (all) {
                    tableView.clearSelection();
                } else {
                    int[] newCell = tableView.getCurrentCell();
                    tableView.changeSelection(newCell[0], newCell[1], true, false);
                }
            }
        }
    }
}
