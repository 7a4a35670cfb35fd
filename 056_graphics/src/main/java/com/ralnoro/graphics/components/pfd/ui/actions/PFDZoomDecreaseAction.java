package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * The PFDZoomDecreaseAction is an Action to decrease the scale
 * of a PFDView.
 * 
 * @see com.ralnoro.graphics.components.pfd.PFDView#setScale(double)
 * @see com.ralnoro.graphics.components.pfd.PFDView#decreaseScale()
 *
 */
public class PFDZoomDecreaseAction extends PFDAbstractAction {
    /**
     * Creates a new PFDZoomDecreaseAction.
     * @param pfdView The PFDView to decrease the scale.
     */
    public PFDZoomDecreaseAction(PFDView pfdView) {
        super(pfdView);
        Icon icon = PFDIconManager.getIcon("ZoomOut.gif");
        putValue(Action.SMALL_ICON, icon);
        putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("PFDZoomDecreaseAction.tip"));
    }

    /**
     * This method is called when the Action is performed.  The scale of the
     * PFDView is decreased.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (view != null) {
            // How far the scale is reduced is left to the view.
            view.decreaseScale();
        }
    }

    private static final long serialVersionUID = 6696026767756501742L;
}
