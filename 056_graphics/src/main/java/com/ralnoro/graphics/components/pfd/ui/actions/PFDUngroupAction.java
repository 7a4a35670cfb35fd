package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDCollapsableNodeGroup;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDUngroupAction is a UI Action to 'ungroup' a PFDCollapsableNodeGroup.
 * This action simply calls ungroup() on a PFDCollapsableNodeGroup.
 *
 */
public class PFDUngroupAction extends PFDAbstractAction {
    /**
     * Creates a new PFDUngroupAction.
     * @param group The PFDCollapsableNodeGroup to 'ungroup'.
     */
    public PFDUngroupAction(PFDCollapsableNodeGroup group) {
        // This constructor has no view argument; the action works only on the group it is given.
        this.group = group;
        putValue(Action.NAME, RB.getStringResource("PFDUngroupAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The PFDCollapsableNodeGroup
     * specified in the constructor is 'ungrouped' via an ungroup() call.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // A null group makes the action a silent no-op rather than throwing.
        if (group != null) {
            group.ungroup();
        }
    }

    private PFDCollapsableNodeGroup group;
}
