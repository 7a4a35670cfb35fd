package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * The PFDSelectModeAction is a UI Action to enable the PFDView Select mouse mode.
 *
 */
public class PFDSelectModeAction extends PFDAbstractAction {
    /**
     * Creates a new PFDSelectModeAction.
     * @param pfdView The PFDView on which to enable Select mode.
     */
    public PFDSelectModeAction(PFDView pfdView) {
        super(pfdView);
        Icon icon = PFDIconManager.getIcon("Pointer.gif");
        putValue(Action.SMALL_ICON, icon);
        putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("PFDSelectModeAction.tip"));
    }

    /**
     * This method is called when the Action is performed.  The Select mouse mode
     * is enabled on the PFDView.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (view != null) {
            // 0 is the select mouse mode
            view.setMouseMode(0);
        }
    }

    private static final long serialVersionUID = -1691122118989999815L;
}
