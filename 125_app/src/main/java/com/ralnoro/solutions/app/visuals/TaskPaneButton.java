/*
 * Builds an action label that behaves like a hyperlink. It swaps in a TaskPaneActionIcon, gives
 * the icon and text a hand cursor, and passes itself to that icon's TaskPaneMouseListener so
 * hovering can restyle the label.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.swing.util.Action;

import java.awt.Cursor;

class TaskPaneButton extends ActionLabel {

    public TaskPaneButton(Action action) {
        super(action);
        _actionIcon.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        _actionLabel.setCursor(_actionIcon.getCursor());
        ((TaskPaneMouseListener)getActionIcon().getMouseListener()).setActionLabel(this);
        setToolTipText((String)(action.getValue("ShortDescription")));
    }

    protected ActionIcon newActionIcon(Action action, boolean smallIcon) {
        return new TaskPaneActionIcon(action);
    }
   
}
