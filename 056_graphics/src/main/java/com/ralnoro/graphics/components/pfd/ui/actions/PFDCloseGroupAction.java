/*
 * Collapses a single PFDCollapsableNodeGroup given at construction; the action holds no view.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDCollapsableNodeGroup;

import java.awt.event.ActionEvent;

/**
 * Closes a group using a collapse
 */
public class PFDCloseGroupAction extends PFDAbstractAction
{
    // Field declarations
    //
    private PFDCollapsableNodeGroup group;
    
    //
    // Public interface
    //
    public PFDCloseGroupAction(PFDCollapsableNodeGroup group) {
        // The group is fixed for the action's life; there is no setter to change it.
        this.group = group;
        
        this.putValue(NAME, RB.getStringResource("PFDCloseGroupAction.name.txt"));
    }
    
    /**
     * A null group makes firing a no-op rather than an error.
     */
    public void actionPerformed(ActionEvent e) {
        if ( group != null ) {
            this.group.setCollapsed(true);
        }
    }
}
