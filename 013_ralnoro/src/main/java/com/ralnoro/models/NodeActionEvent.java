/*
 * An action event about a tree node that carries the NodeView it concerns and one of the command
 * strings below. A listener can mark it consumed, and the code that fired it can read isConsumed
 * afterwards to decide whether to go on.
 */
package com.ralnoro.models;

import com.ralnoro.visuals.NodeView;

import java.awt.event.ActionEvent;

/**
 * An <code>ActionEvent</code> to allow the <code>TreeModel</code> to veto
 * or allow internal node events: expanding, collapsing, etc.
 *
 */
public class NodeActionEvent extends ActionEvent{
    static final long serialVersionUID = 6570037391494890103L;
    /** Default node action */
    public static final String DEFAULT_ACTION = "defaultAction";
    public static final String EXPANDING = "expanding";
    public static final String EXPANDED = "expanded";
    public static final String EXPAND_ALL_STARTING = "expandAllStarting";
    public static final String EXPAND_ALL_ENDING = "expandAllEnding";
    public static final String COLLAPSING = "collapsing";
    public static final String COLLAPSED = "collapsed";
    public static final String COLLAPSE_ALL_STARTING = "collapseAllStarting";
    public static final String COLLAPSE_ALL_ENDING = "collapseAllEnding";

    /**
     * Transient, so a serialized event comes back with a null node.
     */
    private transient NodeView node;

    public NodeActionEvent(Object source, int id, String command, NodeView node) {
        super(source, id, command);
        this.node = node;
        consumed = false;
    }
    public NodeActionEvent(Object source, int id, String command, int modifiers, NodeView node) {
        super(source, id, command, modifiers);
        this.node = node;
        consumed = false;
    }
    public NodeView getNode() {
        return node;
    }
    /**
     * AWTEvent declares isConsumed and consume as protected, and overriding them as public lets
     * listeners outside java.awt call them.
     */
    public boolean isConsumed() {
        return consumed;
    }
    public void consume() {
        consumed = true;
    }
}
