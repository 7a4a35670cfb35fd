/*
 * Gives the text for a Swing TreePath's last node. If that node is a TreeNodeAdapter whose model
 * is a NodeInterface, the result is its expanded node text; otherwise it is the node's toString().
 * Null or non-TreePath input returns null.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.swing.models.TreeNodeAdapter;

import javax.swing.tree.TreePath;

public class TreePathToNodeExpandedTextStringTransform
	implements TransformInterface
{
	public static TreePathToNodeExpandedTextStringTransform defaultInstance =
		new TreePathToNodeExpandedTextStringTransform();
		
	public Object transform(Object object)
	{
		if(object == null) return null;
		if(object instanceof TreePath)
		{
			TreePath path = (TreePath)object;
			Object node = path.getLastPathComponent();
			if(node instanceof TreeNodeAdapter)
			{
				SimpleNodeInterface sni =
					((TreeNodeAdapter)node).getModel();
				if(sni instanceof NodeInterface)
				{
					return ((NodeInterface)sni).getNodeExpandedText();
				}
			}
			// Adapters whose model is only a SimpleNodeInterface also end up here.
			return node.toString();
		}

		return null;
	}
}
