package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDToggleGridAction is a toggle UI Action that will produce a
 * Grid behind the PFDView component.  Please see the PFDToggleSnapToGridAction 
 * for info on forcing PFDNodes to lie on grid coordinates.
 * 
 * @see com.ralnoro.graphics.components.pfd.ui.actions.PFDToggleSnapToGridAction
 *
 */
public class PFDToggleGridAction extends PFDAbstractAction {
    /**
     * Creates a new PFDToggleGridAction.
     * @param pfdView The PFDView on which to toggle the Grid.
     */
    public PFDToggleGridAction(PFDView pfdView) {
        super(pfdView);
        putValue(Action.NAME, RB.getStringResource("PFDToggleGridAction.name.txt"));
        // The selected state starts from the view's current grid visibility, so the toggle matches
        // what is on screen.
        setSelected(pfdView.isGridVisible());
    }

    /**
     * This method is called when the Action is performed.  The PFDView is updated
     * to reflect the visibility of the Grid.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // Grid visibility follows the action's selected state, not the opposite of the view's
        // current value. No null check on view.
        view.setGridVisible(this.isSelected());
    }

    private static final long serialVersionUID = 196068069165968270L;
}
