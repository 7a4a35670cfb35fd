package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.i18n.RB;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Utility methods for expanding trees and collecting tree nodes.
 */
public class TreeUtil {

    /**
     * Expands or Collapses every node in a JTree 
     * 
     * @param tree the JTree to operate on
     * @param expand if <code>true</code>, expand all nodes, else collapse
     * them
     */
    public static void expandAll(final JTree tree, final boolean expand) {

        // Traverse tree from root
        final Object root = tree.getModel()
                                .getRoot();
        // Collapsing walks the whole tree as expanding does, so the descendants' expanded state is
        // cleared as well.
        expandAll(tree, root, expand);

    }

    /**
     * Expands or Collapses every node in a JTree starting from a particular node.
     * 
     * @param tree the JTree to operate on
     * @param startNode - the object to start from
     * @param expand if <code>true</code>, expand all nodes, else collapse
     * them
     */

    public static void expandAll(final JTree tree,
                                 final Object startNode,
                                 final boolean expand) {
        if (tree == null) {
            throw new NullPointerException(RB.getStringResource("NullTree.ex.txt"));
        }
        if (startNode == null) {
            throw new NullPointerException(RB.getStringResource("NullStartNode.ex.txt"));
        }

        TreeModel treeModel = tree.getModel();
        // A tree table model wraps the real tree model, so paths are built from the wrapped one.
        if (treeModel instanceof DefaultTreeTableModel) {
            treeModel = ((DefaultTreeTableModel) treeModel).getTreeModel();
        }

        final TreePath treePath;

        if (treeModel instanceof ParentTreeModel) {
            treePath = ((ParentTreeModel) treeModel).getPathToRoot(startNode);
        } else {
            final Object[] path;
            if (startNode instanceof DefaultMutableTreeNode) {
                // A DefaultMutableTreeNode knows its own path to the root
                path = ((DefaultMutableTreeNode) startNode).getPath();
            } else if ((tree.getModel() instanceof DefaultTreeModel)
                && startNode instanceof TreeNode) {
                path = ((DefaultTreeModel) treeModel).getPathToRoot((TreeNode) startNode);
            } else {
                path = com.ralnoro.swing.visuals.util.TreeUtil.getPathToRoot(treeModel,
                                                                         startNode,
                                                                         true);
            }
            treePath = new TreePath(path);
        }
        treeExpansion(tree, treePath, expand);
    }

    /**
     * Utility function to do the work.
     * 
     * @param tree the tree to work on
     * @param currentPath the path
     * @param expand if <code>true</code>, expand the tree; else collapse
     */
    private static void treeExpansion(final JTree tree,
                                      final TreePath currentPath,
                                      final boolean expand) {
        final TreeModel treeModel = tree.getModel();
        final Object parentNode = currentPath.getLastPathComponent();

        final int childCnt = treeModel.getChildCount(parentNode);

        // Expansion runs top-down so each parent is open before its children are expanded.
        if (expand && childCnt > 0) {
            tree.expandPath(currentPath);
        }

        for (int i = 0; i < childCnt; i++) {
            final Object child = treeModel.getChild(parentNode, i);
            // Traverse children
            if (treeModel.getChildCount(child) > 0) {
                final TreePath path = currentPath.pathByAddingChild(child);

                // Recursive for any child.
                treeExpansion(tree, path, expand);
            }
        }
        // Collapsing bottom-up lets descendants be collapsed before their parent hides them.
        if (!expand && childCnt > 0) {
            // Collapse must be done bottom-up
            tree.collapsePath(currentPath);
        }
    }

    /**
     * Expands every node below the start node that has a leaf child. A node
     * is expanded only once, when its first leaf child is found; leaf nodes
     * themselves are not expanded.
     * 
     * @param tree the JTree to operate on
     * @param startNode the node to start at
     */
    public static void expandAll(final JTree tree, final TreeNode startNode) {
        // startNode is not checked and must be non-null.
        if (tree == null) {
            throw new NullPointerException(RB.getStringResource("NullTree.ex.txt"));
        }

        boolean expanded = false;

        final Enumeration nodeChildren = startNode.children();
        while (nodeChildren.hasMoreElements()) {
            final TreeNode child = (TreeNode) nodeChildren.nextElement();
            // Only the first leaf child triggers expansion; later leaf children still recurse,
            // which returns at once because leaves have no children.
            if (child.isLeaf() && !expanded) {
                expanded = true;

                tree.expandPath(getTreePath(startNode));
                continue;
            }

            expandAll(tree, child);
        }
    }

    /**
     * Get TreePath from the root to the supplied node.
     */
    public static TreePath getTreePath(TreeNode node) {
        final List path = new ArrayList();
        // Walking up the parent links and inserting at index 0 yields root-first order; a node
        // with no parent gives a one-element path.
        while (node != null) {
            path.add(0, node);
            node = node.getParent();
        }
        final Object[] ary = path.toArray();
        final TreePath tp = new TreePath(ary);
        return tp;
    }

    /**
     * Returns all of the leaf nodes for the specified JTree's TreeModel.
     * 
     * @param leafNodes the Collection in which to place the leaf nodes
     * @param treeModel the TreeModel to search
     * @return Collection containing all of the leaf nodes for the specified JTree's TreeModel
     */
    public static Collection getLeafNodes(Collection leafNodes,
                                          final TreeModel treeModel) {

        return getLeafNodes(leafNodes, treeModel, treeModel.getRoot());
    }

    /**
     * If the specified node is a leaf node, it is added to the leafNodes Collection.  Otherwise,
     * This method calls itself for each of the child nodes.
     *
     * @param leafNodesArg the Collection in which to place the leaf nodes, or <code>null</code>
     * to create a new one
     * @param treeModel the TreeModel to search
     * @param node the node to check
     * @return Collection containing all the leaf nodes for the specified JTree's TreeModel
     */
    public static Collection getLeafNodes(final Collection leafNodesArg,
                                          final TreeModel treeModel,
                                          final Object node) {

        // A null collection means a new ArrayList is created and returned.
        final Collection leafNodes = (leafNodesArg == null) ? new ArrayList() : leafNodesArg;

        if (treeModel.isLeaf(node)) {
            // The contains check only covers the start node; leaf children are added without it,
            // so a shared collection can get duplicates.
            if (!leafNodes.contains(node)) {
                leafNodes.add(node);
            }
        }

        final int cnt = treeModel.getChildCount(node);
        for (int i = 0; i < cnt; ++i) {
            final Object child = treeModel.getChild(node, i);

            // Leaf children are added directly, which saves one recursive call each.
            if (treeModel.isLeaf(child)) {
                leafNodes.add(child);
            } else {
                getLeafNodes(leafNodes, treeModel, child);
            }
        }

        return leafNodes;
    }
}
