package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDTogglePageBoundariesAction is a toggle UI Action that shows or hides
 * the page dividers of the PFDView.
 *
 */
public class PFDTogglePageBoundariesAction extends PFDAbstractAction {
    /**
     * Creates a new PFDTogglePageBoundariesAction.
     * @param pfdView The PFDView on which to enable Page Boundaries
     */
    public PFDTogglePageBoundariesAction(PFDView pfdView) {
        super(pfdView);
        // The selected state is not set from the view here, so it starts at the base class
        // default.
        putValue(Action.NAME, RB.getStringResource("PFDTogglePageBoundariesAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The PFDView is updated
     * to reflect the visibility of the Page Boundaries.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (view != null) {
            // Divider visibility follows the action's selected state.
            view.setPageDividerVisible(isSelected());
        }
    }
}
