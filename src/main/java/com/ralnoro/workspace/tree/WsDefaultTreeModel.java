package com.ralnoro.workspace.tree;

import com.ralnoro.workspace.WsTreeNode;

import java.text.Collator;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * The default {@link WsTreeModel}: a DefaultTreeModel whose nodes are WsTreeNodes. The children
 * of a sorted node are kept in the order of their names as the default locale collates them
 * (case and accents are not told apart).
 */
public class WsDefaultTreeModel extends DefaultTreeModel implements WsTreeModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Made on first use by compareNames; being transient, it is null again after deserialization
	 * and is then made anew.
	 */
	private transient Collator m_collator;

	/**
	 * @param nodeRoot the root of the tree
	 */
	public WsDefaultTreeModel(TreeNode nodeRoot)
	{
		super(nodeRoot);
	}

	public void addChild(WsTreeNode nodeChild, WsTreeNode nodeParent)
	{
		nodeChild.setTreeModel(this);
		// An unsorted parent takes the child at the end; a sorted one takes it at the place of its
		// name.
		int iIndex = nodeParent.getChildCount();
		if (nodeParent.isSorted())
			iIndex = findSortedIndex(nodeParent, nodeChild);
		insertNodeInto(nodeChild, nodeParent, iIndex);
	}

	public void removeChild(WsTreeNode nodeChild)
	{
		if (nodeChild.getParent() != null)
			removeNodeFromParent(nodeChild);
	}

	public void removeAllChildren(WsTreeNode nodeParent)
	{
		int nChildren = nodeParent.getChildCount();
		if (nChildren == 0)
			return;
		// The indexes 0 to n-1 and the children are taken before removal, so one event reports
		// every removed child; an empty parent fires none.
		int[] aiIndexes = new int[nChildren];
		Object[] aoChildren = new Object[nChildren];
		for (int i = 0; i < nChildren; i++)
		{
			aiIndexes[i] = i;
			aoChildren[i] = nodeParent.getChildAt(i);
		}
		nodeParent.removeAllChildren();
		nodesWereRemoved(nodeParent, aiIndexes, aoChildren);
	}

	public void resortChild(WsTreeNode nodeChild)
	{
		WsTreeNode nodeParent = (WsTreeNode) nodeChild.getParent();
		if (nodeParent == null)
		{
			nodeChanged(nodeChild);
			return;
		}
		// Taken out first so that findSortedIndex neither compares the node with itself nor counts
		// its old place.
		removeNodeFromParent(nodeChild);
		insertNodeInto(nodeChild, nodeParent, findSortedIndex(nodeParent, nodeChild));
	}

	/**
	 * @return the index before the first child whose name sorts after the node's
	 */
	protected int findSortedIndex(WsTreeNode nodeParent, WsTreeNode nodeChild)
	{
		String sName = String.valueOf(nodeChild);
		int nChildren = nodeParent.getChildCount();
		// Equal names go after the children already there: adding "b" to [a, B, c] gives index 2,
		// since "b" and "B" compare equal.
		for (int i = 0; i < nChildren; i++)
		{
			if (compareNames(sName, String.valueOf(nodeParent.getChildAt(i))) < 0)
				return i;
		}
		return nChildren;
	}

	/**
	 * Compares two node names in the collating order of the default locale.
	 */
	protected int compareNames(String sName1, String sName2)
	{
		if (m_collator == null)
		{
			m_collator = Collator.getInstance();
			// PRIMARY strength ignores case and accents, so "Alpha" and "alpha" compare equal.
			m_collator.setStrength(Collator.PRIMARY);
		}
		return m_collator.compare(sName1, sName2);
	}
}
