/*
 * Tree component that reports, for a path, the full URL of its last DAVTreeNode, or null when the
 * last component is another kind of node; DNDTree is an inner class, so davtree serves as its
 * enclosing instance.
 */
package com.ralnoro.services.webdav.tools;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

class DAVTreeClosure extends DAVTree.DNDTree {
    private final DAVTree tree;

    DAVTreeClosure(DAVTree davtree, TreeModel treemodel, boolean flag, boolean flag1) {
        davtree.super(treemodel, flag, flag1);
        tree = davtree;
    }

    public String getPathName(TreePath treepath) {
        Object obj = treepath.getLastPathComponent();
        if (obj instanceof DAVTreeNode)
            return ((DAVTreeNode)obj).fullName;
        else
            return null;
    }
}
