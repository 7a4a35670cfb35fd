package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDZoomFitAction is an Action to set the scale so that
 * the entire contents of the PFDView are visible.
 * 
 * @see com.ralnoro.graphics.components.pfd.PFDView#setScale(double)
 * @see com.ralnoro.graphics.components.pfd.PFDView#decreaseScale()
 *
 */
public class PFDZoomFitAction extends PFDAbstractAction {
    /**
     * Creates a new PFDZoomFitAction.
     * @param pfdView The PFDView to set the scale.
     */
    public PFDZoomFitAction(PFDView pfdView) {
        super(pfdView);
        putValue(Action.NAME, RB.getStringResource("PFDZoomFitAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The PFDView is scaled
     * so that the entire diagram is visible.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // The scale is set first, then the view goes back to the origin, so the whole diagram is
        // in view from its top-left corner.
        view.setScale(view.getFitScale());
        view.setViewPosition(new Point(0, 0));
    }

    private static final long serialVersionUID = -773256255799028156L;
}
