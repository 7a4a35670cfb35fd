package com.ralnoro.solutions.app.visuals;

import com.ralnoro.swing.util.Action;

import java.awt.event.MouseListener;

/**
 * Supplies TaskPaneMouseListener, which TaskPaneButton casts to when it registers itself.
 */
class TaskPaneActionIcon extends ActionIcon {

    public TaskPaneActionIcon(Action action) {
        super(action);
    }

    /** Returns a special mouse listener for the task pane. */
    protected MouseListener newMouseListener() {
        return new TaskPaneMouseListener(this);
    }
   
}
