package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * The PFDPanModeAction is a UI Action to enable the PFDView Pan mouse mode.
 *
 */
public class PFDPanModeAction extends PFDAbstractAction {
    /**
     * Creates a new PFDPanModeAction.
     * @param pfdView The PFDView on which to enable Pan mode.
     */
    public PFDPanModeAction(PFDView pfdView) {
        super(pfdView);
        Icon icon = PFDIconManager.getIcon("Pan.gif");
        putValue(Action.SMALL_ICON, icon);
        putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("PFDPanModeAction.tip"));
    }

    /**
     * This method is called when the Action is performed.  The Pan mouse mode
     * is enabled on the PFDView.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (view != null) {
            // 1 is the pan mouse mode
            view.setMouseMode(1);
        }
    }

    private static final long serialVersionUID = -1377418416049742394L;
}
