/*
 * Shows the console's navigation tree over a DefaultTreeModel rooted at one node, under which each
 * plug-in's root node is appended in turn. The tree registers itself as its own will-expand and
 * expansion listener. It forwards each of the four expansion events to the last node of the
 * event's path when that node implements NodeExpansionInterface; other nodes get nothing.
 * Structural changes go through the DefaultTreeModel, so the view is told of them.
 */
package com.ralnoro.console.visuals;

import com.ralnoro.console.plugins.NodeExpansionInterface;
import com.ralnoro.console.plugins.NodeInterface;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;

/**
 * The console's navigation tree: the plug-ins' root nodes hang under one root, and the nodes are
 * told of their own expansion.
 */
public class ConsoleTree extends JTree implements TreeWillExpandListener, TreeExpansionListener
{
    private static final long serialVersionUID = 1L;

    private final DefaultMutableTreeNode _root;

    public ConsoleTree(String rootName)
    {
        this(new DefaultMutableTreeNode(rootName));
    }

    private ConsoleTree(DefaultMutableTreeNode root)
    {
        // The true makes the model ask each node whether it allows children, so a node with no
        // children yet can still show as expandable and fill itself on expansion.
        super(new DefaultTreeModel(root, true));
        _root = root;
        // The tree listens to itself; no outside registration is needed before the events reach
        // the nodes.
        addTreeWillExpandListener(this);
        addTreeExpansionListener(this);
    }

    /** Hangs a plug-in's root node under the console's root. */
    public void addPluginNode(NodeInterface node)
    {
        ((DefaultTreeModel) getModel()).insertNodeInto(node, _root, _root.getChildCount());
    }

    /** Tells the model that the node's children changed. */
    public void nodeStructureChanged(TreeNode node)
    {
        ((DefaultTreeModel) getModel()).nodeStructureChanged(node);
    }

    /**
     * Gives null for a node that does not implement NodeExpansionInterface, so each handler below
     * skips it.
     */
    private static NodeExpansionInterface expandable(TreeExpansionEvent event)
    {
        final Object node = event.getPath().getLastPathComponent();
        return node instanceof NodeExpansionInterface ? (NodeExpansionInterface) node : null;
    }

    /**
     * An ExpandVetoException thrown by the node's willExpand propagates out of this listener, and
     * JTree then does not expand the path.
     */
    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException
    {
        final NodeExpansionInterface node = expandable(event);
        if (node != null)
        {
            node.willExpand(event);
        }
    }

    /**
     * As with expansion, a veto thrown here keeps the path expanded.
     */
    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException
    {
        final NodeExpansionInterface node = expandable(event);
        if (node != null)
        {
            node.willCollapse(event);
        }
    }

    /**
     * Called after the path has been expanded, unlike treeWillExpand, so a veto is no longer
     * possible.
     */
    public void treeExpanded(TreeExpansionEvent event)
    {
        final NodeExpansionInterface node = expandable(event);
        if (node != null)
        {
            node.expanded(event);
        }
    }

    public void treeCollapsed(TreeExpansionEvent event)
    {
        final NodeExpansionInterface node = expandable(event);
        if (node != null)
        {
            node.collapsed(event);
        }
    }
}
