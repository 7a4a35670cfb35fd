package com.ralnoro.solutions.app.visuals;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Simple tree listener for the java configuration diaplog.
 * Responsible for displaying appropriate data in the details panel when user drills through
 * the configuration tree
 */
class ConfigTreeListener implements TreeSelectionListener {
    private ConfigDetailsPanel _panel;

    /**
     * Construct a tree listener that displays config details in the specified panel
     * @param panel the panel where details are displayed
     */
    public ConfigTreeListener( ConfigDetailsPanel panel ) {
        _panel = panel;
    }

    /**
     * If a node is selected and it contains java configuration details, updates the details panel
     * accordingly
     *
     * @param event the event that characterizes the change
     */
    public void valueChanged(TreeSelectionEvent event) {
        // The cast assumes every node in the tree is a DefaultMutableTreeNode; the selected path's
        // last component is the node the user just picked, and the panel decides what to show for
        // it.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)event.getPath().getLastPathComponent();
        _panel.selectNode( node );
    }
}
