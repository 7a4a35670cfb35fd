/*
 * Asks its PFDView to create a group when fired, and shows a placeholder icon with a
 * resource-loaded name.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.pfd.ui.PFDPlaceholderIcon;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Grouping objects in a model.
 */
public class PFDCreateGroupAction extends PFDAbstractAction
{
    public PFDCreateGroupAction(PFDView v) {
        super(v);                
  
        this.putValue(Action.SMALL_ICON, new PFDPlaceholderIcon());
        this.putValue(Action.NAME, RB.getStringResource("PFDCreateGroupAction.name.txt"));
    }

    /**
     * Create a group in the current view.
     */
    public void actionPerformed(ActionEvent e) {
        // A missing view makes firing a no-op; the grouping itself happens in view.createGroup.
        if ( view != null ) {
            view.createGroup();
        }
    }
}
