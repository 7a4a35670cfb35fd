package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * The PFDRunLayoutAction is a UI Action to run layout on the PFDView.
 *
 */
public class PFDRunLayoutAction extends PFDAbstractAction {
    /**
     * Creates a new PFDRunLayoutAction.
     * @param pfdView The PFDView on which to run the layout.
     */
    public PFDRunLayoutAction(PFDView pfdView) {
        super(pfdView);
        Icon icon = PFDIconManager.getIcon("AutoLayout.gif");
        putValue(Action.SMALL_ICON, icon);
        // A tooltip and a name are both set, so the action can show as a toolbar button or as a
        // menu item.
        putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("PFDRunLayoutAction.tip"));
        putValue(Action.NAME, RB.getStringResource("PFDRunLayoutAction.name.txt"));
    }

    /**
     * This method is called when the Aciton is performed.  The layout is performed
     * on the PFDView.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (view != null) {
            // The true argument is the same one the layout direction actions pass after changing
            // direction.
            view.doPFDLayout(true);
        }
    }

    private static final long serialVersionUID = 7872737153259474730L;
}
