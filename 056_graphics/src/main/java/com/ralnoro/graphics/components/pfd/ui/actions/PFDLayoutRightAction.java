package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.util.layout.LayeredLayoutStrategy;
import com.ralnoro.graphics.interfaces.LayeredLayoutStrategyInterface;
import com.ralnoro.graphics.interfaces.LayoutStrategyInterface;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDLayoutRightAction is an Action for "rightward" layout strategies.  If
 * the PFDView has no layout strategy, a LayeredLayoutStrategy is created and
 * used.  Any other layout strategy that is not a LayeredLayoutStrategyInterface
 * is left unchanged.
 *
 */
public class PFDLayoutRightAction extends PFDAbstractAction {
    /**
     * Creates a new PFDLayoutRightAction.
     * @param pfdView The PFDView to attach this Action to.
     */
    public PFDLayoutRightAction(PFDView pfdView) {
        super(pfdView);
        putValue(Action.NAME, RB.getStringResource("PFDLayoutRightAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The Layout strategy
     * will be a LayeredLayoutStrategyInterface with a "Right" flow direction.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        LayoutStrategyInterface layout = view.getPFDLayout();
        // With no strategy yet, a LayeredLayoutStrategy is created and installed on the view, so a
        // first Right click still lays the diagram out.
        if (layout == null) {
            layout = new LayeredLayoutStrategy();
            view.setPFDLayout(layout);
        }
        // A non-null strategy of any other kind falls through untouched and no layout is run.
        if (layout instanceof LayeredLayoutStrategyInterface) {
            LayeredLayoutStrategyInterface layeredLayout = (LayeredLayoutStrategyInterface) layout;
            layeredLayout.setFlowDirection("Right");
            // Layout runs only after the flow direction is set, so the new direction takes effect
            // in this same pass.
            view.doPFDLayout(true);
        }
    }

    private static final long serialVersionUID = 271459094862929685L;
}
