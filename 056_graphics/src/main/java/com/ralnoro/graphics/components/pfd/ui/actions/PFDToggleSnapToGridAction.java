package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDToggleSnapToGridAction is a toggle UI Action that will toggle the Snap To Grid
 * feature.  If Snap To Grid, PFDNodes moved on the PFDView will only have coordinates
 * that will lie on the Grid.
 * 
 * @see com.ralnoro.graphics.components.pfd.ui.actions.PFDToggleGridAction
 *
 */
public class PFDToggleSnapToGridAction extends PFDAbstractAction {
    /**
     * Creates a new PFDToggleSnapToGridAction.
     * @param pfdView The PFDView on which to toggle Snap To Grid.
     */
    public PFDToggleSnapToGridAction(PFDView pfdView) {
        super(pfdView);
        // The selected state is not set from the view here, so it starts at the base class
        // default.
        putValue(Action.NAME, RB.getStringResource("PFDToggleSnapToGridAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The PFDView is updated
     * to reflect the Snap to Grid status.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (view != null) {
            // Snap to grid follows the action's selected state.
            view.setSnapToGrid(isSelected());
        }
    }
}
