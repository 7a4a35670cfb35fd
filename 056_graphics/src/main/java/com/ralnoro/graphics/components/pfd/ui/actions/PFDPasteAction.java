package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * The PFDPasteAction is an Action to paste into the PFDView at the point
 * where the view was last clicked.
 * 
 * @see com.ralnoro.graphics.components.pfd.PFDView#paste(int x, int y)
 * @see com.ralnoro.graphics.components.pfd.PFDView#getClickedPoint()
 *
 */
public class PFDPasteAction extends PFDAbstractAction {
    /**
     * Creates a new PFDPasteAction.
     * @param pfdView The PFDView to paste into.
     */
    public PFDPasteAction(PFDView pfdView) {
        super(pfdView);
        Icon icon = PFDIconManager.getIcon("Paste.gif");
        putValue(Action.SMALL_ICON, icon);
        putValue(Action.NAME, RB.getStringResource("PFDPasteAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The paste is done
     * at the last clicked point of the PFDView.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (view != null) {
            // Pastes at the view's last clicked point; this code does not check that point for
            // null.
            Point pt = view.getClickedPoint();
            view.paste(pt.x, pt.y);
        }
    }
}
