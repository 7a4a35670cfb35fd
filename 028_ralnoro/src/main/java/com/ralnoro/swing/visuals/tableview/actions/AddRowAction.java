package com.ralnoro.swing.visuals.tableview.actions;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.relational.AddRowCommand;
import com.ralnoro.swing.visuals.tableview.TableView;

import javax.swing.table.TableModel;

/**
 *
 * Access point for TableView-specific action overrides of the AddRowCommand.
 *
 */
public class AddRowAction extends TableViewAction {
    /**
     * Generic TableViewAction executeCommand(DynamicAttributeCommandInterface daci)
     * plus changing the selection
     *
     *
     * @param daci DynamicAttributeCommandInterface
     */
    protected void executeCommand(final DynamicAttributeCommandInterface daci) {

        ActionProviderViewInterface viewer = getViewer();
        // The single & evaluates both instanceof tests, but neither test has side effects.
        if (daci instanceof AddRowCommand & viewer instanceof TableView) {
            TableView view = (TableView) viewer;
            TableModel tm = view.getModel();

            // The command runs first so that the row count read below includes the new row.
            super.executeCommand(daci);

            //Set new location back to edited cell
            int heldRows = view.getRowHeader().getHeldIndices(3)
                    .size();
            int row = tm.getRowCount() - 1 - heldRows;

            //After adding a row, current cell should be the bottom left
            //edit cell, or if no columns, highlight the row added and stop
            if (view.getColumnCount() > 0) {
                view.changeSelection(row, 0, false, false);
                view.editCellAt(row, 0);
            }
            else
                view.changeSelection(row, -1, false, false);
        }

    }

}
