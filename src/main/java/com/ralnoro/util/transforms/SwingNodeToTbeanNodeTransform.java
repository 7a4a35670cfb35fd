package com.ralnoro.util.transforms;

import com.ralnoro.dataselectors.dataitems.DataItemTreeNodeInfo;
import com.ralnoro.servlet.tbeans.models.TreeNode;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Turns a Swing tree node of the data item selectors (a DefaultMutableTreeNode whose user object
 * is a DataItemTreeNodeInfo) into a node of the HTML tree views: a TreeNode named by the item id,
 * showing the item text, with the item's URL, description, images and enabled/expanded state.
 * The item info stays the new node's user object. Children already under the Swing node are
 * turned the same way and added in order. A node whose user object is not an item info gets a
 * TreeNode showing that object's text; anything that is not a tree node is given back unchanged.
 */
public class SwingNodeToTbeanNodeTransform implements TransformInterface {

	public Object transform(Object object) throws TransformException {
		// A TreeNode is handed back as it is, so transforming it a second time does no harm.
		if (!(object instanceof DefaultMutableTreeNode) || object instanceof TreeNode)
			return object;
		DefaultMutableTreeNode swingNode = (DefaultMutableTreeNode) object;
		Object userObject = swingNode.getUserObject();
		TreeNode node;
		if (userObject instanceof DataItemTreeNodeInfo) {
			DataItemTreeNodeInfo info = (DataItemTreeNodeInfo) userObject;
			node = new TreeNode(info.getItemId(), info.getItemText());
			node.setUserObject(info);
			node.setText(info.getItemText());
			// Optional fields are set only when present, so the TreeNode keeps its own values for
			// the rest.
			if (info.getItemURL() != null)
				node.setURL(info.getItemURL());
			if (info.getItemDescription() != null)
				node.setDescription(info.getItemDescription());
			if (info.getDefaultImage() != null)
				node.setDefaultImage(info.getDefaultImage());
			if (info.getDisabledImage() != null)
				node.setDisabledImage(info.getDisabledImage());
			node.setEnabled(info.getEnabled());
			node.setExpanded(info.getExpanded());
		} else {
			// A null user object gives an empty label instead of failing.
			String text = userObject == null ? "" : userObject.toString();
			node = new TreeNode(text);
			node.setUserObject(userObject);
			node.setText(text);
		}
		// Recurses depth first over the children, so a deep tree needs an equally deep call stack.
		for (Enumeration e = swingNode.children(); e.hasMoreElements();) {
			Object child = transform(e.nextElement());
			// A child that did not become a tree node is left out of the result.
			if (child instanceof DefaultMutableTreeNode)
				node.add((DefaultMutableTreeNode) child);
		}
		return node;
	}
}
