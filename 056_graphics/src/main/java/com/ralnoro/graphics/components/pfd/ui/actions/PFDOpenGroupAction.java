package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDCollapsableNodeGroup;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDOpenGroupAction is a UI Action to 'open up' (expand) a PFDCollapsableNodeGroup.
 * This action simply calls setCollapsed(false) on a PFDCollapsableNodeGroup.
 *
 */
public class PFDOpenGroupAction extends PFDAbstractAction {
    /**
     * Creates a new PFDOpenGroupAction.
     * @param group The PFDCollapsableNodeGroup to 'open up'.
     */
    public PFDOpenGroupAction(PFDCollapsableNodeGroup group) {
        // This constructor has no view argument; the action works only on the group it is given.
        this.group = group;
        putValue(Action.NAME, RB.getStringResource("PFDOpenGroupAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The PFDCollapsableNodeGroup
     * specified in the constructor is expanded via a "setCollapsed(false) call".
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // A null group makes the action a silent no-op rather than throwing.
        if (group != null) {
            group.setCollapsed(false);
        }
    }

    private PFDCollapsableNodeGroup group;
}
