package com.ralnoro.swing.visuals.tableview.actions;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JScrollPane;

/**
 * SelectorAction is the ActionListener implementation for FlexTable Selectors.
 * It centers the Selector window over the viewing component (or its enclosing
 * JScrollPane) if the window has not yet been given a location, and then
 * performs the generic TableViewAction behaviour.
 *
 * @see com.ralnoro.swing.visuals.tableview.actions.TableViewAction
 */

public class SelectorAction extends TableViewAction {

  public static final String RB_KEY = "SelectorAction.";

    /**
     * Default empty constructor.
     */
    public SelectorAction() {
        this(null);
    }

    /**
     * Default constructor with a
     * command to run when the Action is actionPerformed(ed)
     *
     *@param command A BaseCommand of the action
     */
    public SelectorAction(BaseCommand command) {
        super (command);
    }

    /**
     * Default implementation -
     * Centers the selector window if not moved, and calls super.actionPerformed(),
     * which changes and restores the cursor while performing the action.
     *
     * @param ae ActionEvent
     */
    public void actionPerformed(ActionEvent ae) {
        //Use this method to center the popup over the table view
        // if the window has not yet been given a location
        Object obj = getValue("selector");
        if ((getViewer() instanceof Component) && (obj instanceof Window)) {
            JScrollPane jsp = (JScrollPane)Util.getParent((Component)getViewer(), JScrollPane.class);
            Window dialog = (Window)obj;
            // A location of (0, 0) is taken to mean the window has never been placed, so a window
            // the user deliberately moved to the origin is centered again.
            if (dialog.getLocation().x == 0 && dialog.getLocation().y == 0) {
                // Centering over the enclosing JScrollPane keeps the window over the visible part
                // of a large table.
                if (jsp != null)
                    Util.centerOver((Window)obj, jsp);
                else {
                    Util.centerOver((Window)obj, (Component)getViewer());
                }
            }
        }
        // Centering happens before the super call, so the window is already in place when the
        // action shows it.
        super.actionPerformed(ae);
    }
}
