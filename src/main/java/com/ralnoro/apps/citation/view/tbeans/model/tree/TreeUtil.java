package com.ralnoro.apps.citation.view.tbeans.model.tree;


import java.util.Enumeration;
import java.util.LinkedList;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Walks and marks the nodes of the trees shown by the tree views.
 */
public final class TreeUtil
{
    private TreeUtil()
    {
    }

    /**
     * Visits the given node and its descendants level by level, nearest the root first. The walk
     * ends as soon as the visitor returns false for a node or reports that it needs no more.
     */
    public static void walkTreeBreadthFirst(javax.swing.tree.TreeNode rootNode, NodeVisitorInterface visitor)
    {
        // A null root or visitor means there is nothing to walk; no exception is thrown.
        if (rootNode == null || visitor == null)
        {
            return;
        }
        // A first-in, first-out queue: children join at the end and nodes leave from the front,
        // which gives the level-by-level order.
        LinkedList queue = new LinkedList();
        queue.add(rootNode);
        while (!queue.isEmpty())
        {
            javax.swing.tree.TreeNode node = (javax.swing.tree.TreeNode) queue.removeFirst();
            // The abort check comes after the visit, so the node that ends the walk counts as
            // visited, but its children are never queued.
            if (!visitor.visitNode(node) || visitor.isAbortVisitation())
            {
                return;
            }
            for (Enumeration children = node.children(); children.hasMoreElements();)
            {
                queue.add(children.nextElement());
            }
        }
    }

    /**
     * Marks every tree view node on the path from the root down to the given node (the node
     * included) as expanded, so that the node shows when the tree is drawn.
     */
    public static void markNodesInPathAsExpanded(DefaultMutableTreeNode node)
    {
        if (node == null)
        {
            return;
        }
        javax.swing.tree.TreeNode[] path = node.getPath();
        for (int i = 0; i < path.length; i++)
        {
            // Only nodes of the servlet tree model carry an expanded flag; other Swing nodes on
            // the path are skipped.
            if (path[i] instanceof com.ralnoro.servlet.tbeans.models.TreeNode)
            {
                ((com.ralnoro.servlet.tbeans.models.TreeNode) path[i]).setExpanded(true);
            }
        }
    }
}
