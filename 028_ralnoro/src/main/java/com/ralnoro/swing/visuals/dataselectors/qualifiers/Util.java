package com.ralnoro.swing.visuals.dataselectors.qualifiers;

import com.ralnoro.dataselectors.LabeledStringValueInterface;
import com.ralnoro.dataselectors.filters.OLAPMemberTreePathFactoryInterface;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Finds tree paths by node value for restoring earlier selections.
 */
public class Util {

    /** Return the TreePath of the node with the given value in a tree model */
    public static TreePath getNodePathByValue(TreeModel treeModel, String nodeValue) {
		
		//use for OLAP
		if(treeModel instanceof OLAPMemberTreePathFactoryInterface) {
			// If the OLAP factory fails, the exception is printed and the generic search below
			// runs instead.
			try {
				List pathNodes = ((OLAPMemberTreePathFactoryInterface)treeModel).getTreePathNodeList(nodeValue);
				
				TreePath tp = new TreePath( pathNodes.toArray() );
				
				return tp;
			}catch(Exception ly) {
				ly.printStackTrace();
			}
		}

		return getNodePathByValue((DefaultMutableTreeNode) treeModel.getRoot(), nodeValue);
    }

	/** Return the TreePath of the node with the given value, traversing the tree from the given node */
	public static TreePath getNodePathByValue(DefaultMutableTreeNode node, String nodeValue) {

		// A null start node or value yields null, which also ends the traversal when the tree has
		// no root.
		if(node == null || nodeValue == null) 
			return null;
		
		LabeledStringValueInterface sValue = (LabeledStringValueInterface) node;
		// Depth-first, pre-order search that moves to the first child, then the next sibling, then
		// an ancestor's next sibling; every node must implement LabeledStringValueInterface with a
		// non-null value.
		if(sValue.getValue().equals(nodeValue)) {
			TreePath treePath = new TreePath(node.getPath());
			return treePath;
			
		}else if(!node.isLeaf()) {
			return getNodePathByValue((DefaultMutableTreeNode) node.getFirstChild(), nodeValue);
		}else {//let's traverse right
			DefaultMutableTreeNode nextNode = node.getNextSibling();

			if(nextNode != null)
				return getNodePathByValue(nextNode,  nodeValue);
			else {//let's go back up and find next node
				nextNode = getNextAncestorSibling(node);
				if(nextNode != null)
					return getNodePathByValue(nextNode,  nodeValue);
			}
		}

		return null;
	
	}
	
	/**
	 * Climbs parents until one has a next sibling; returns null at the root, which ends the
	 * search.
	 */
	private static DefaultMutableTreeNode getNextAncestorSibling(DefaultMutableTreeNode node) {
		
		if(node == null)
			return null;
		
		DefaultMutableTreeNode nextNode = (DefaultMutableTreeNode) node.getParent();
		
		if(nextNode == null)
			return null;
		
		DefaultMutableTreeNode nextSibling = nextNode.getNextSibling();
		
		if(nextSibling != null)
			return nextSibling;
		
		return getNextAncestorSibling(nextNode);
	}

	
}
