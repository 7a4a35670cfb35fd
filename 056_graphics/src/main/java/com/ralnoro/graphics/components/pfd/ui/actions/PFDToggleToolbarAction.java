package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.pfd.ui.PFDPlaceholderIcon;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDToggleToolbarAction is a UI Action to toggle the the ToolBar
 * object provided by the PFDView.
 *
 */
public class PFDToggleToolbarAction extends PFDAbstractAction {
    /**
     * Creates a new PFDToggleToolbarAction.
     * @param pfdView The PFDView whose ToolBar is toggled.
     */
    public PFDToggleToolbarAction(PFDView pfdView) {
        super(pfdView);
        putValue(Action.SMALL_ICON, new PFDPlaceholderIcon());
        // This resource key is spelled "Toogle", and it must match that spelling in the bundle.
        putValue(Action.NAME, RB.getStringResource("PFDToogleToolbarAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The visibility of the
     * ToolBar object on the PFDView is updated.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (view != null) {
            // Toolbar visibility follows the action's selected state; this line expects getToolBar
            // to return a toolbar.
            view.getToolBar().setVisible(isSelected());
        }
    }
}
