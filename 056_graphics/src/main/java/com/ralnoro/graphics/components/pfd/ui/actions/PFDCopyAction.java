/*
 * Hands a copy request to its PFDView when fired, and carries a copy icon and a resource-loaded
 * name for buttons and menus.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Copying selected objects.
 */
public class PFDCopyAction extends PFDAbstractAction
{ 
    public PFDCopyAction(PFDView v) {
        super(v);
                
        Icon icon =
            PFDIconManager.getIcon("Copy.gif");
        
        this.putValue(Action.SMALL_ICON, icon);
        this.putValue(Action.NAME, RB.getStringResource("PFDCopyAction.name.txt"));
    }

    /**
     * Copy from the current view.
     */
    public void actionPerformed(ActionEvent e) {
        // Without a view firing does nothing; what gets copied is decided inside view.copy.
        if ( view != null ) {
            view.copy();
        }
    }
}
