package com.ralnoro.swing.util;

import java.util.List;

/**
 * An action that holds an ordered list of entries: actions, nested action lists (shown as
 * submenus) and SEPARATOR markers.
 */
public interface ActionList extends Action {

    /**
     * The marker entry that stands for a separator between groups of actions.
     */
    public static final Object SEPARATOR = new Object() {
        // Object's equals is identity, so only this one instance counts as a separator. toString
        // gives it a readable name.
        public String toString() {
            return "SEPARATOR";
        }
    };

    /**
     * @return the live list of entries (Action, ActionList or SEPARATOR)
     */
    public List getActions();
}
