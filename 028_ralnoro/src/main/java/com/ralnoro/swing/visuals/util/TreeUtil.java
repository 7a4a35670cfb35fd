package com.ralnoro.swing.visuals.util;

import com.ralnoro.util.PreorderTreeModelIterator;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

/**
 * Contains set of utility methods that may help to work with PreorderTreeIterator.
 *
 */
public abstract class TreeUtil {
    
    /**
     * Checks whether specified objects belong to the same parent node in
     * specified tree model.
     * 
     * @param model a tree model to check against
     * @param o1    first sibling to check for
     * @param o2    second sibling to check for
     * 
     * @return true iff o1 and o2 are siblings in <code>model</code>.
     */
    public static boolean isNodeSibling(TreeModel model, Object o1, Object o2) {
        // Holds the children of the node being examined; it is rebuilt for each node until a
        // shared parent is found.
        List siblings = new ArrayList();
        boolean found = false;
        PreorderTreeModelIterator iterator = new PreorderTreeModelIterator(model);
        while (iterator.hasNext()) {
            Object node = iterator.next();
            // Once a match is found the flag stays true and later nodes are skipped, though the
            // loop still runs through the whole model.
            if (!found) {
                siblings.clear();
                for (int i = 0, childCount = model.getChildCount(node); i < childCount; i++) {
                    siblings.add(model.getChild(node, i));
                }

                // Passing the same object twice reports true whenever it has any parent; a root
                // has no parent, so the result is false.
                found = siblings.contains(o1) && siblings.contains(o2);
            }
        }
            
        return found;
    }
    
    /**
     * Returns the parent stack of specified node as reported by the
     * preorder iterator.
     * 
     * @param model the tree model to use
     * @param node  a node to return the path to root for.
     * 
     * @return the path to root of specified <code>node</code>.
     */
    public static Object[] getPathToRoot(TreeModel model, Object node) {
        // If the node is absent the result is an empty array; if equal nodes occur twice, the last
        // match wins.
        PreorderTreeModelIterator iterator = new PreorderTreeModelIterator(model);
        Object[] parents = new Object[] {};
        
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (o.equals(node)) {
                parents = iterator.getParentStack();
            }
        }
        
        return parents;
    }
    
    /**
     * Returns the path from the root of <code>model</code> down to <code>node</code>, found by a
     * depth-first walk comparing nodes with <code>equals</code>.
     * 
     * @param model       the tree model to use
     * @param node        a node to return the path to root for.
     * @param includeNode if <code>true</code> the path ends with <code>node</code> itself, else
     *                    with its parent.
     * 
     * @return the path, root first; an empty array if <code>node</code> is not in the tree.
     */
    public static Object[] getPathToRoot(TreeModel model, Object node, boolean includeNode) {
        java.util.List<Object> path = new java.util.ArrayList<Object>();
        Object root = model.getRoot();
        if (root == null || !findPath(model, root, node, path)) {
            return new Object[] {};
        }
        if (!includeNode) {
            path.remove(path.size() - 1);
        }
        return path.toArray();
    }

    // Appends current and the nodes below it leading to node; leaves path unchanged if not found.
    private static boolean findPath(TreeModel model, Object current, Object node, java.util.List<Object> path) {
        path.add(current);
        if (current.equals(node)) {
            return true;
        }
        for (int i = 0; i < model.getChildCount(current); i++) {
            if (findPath(model, model.getChild(current, i), node, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }
    
    /**
     * Expands completely specified tree.
     * 
     * @param tree  a tree to expand.
     */
    public static void expandAllNodes(JTree tree) {
        // The row count is re-read each pass, so rows added by an expansion are visited too and
        // the whole tree opens.
        for (int i = 0; i < tree.getRowCount(); i++) {
            if (tree.isCollapsed(i)) {
                tree.expandRow(i);
            }
        }
    }
    
    /**
     * Expands tree to specified level.
     * 
     * @param tree  a tree to perform the expansion.
     * @param n     how many levels to expand. <b>n</b> should be a positive
     * integer.
     */
    public static void expandTreeToLevel(JTree tree, int n) {
        // With the root hidden one pass fewer runs; each pass opens every row collapsed at that
        // moment, adding one level of depth.
        int startRow = (tree.isRootVisible() ? 0 : 1);
        for (int i = startRow; i <= n; i++) {
            // Going from the bottom up keeps the indexes of rows not yet visited stable while
            // expansions add rows below them.
            for (int row = tree.getRowCount() - 1; row >= 0; row--) {
                if (tree.isCollapsed(row)) {
                    tree.expandRow(row);
                }
            }
        }
    }

    /**
     * Assumes preorder order matches row order along the first branch; it stops at the first leaf,
     * expanding only its ancestors.
     */
    public static void expandFirstPath(JTree tree) {
        PreorderTreeModelIterator iterator = new PreorderTreeModelIterator(tree.getModel());
        int r = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (tree.getModel().getChildCount(o) == 0)
                return;
            if (tree.isCollapsed(r)) {
                tree.expandRow(r);
            }
            r++;
        }
    }
}
