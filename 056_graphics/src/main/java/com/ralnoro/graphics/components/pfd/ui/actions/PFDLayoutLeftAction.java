package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDLayoutLeftAction is an Action for "leftward" layout strategies.  If
 * the PFDView does not use a LayeredLayoutStrategyInterface, then the
 * Action does nothing.
 *
 */
public class PFDLayoutLeftAction extends PFDAbstractAction {
    /**
     * Creates a new PFDLayoutLeftAction.
     * @param pfdView The PFDView to attach this Action to.
     */
    public PFDLayoutLeftAction(PFDView pfdView) {
        super(pfdView);
        putValue(Action.NAME, RB.getStringResource("PFDLayoutLeftAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The Layout strategy
     * will be a LayeredLayoutStrategyInterface with a "Left" flow direction.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        LayoutStrategyInterface layout = view.getPFDLayout();
        // Unlike Down and Right, no strategy is created here; a null or non-layered strategy fails
        // the instanceof test and the click does nothing.
        if (layout instanceof LayeredLayoutStrategyInterface) {
            LayeredLayoutStrategyInterface layeredLayout = (LayeredLayoutStrategyInterface) layout;
            layeredLayout.setFlowDirection("Left");
            // Layout runs after the direction change so the diagram is redrawn flowing left.
            view.doPFDLayout(true);
        }
    }

    private static final long serialVersionUID = 8574870841416520785L;
}
