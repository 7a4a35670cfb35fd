package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDLayoutUpAction is an Action for "upward" layout strategies.  If
 * the PFDView does not use a LayeredLayoutStrategyInterface, then the
 * Action does nothing.
 *
 */
public class PFDLayoutUpAction extends PFDAbstractAction {
    /**
     * Creates a new PFDLayoutUpAction.
     * @param pfdView The PFDView to attach this Action to.
     */
    public PFDLayoutUpAction(PFDView pfdView) {
        super(pfdView);
        putValue(Action.NAME, RB.getStringResource("PFDLayoutUpAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The Layout strategy
     * will be a LayeredLayoutStrategyInterface with a "Up" flow direction.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        LayoutStrategyInterface layout = view.getPFDLayout();
        // No strategy is created here; a null or non-layered strategy fails the instanceof test
        // and the click does nothing.
        if (layout instanceof LayeredLayoutStrategyInterface) {
            LayeredLayoutStrategyInterface layeredLayout = (LayeredLayoutStrategyInterface) layout;
            layeredLayout.setFlowDirection("Up");
            // Layout runs after the direction change so the diagram is redrawn flowing up.
            view.doPFDLayout(true);
        }
    }

    private static final long serialVersionUID = -3528845529859537525L;
}
