package com.ralnoro.graphics.sg.util;

import java.util.EventObject;

/**
 * An undoable action of an SG object, sent to its {@link SGActionListener}s. The source is the
 * {@link UnDoable} that acted; the action is what it needs to undo it (a saved state, a command
 * string such as "move:2:0", the changed elements), passed back to
 * {@link UnDoable#undo(Object)}.
 */
public class SGActionEvent extends EventObject {

    private final Object action;

    public SGActionEvent(Object source, Object action) {
        super(source);
        this.action = action;
    }

    public Object getAction() {
        return action;
    }

    /** Undoes this action on its source, when the source is undoable; returns the undo result. */
    public Object undo() {
        // A source that is not UnDoable undoes nothing and gives null.
        return source instanceof UnDoable ? ((UnDoable) source).undo(action) : null;
    }
}
