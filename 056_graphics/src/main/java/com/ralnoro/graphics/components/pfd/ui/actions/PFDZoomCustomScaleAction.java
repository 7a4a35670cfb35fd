package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.Action;

/**
 * The PFDZoomCustomScaleAction is an Action to set the scale
 * of a PFDView.
 * 
 * @see com.ralnoro.graphics.components.pfd.PFDView#setScale(double)
 * @see com.ralnoro.graphics.components.pfd.PFDView#decreaseScale()
 *
 */
public class PFDZoomCustomScaleAction extends PFDAbstractAction {
    /**
     * Creates a new PFDZoomCustomScaleAction.
     * @param pfdView The PFDView to set the scale.
     * @param scaleToSet The double to which to set the scale of the PFDView.
     */
    public PFDZoomCustomScaleAction(PFDView pfdView, double scaleToSet) {
        super(pfdView);
        scale = scaleToSet;

        String name = RB.getStringResource("PFDZoomCustomScaleAction.name.fmt");
        // The scale becomes a whole percent for the label, cut off rather than rounded. For
        // example, 0.755 shows as 75 and 1.5 shows as 150.
        name = MessageFormat.format(name, new Object[] {new Integer((int) (scale * 100))});
        putValue(Action.NAME, name);
    }

    /**
     * This method is called when the Action is performed.  The scale of the
     * PFDView is set to the scale specified in the construction of the Action.
     *  
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // Sets the scale given at construction, with no null check on view.
        view.setScale(scale);
    }

    private double scale;

    private static final long serialVersionUID = 8839254472563812534L;
}
