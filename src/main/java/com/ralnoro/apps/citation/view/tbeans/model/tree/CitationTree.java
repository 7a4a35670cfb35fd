package com.ralnoro.apps.citation.view.tbeans.model.tree;

import com.ralnoro.servlet.tbeans.models.TreeNode;

import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

/**
 * The model of a tree view whose nodes are found by their URL (for the data item trees, the
 * item's id). The index of nodes by URL follows the nodes put in through the model.
 */
public class CitationTree extends DefaultTreeModel
{
    private final HashMap _nodeMap = new HashMap();

    public CitationTree(TreeNode root)
    {
        super(root);
        // Indexing walks children(), which populates every unpopulated AbstractFolderNode, so
        // indexing a subtree loads every unpopulated folder beneath it.
        indexSubtree(root);
    }

    /**
     * Replaces the root; the index is rebuilt from the new root's subtree.
     */
    public void setRoot(javax.swing.tree.TreeNode root)
    {
        // Old entries are dropped even when the new root is null.
        _nodeMap.clear();
        super.setRoot(root);
        indexSubtree(root);
    }

    /**
     * Adds a node (with its subtree) as the last child of the given parent and indexes it.
     */
    public void addNode(TreeNode parent, TreeNode child)
    {
        insertNodeInto(child, parent, parent.getChildCount());
        // Children added to a node directly rather than through this method are not indexed.
        indexSubtree(child);
    }

    /**
     * Removes the root's children and forgets every node but the root.
     */
    public void flushTreeContents()
    {
        Object root = getRoot();
        _nodeMap.clear();
        if (root instanceof MutableTreeNode)
        {
            MutableTreeNode rootNode = (MutableTreeNode) root;
            // Removes from the end so the indices still to be removed don't shift.
            for (int i = rootNode.getChildCount() - 1; i >= 0; i--)
            {
                rootNode.remove(i);
            }
            // Sends one structure event for the root instead of one per removed child.
            nodeStructureChanged(rootNode);
            // Puts the root, now childless, back into the index.
            indexSubtree(rootNode);
        }
    }

    /**
     * @return the node whose URL is the given one, or null
     */
    public TreeNode getNodeByUrl(String url)
    {
        return url == null ? null : (TreeNode) _nodeMap.get(url);
    }

    /**
     * @return the index of the tree's nodes by URL (the map itself, not a copy)
     */
    public HashMap getNodeMap()
    {
        return _nodeMap;
    }

    private void indexSubtree(Object node)
    {
        if (node instanceof TreeNode)
        {
            TreeNode treeNode = (TreeNode) node;
            // Nodes with a null URL are not indexed, and a later node with the same URL replaces
            // the earlier one.
            if (treeNode.getURL() != null)
            {
                _nodeMap.put(treeNode.getURL(), treeNode);
            }
        }
        // Recursion goes through the swing interface, so the descendants of other node types are
        // indexed too.
        if (node instanceof javax.swing.tree.TreeNode)
        {
            for (Enumeration children = ((javax.swing.tree.TreeNode) node).children(); children.hasMoreElements();)
            {
                indexSubtree(children.nextElement());
            }
        }
    }
}
