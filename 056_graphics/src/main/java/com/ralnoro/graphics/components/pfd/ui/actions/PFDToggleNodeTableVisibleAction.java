package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.interfaces.PFDTableNodeInterface;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDToggleNodeTableVisibleAction is a UI Action to toggle the 
 * table visibility of a PFDTableNodeInterface.
 *
 */
public class PFDToggleNodeTableVisibleAction extends PFDAbstractAction {
    /**
     * Creates a new PFDToggleNodeTableVisibleAction.
     * @param tableNode The PFDTableNodeInterface to toggle visbility on.
     */
    public PFDToggleNodeTableVisibleAction(PFDTableNodeInterface tableNode) {
        // This constructor has no view argument; the action works only on the table node it is
        // given.
        this.tableNode = tableNode;
        putValue(Action.NAME, RB.getStringResource("PFDToggleNodeTableVisibleAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The table
     * visibility is toggled.
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (tableNode != null) {
            // Flips the node's current visibility, so each call reverses the last one.
            tableNode.setTableVisible(!tableNode.isTableVisible());
        }
    }

    private PFDTableNodeInterface tableNode;
}
