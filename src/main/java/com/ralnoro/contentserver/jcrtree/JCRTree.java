package com.ralnoro.contentserver.jcrtree;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;

/**
 * Swing tree over a JCR workspace. Nodes are read lazily: a node's children are added (fully)
 * when the node is about to be expanded, and each new child gets one interim child so that it
 * shows an expand handle when it has children of its own.
 */
public class JCRTree extends JTree implements TreeWillExpandListener {

    private static final long serialVersionUID = 1L;

    public JCRTree(Node root) throws RepositoryException {
        // asksAllowsChildren is true, so a node's expand handle follows getAllowsChildren rather
        // than its current child count.
        super(new DefaultTreeModel(new JCRTreeNode(root), true));
        JCRTreeNode rootNode = (JCRTreeNode) getModel().getRoot();
        // The root is filled before the listener is added, so its children show without a first
        // expand event.
        expandNode(rootNode);
        addTreeWillExpandListener(this);
    }

    /**
     * Populates the node fully and gives each of its children an interim first child.
     */
    protected void expandNode(JCRTreeNode node) throws RepositoryException {
        // The model is told of the new structure only when populateCollections returns true.
        if (node.populateCollections(this, true)) {
            for (int i = 0; i < node.getChildCount(); i++) {
                ((JCRTreeNode) node.getChildAt(i)).populateCollections(this, false);
            }
            ((DefaultTreeModel) getModel()).nodeStructureChanged(node);
        }
    }

    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
        JCRTreeNode node = (JCRTreeNode) event.getPath().getLastPathComponent();
        try {
            expandNode(node);
        } catch (RepositoryException e) {
            // A repository failure vetoes the expansion, so the node stays collapsed and the
            // message travels with the veto.
            throw new ExpandVetoException(event, e.getMessage());
        }
    }

    public void treeWillCollapse(TreeExpansionEvent event) {
    }

}
