/*
 * Handles the delete command by calling clear on its PFDView, so the removal rule lives in the
 * view.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Deleting selected objects.
 */
public class PFDDeleteAction extends PFDAbstractAction
{ 
    public PFDDeleteAction(PFDView v) {
        super(v);
    
        Icon icon =
            PFDIconManager.getIcon("Delete.gif");
    
        this.putValue(Action.SMALL_ICON, icon);
        this.putValue(Action.NAME, RB.getStringResource("PFDDeleteAction.name.txt"));
    }

    /**
     * Delete from the current view.
     */
    public void actionPerformed(ActionEvent e) {
        // With no view set the action does nothing when fired.
        if ( view != null ) {
            view.clear();
        }
    }
}
