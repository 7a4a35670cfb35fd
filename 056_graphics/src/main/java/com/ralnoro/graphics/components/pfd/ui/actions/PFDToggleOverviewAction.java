package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * The PFDToggleOverviewAction is a UI Action to toggle the PFDView Overview.
 *
 */
public class PFDToggleOverviewAction extends PFDAbstractAction {
    /**
     * Creates a new PFDToggleOverviewAction.
     * @param pfdView The PFDView on which to toggle the overview.
     */
    public PFDToggleOverviewAction(PFDView pfdView) {
        super(pfdView);
        Icon icon = PFDIconManager.getIcon("PFDOverviewWindow4.gif");
        putValue(Action.SMALL_ICON, icon);
        putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("PFDToggleOverviewAction.tip"));
    }

    /**
     * This method is called when the Aciton is performed.  The visibility of the
     * overview window is toggled.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // Flips the view's current overview state instead of reading the action's selected state.
        // There is no null check on view.
        view.setOverviewVisible(!view.isOverviewVisible());
    }

    private static final long serialVersionUID = -796745216492097679L;
}
