/*
 * Forwards a cut request to its PFDView when fired, with a cut icon and resource-loaded name.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Cutting selected objects.
 */
public class PFDCutAction extends PFDAbstractAction
{ 
    public PFDCutAction(PFDView v) {
        super(v);
        
        Icon icon = PFDIconManager.getIcon("Cut.gif");
    
        this.putValue(Action.SMALL_ICON, icon);
        this.putValue(Action.NAME, RB.getStringResource("PFDCutAction.name.txt"));
    }

    /**
     * Cut from the current view.
     */
    public void actionPerformed(ActionEvent e) {
        // Skipped when no view is set, so an action built with a null view can be fired without
        // effect.
        if ( view != null ) {
            view.cut();
        }
    }
}
