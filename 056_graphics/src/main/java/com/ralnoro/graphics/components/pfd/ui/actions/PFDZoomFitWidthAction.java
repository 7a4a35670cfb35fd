package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDZoomFitWidthAction is an Action to set the scale so that
 * the width of the drawn PFDView contents will fit to the component.
 * 
 * @see com.ralnoro.graphics.components.pfd.PFDView#setScale(double)
 * @see com.ralnoro.graphics.components.pfd.PFDView#decreaseScale()
 *
 */
public class PFDZoomFitWidthAction extends PFDAbstractAction {
    /**
     * Creates a new PFDZoomFitWidthAction.
     * @param pfdView The PFDView to set the scale.
     */
    public PFDZoomFitWidthAction(PFDView pfdView) {
        super(pfdView);
        putValue(Action.NAME, RB.getStringResource("PFDZoomFitWidthAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The PFDView is scaled
     * so that the width of the drawn diagram item will fit to the component.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // The scale is set first, then the view goes back to the origin, so the fitted width
        // starts at the left edge of the diagram.
        view.setScale(view.getFitScaleWidth());
        view.setViewPosition(new Point(0, 0));
    }

    private static final long serialVersionUID = -769377115701027419L;
}
