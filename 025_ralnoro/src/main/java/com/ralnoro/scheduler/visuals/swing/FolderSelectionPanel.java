/*
 * Wraps a given folder tree in a scroll pane and tracks the node the user or caller last selected.
 * The panel listens to the tree's selection, so m_selectedNode follows clicks, and setSelectedNode
 * and moveDataToView push a stored node back into the tree.
 */
package com.ralnoro.scheduler.visuals.swing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.security.InvalidParameterException;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class FolderSelectionPanel extends StandardPanel implements TreeSelectionListener {

	private static final long serialVersionUID = 1L;
	private JScrollPane m_scrollpane;
	private GridBagConstraints m_scrollpane_gbc;
	private JTree m_tree;
	private DefaultMutableTreeNode m_selectedNode;
	
	/**
	 * A null tree is rejected before any listener is registered.
	 */
	public FolderSelectionPanel(JTree tree) {
		if (tree == null) {
			InvalidParameterException ex = new InvalidParameterException();
			throw ex;
		}
		m_tree = tree;
		_initialize();
	}
	
	private void _initialize() {
		m_tree.addTreeSelectionListener(this);
		m_scrollpane = new JScrollPane(m_tree, 20, 30);
		setLayout(new GridBagLayout());
		// Fill 1 (BOTH) lets the tree take all available space; ipadx 28 adds 28 pixels to the
		// minimum width of the scroll pane.
		m_scrollpane_gbc = new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, 18, 1, new Insets(5, 0, 0,
                0), 28, 0);
		add(m_scrollpane, m_scrollpane_gbc);
	}
	
	public DefaultMutableTreeNode getSelectedNode() {
		return m_selectedNode;
	}

	public boolean setSelectedNode(DefaultMutableTreeNode defaultMutableTreeNode) {
		// getPath runs from the root down to the node, so the last path component is the node
		// itself. The method always returns true.
		TreePath path = new TreePath(defaultMutableTreeNode.getPath());
		m_selectedNode = (DefaultMutableTreeNode) path.getLastPathComponent();
		m_tree.setSelectionPath(path);
		m_tree.scrollPathToVisible(path);
		return true;
	}

	public boolean moveDataToView() {
		if (m_selectedNode != null) {
			TreePath path = new TreePath(m_selectedNode.getPath());
			m_tree.setSelectionPath(path);
			m_tree.scrollPathToVisible(path);
		}
		return true;
	}

	public void valueChanged(TreeSelectionEvent tevent) {
		TreePath treepath = m_tree.getSelectionPath();
		if (treepath != null)
			m_selectedNode = (DefaultMutableTreeNode) treepath.getLastPathComponent();
		else
			m_selectedNode = null;
	}

}
