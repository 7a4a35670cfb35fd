package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDZoomFitHeightAction is an Action to set the scale so that
 * the height of the drawn PFDView contents will fit to the component.
 * 
 * @see com.ralnoro.graphics.components.pfd.PFDView#setScale(double)
 * @see com.ralnoro.graphics.components.pfd.PFDView#decreaseScale()
 *
 */
public class PFDZoomFitHeightAction extends PFDAbstractAction {
    /**
     * Creates a new PFDZoomFitHeightAction.
     * @param pfdView The PFDView to set the scale.
     */
    public PFDZoomFitHeightAction(PFDView pfdView) {
        super(pfdView);
        putValue(Action.NAME, RB.getStringResource("PFDZoomFitHeightAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The PFDView is scaled
     * so that the height of the drawn diagram item will fit to the component.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // The scale is set first, then the view goes back to the origin, so the fitted height
        // starts at the top of the diagram.
        view.setScale(view.getFitScaleHeight());
        view.setViewPosition(new Point(0, 0));
    }

    private static final long serialVersionUID = -2039547524442632618L;
}
