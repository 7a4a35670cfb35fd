/*
 * Builds a three-level node model, selects a grandchild, collapses its parent and then selects a
 * node in another branch, checking that the tree view keeps a single selected node even when the
 * earlier one is hidden.
 */
package com.ralnoro.swing.visuals;

import static org.junit.Assert.*;

import com.ralnoro.models.Node;

import org.junit.Test;

/** Single selection in the swing tree view. */
public class TreeViewTest {

    @Test
    public void selectingAnotherNodeDeselectsOneUnderACollapsedParent() {
        Node root = new Node("root");
        Node a = new Node("a");
        a.addNodeChild(new Node("a1"));
        root.addNodeChild(a);
        root.addNodeChild(new Node("b"));
        TreeView tree = new TreeView();
        tree.initialize();
        tree.setModel(root);

        NodeView rootView = tree.getRoot();
        rootView.setExpanded(true);
        NodeView aView = (NodeView) rootView.getNodeChild(0);
        aView.setExpanded(true);
        NodeView a1View = (NodeView) aView.getNodeChild(0);
        a1View.setSelected(true);
        // Collapsing a hides a1 while it is still selected, which is the case the next selection
        // must still clear.
        aView.setExpanded(false);
        NodeView bView = (NodeView) rootView.getNodeChild(1);
        bView.setSelected(true);

        assertFalse(a1View.isSelected());
        // The tree reports the view of b as its selected node, not the hidden a1.
        assertSame(bView, tree.getSelectedNode());
    }
}
