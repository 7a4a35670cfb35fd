package com.ralnoro.models.itemlistmanager.tree;

import javax.swing.tree.TreeNode;

/**
 * Helpers for item list trees.
 */
public final class TreeUtil {
    private TreeUtil() {
    }

    /**
     * Returns the logical condition that joins a node to the node before it in reading order: the
     * condition of its parent when it is not the parent's first child, otherwise the one that
     * joins its parent; null for the first node of the tree.
     */
    public static Object getLogicalCondition(ILMTreeNode node) {
        TreeNode parent = node.getParent();
        // A root, or a node whose parent is not an ILMTreeNode, has no condition before it.
        if (!(parent instanceof ILMTreeNode)) {
            return null;
        }
        if (parent.getIndex(node) > 0) {
            return ((ILMTreeNode) parent).getItem();
        }
        // A first child takes the condition that comes before its parent, all the way up to the
        // root.
        return getLogicalCondition((ILMTreeNode) parent);
    }
}
