package com.ralnoro.workspace.tree;

import com.ralnoro.workspace.WsTreeNode;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * The model of a workspace tree, through which the nodes (WsTreeNode) change their children so
 * that the tree is told: adding a child (in sorted place under a sorted parent), removing one or
 * all of a node's children, putting a renamed node back in order, and telling that a node
 * changed.
 */
public interface WsTreeModel extends TreeModel
{
	/**
	 * Adds a child to a node: in name order if the node is sorted, else at the end.
	 *
	 * @param nodeChild the new child
	 * @param nodeParent the node receiving it
	 */
	public void addChild(WsTreeNode nodeChild, WsTreeNode nodeParent);

	/**
	 * Removes a node from its parent.
	 *
	 * @param nodeChild the node to remove
	 */
	public void removeChild(WsTreeNode nodeChild);

	/**
	 * Removes all the children of a node.
	 *
	 * @param nodeParent the node whose children are removed
	 */
	public void removeAllChildren(WsTreeNode nodeParent);

	/**
	 * Moves a node to its place in name order under its (sorted) parent, e.g. after a rename.
	 *
	 * @param nodeChild the node to move
	 */
	public void resortChild(WsTreeNode nodeChild);

	/**
	 * Tells the tree that a node changed (its name or icon).
	 *
	 * @param node the node that changed
	 */
	public void nodeChanged(TreeNode node);
}
