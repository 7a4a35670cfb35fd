package com.ralnoro.models;

import com.ralnoro.util.Util;

import java.io.Serializable;

/**
 * DefaultTreeDnDDelegate.java
 *
 * This class handles a multitude of DnD operations underlying the DefaultTree.
 * It is useful to note that many Views of a Tree instance are likely to share
 * this helper class, prodiving a within-JVM domain for the Tree (namely the
 * Classloader).
 * <P>
 *
 *
 */
public class DefaultTreeDnDDelegate implements TreeDnDDelegateInterface, Serializable
{
	/**
	 * A shared default instance, can be referred to by the View that is displaying the default Tree as a model
	 */
	public static DefaultTreeDnDDelegate defaultDelegate = new DefaultTreeDnDDelegate();

	public DefaultTreeDnDDelegate()
	{
		/*empty*/
	}

	// -- DraggableTree
	public boolean isDraggable(com.ralnoro.models.SimpleNodeInterface[] nodePath)
	{
		// A drag needs at least the node and its parent on the path, and both must be mutable.
		if (nodePath == null)
		{
			return false;
		}
		if (nodePath.length < 2)
		{
			return false;
		}
		// only the dragged node and its parent need to be MutableSimpleNodeInterfaces
		return (nodePath[nodePath.length - 2] instanceof MutableSimpleNodeInterface) && (nodePath[nodePath.length - 1] instanceof MutableSimpleNodeInterface);
	}

	// -- DropSiteTree
	public boolean isDropSite(com.ralnoro.models.SimpleNodeInterface[] dragNodePath, com.ralnoro.models.SimpleNodeInterface[] dropNodeParentPath, int index)
	{
		if (dropNodeParentPath == null)
		{
			return false;
		}
		if (dropNodeParentPath.length == 0)
		{
			return false;
		}
		// dragged node cannot be copied within its own subtree
		if (contains(dropNodeParentPath, dragNodePath[dragNodePath.length - 1]))
		{
			return false;
		}
		return dropNodeParentPath[dropNodeParentPath.length - 1] instanceof MutableSimpleNodeInterface;
	}

	/**
	 * True when the dragged node sits before the drop position under the same parent. Removing it
	 * first moves later siblings down by one, e.g. dragging child 1 to position 3 lands it at
	 * index 2.
	 */
	private boolean isPreviousSibling(com.ralnoro.models.SimpleNodeInterface[] dragNodePath, com.ralnoro.models.SimpleNodeInterface[] dropNodeParentPath, int position)
	{
		// Both tests must be true to leave early: if the depths match but the parents differ, the
		// sibling scan below still runs.
		if (((dragNodePath.length - 1) != dropNodeParentPath.length) && (Util.unequal((dragNodePath[dragNodePath.length - 2]), ((dropNodeParentPath[dropNodeParentPath.length - 1])))))
		{
			return false;
		}
		// Nothing can come before position 0.
		if (position == 0)
		{
			return false;
		}
		com.ralnoro.models.SimpleNodeInterface parent = dropNodeParentPath[dropNodeParentPath.length - 1];
		com.ralnoro.models.SimpleNodeInterface node = dragNodePath[dragNodePath.length - 1];
		for (int i = 0; i < position; i++)
		{
			if (com.ralnoro.util.Util.equal(node, parent.getNodeChild(i)))
			{
				return true;
			}
		}

		return false;
	}

	public boolean performDrop(com.ralnoro.models.SimpleNodeInterface[] dragNodePath, com.ralnoro.models.SimpleNodeInterface[] dropNodeParentPath, int position)
	{
		// The drop index is corrected before removal, because the removal shifts the indices.
		if (isPreviousSibling(dragNodePath, dropNodeParentPath, position))
		{
			position = position - 1;
		}
		MutableSimpleNodeInterface parentDragNode = (MutableSimpleNodeInterface) dragNodePath[dragNodePath.length - 2];
		MutableSimpleNodeInterface dragNode = (MutableSimpleNodeInterface) dragNodePath[dragNodePath.length - 1];
		MutableSimpleNodeInterface dropNode = (MutableSimpleNodeInterface) dropNodeParentPath[dropNodeParentPath.length - 1];
		// Removes before adding, so the node is never in two places at once.
		parentDragNode.removeNodeChild((SimpleNodeInterface) dragNode);
		dropNode.addNodeChild((SimpleNodeInterface) dragNode, position);

		return true;
	}

	private boolean contains(com.ralnoro.models.SimpleNodeInterface[] path, com.ralnoro.models.SimpleNodeInterface node)
	{
		if (path == null || path.length == 0)
		{
			return false;
		}
		for (int i = 0; i < path.length; i++)
		{
			if (com.ralnoro.util.Util.equal(path[i], node))
			{
				return true;
			}
		}
		return false;
	}
}
