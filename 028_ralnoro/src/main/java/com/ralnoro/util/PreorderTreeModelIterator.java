/*
 * Walks a Swing TreeModel in preorder from the root: each node comes before its children, and
 * children go left to right. next() returns the node found one step ahead and computes the
 * following one. parentStack holds the ancestors of that upcoming node, and the walk ends when
 * climbing back up empties it. Removal is unsupported.
 */
package com.ralnoro.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.TreeModel;

public class PreorderTreeModelIterator implements Iterator
{
	private Object next;
	private List parentStack;
	private TreeModel model;
	
	public PreorderTreeModelIterator(TreeModel model)
	{
		this.model = model;
		next = model.getRoot();
		parentStack = new ArrayList();
	}
	

	public boolean hasNext()
	{
		return next != null;
	}
	
	
	public Object next()
	{
		Object result = next;
		next = getNext(next);
		return result;
	}
	
	
	public void remove()
	{
		throw new UnsupportedOperationException();
	}
	
	
	public Object[] getParentStack()
	{
		return parentStack.toArray();
	}
	
	
	private Object getNext(Object last)
	{
		Object result;
		// Descending to the first child pushes the current node as its parent.
		if (!model.isLeaf(last) && model.getChildCount(last) > 0)
		{
			Object p = last;
			result = model.getChild(p, 0);
			parentStack.add(p);
		}
		else
		{
			result = getSibling(last);
		}
		return result;
	}
	
	
	// Next sibling of last; once a parent is exhausted, climbs up to the parent's sibling.
	private Object getSibling(Object last)
	{
		Object result;
		int numberOfParents = parentStack.size();
		if (numberOfParents <= 0)
		{
			result = null;
		}
		else 
		{
			Object parent = parentStack.get(numberOfParents - 1);
			int childCount = model.getChildCount(parent);
			int nodeNumber = model.getIndexOfChild(parent, last);
			if (nodeNumber + 1 < childCount)
			{
				result = model.getChild(parent, nodeNumber+1);
			}
			else
			{
				// An exhausted parent is popped, and the search continues with that parent's next
				// sibling.
				parentStack.remove(parent);
				result = getSibling(parent);
			}
		}
		return result;
	}	
}
