/*
 * Runs a row-deletion command through the generic TableViewAction path. When the command is a
 * DeleteRowCommand and the viewer is a TableView, it casts the viewer before handing the command
 * to the superclass.
 */
package com.ralnoro.swing.visuals.tableview.actions;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.relational.DeleteRowCommand;
import com.ralnoro.swing.visuals.tableview.TableView;

/**
 *
 * Access point for TableView-specific action overrides of the DeleteRowCommand.
 *
 */
public class DeleteRowAction extends TableViewAction{
    public static final String RB_KEY = "DeleteRowAction.";
    /**
     * Generic TableViewAction executeCommand(DynamicAttributeCommandInterface daci)
     *
     *
     * @param daci DynamicAttributeCommandInterface
     */
    protected void executeCommand(final DynamicAttributeCommandInterface daci) {

        ActionProviderViewInterface viewer = getViewer();
        if (daci instanceof DeleteRowCommand & viewer instanceof TableView) {
            TableView view = (TableView) viewer;

            ((DeleteRowCommand)daci).getRow();
            view.getModel();
        }

        // Reached for every command and viewer, so commands of other types are still executed by
        // the superclass.
        super.executeCommand(daci);
    }

}
