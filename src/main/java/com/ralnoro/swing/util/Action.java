package com.ralnoro.swing.util;

/**
 * A Swing action that can also be run without an ActionEvent: performAction() does the action's
 * work; actionPerformed(ActionEvent) of the implementations calls it.
 */
public interface Action extends javax.swing.Action {

    /**
     * Does the work of this action.
     */
    public void performAction();
}
