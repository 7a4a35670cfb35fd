/*
 * Static helpers for a Swing tree whose root holds a DataTreeInfo, whose inner DataTreeGroupNode
 * nodes carry a level index and a set of observation indexes, and whose leaves may be
 * DataTreeResponseNode objects. Some methods navigate the tree, some format a leaf's responses as
 * text, and some turn the groups above a node into a filter: either obs= terms or an int array
 * from intersected index sets, or name=value terms. copyTree rebuilds a pruned tree by passing
 * each leaf's ancestor path to addGroupPath.
 */
package com.ralnoro.graphics.util.gtk.datatree;

import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.ValueMap;
import com.ralnoro.graphics.util.gtk.Variable;

import java.text.Format;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class DataTreeUtil
{
	/**
	 * Walks down from root, reusing a matching child at each step or attaching a copy of the path
	 * element, and returns the deepest node; an empty path returns root. With addValueIndex set, a
	 * reused node absorbs the element's value indexes. A non-group element throws
	 * IllegalStateException, and nodes added for earlier elements stay attached.
	 */
	public static DataTreeGroupNode addGroupPath(DataTreeGroupNode root, List path, boolean addValueIndex)
	{
		if (path.size() <= 0)
			return root;
			
		DataTreeGroupNode currentNode = root;
		int n = path.size();
		for (int i = 0; i < n; i++)
		{
			Object o = path.get(i);
			if (!(o instanceof DataTreeGroupNode))
				throw new IllegalStateException("Elements of path list must be of type "+DataTreeGroupNode.class.getName()+".");
			DataTreeGroupNode pe = (DataTreeGroupNode)o;

			DataTreeGroupNode groupChild = currentNode.findGroupNodeChild(pe);
			if (groupChild == null)
			{	
				groupChild = (DataTreeGroupNode)pe.copy();
				currentNode.add(groupChild);
			}
			else if (addValueIndex)
			{	
				groupChild.addValueIndex( pe.getFirstValueIndex() );
				groupChild.getValueIndexSet().addAll( pe.getValueIndexSet() );
			}
			currentNode = groupChild;
		}
		return currentNode;
	}
		
	
	/**
	 * Leaves come in depth-first (post-order) order; a null or childless root gives an empty
	 * array, so the root never counts as its own leaf.
	 */
	public static DefaultMutableTreeNode[] createLeafNodeArray(DefaultMutableTreeNode root)
	{
		java.util.List l = new java.util.ArrayList();
		
		if ((root != null) && (root.getChildCount() > 0))
		{
			Enumeration nodes = root.depthFirstEnumeration();
			while(nodes.hasMoreElements())
			{
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes.nextElement();
				if (node.isLeaf())
					l.add(node);
			}
		}
		
		int leafNodeCount = l.size();
		DefaultMutableTreeNode[] leafNodes = new DefaultMutableTreeNode[leafNodeCount];
		for (int i=0; i<leafNodeCount; i++)
			leafNodes[i] = (DefaultMutableTreeNode)l.get(i);
			
		return leafNodes;			
	}	


	/**
	 * Starts at the leaf's parent and climbs while the current node has a parent, so the root is
	 * never tested; no match gives null.
	 */
	public static DataTreeGroupNode findGroupAtLevel(DataTreeResponseNode leaf, int levelIndex)
	{
		DataTreeGroupNode result = null;
		DataTreeGroupNode current = (DataTreeGroupNode)leaf.getParent();
		while (current.getParent() != null)
		{
			DataTreeGroupNode g = current;
			if (g.getLevelIndex() == levelIndex)
			{
				result = g;
				break;
			}
				
			current = (DataTreeGroupNode)current.getParent();
		}
		return result;			
	}
	
	/**
	 * Same climb, but node itself is the first candidate.
	 */
	public static DataTreeGroupNode findGroupAtLevel(DataTreeGroupNode node, int levelIndex)
	{
		DataTreeGroupNode result = null;
		DataTreeGroupNode current = node;
		while (current.getParent() != null)
		{
			DataTreeGroupNode g = current;
			if (g.getLevelIndex() == levelIndex)
			{
				result = g;
				break;
			}
				
			current = (DataTreeGroupNode)current.getParent();
		}
		return result;			
	}
	
	/**
	 * One label=value string per response, in index order. Numbers are formatted as a Double and
	 * text as a String by the variable's Format, then trimmed; without a Format the raw value is
	 * used, e.g. "weight=3.5". A MissingValueException puts the default missing-value label after
	 * the equals sign.
	 */
	public static String[] getResponseStrings(DataTreeResponseNode responseNode, DataTreeInfo info)
	{
		String[] result = null;

		int responseCount = responseNode.getResponseCount();
		result = new String[responseCount];

		for (int i=0; i<responseCount; i++)
		{
			StringBuffer sb = new StringBuffer();

			Variable v = info.getResponseVariableAt(i);
			Format f = v.getJavaFormat();

			sb.append(v.getLabel());
			sb.append("=");

			try
			{
				if (responseNode.isNumeric(info, i))
				{
					double d = responseNode.getDoubleValue(i);
					if (f != null)
						sb.append(f.format( new Double(d) ).trim());
					else
						sb.append(d);
				}
				else 
				{
					String s = responseNode.getStringValue(i);
					if (f != null)
						sb.append(f.format(s).trim());
					else
						sb.append(s);
				}
			}
			catch (MissingValueException e)
			{
				sb.append(ValueMap.getDefaultMissingValueLabel(e.getMissingValue()));
			}
		
			result[i] = sb.toString();
					
		}
		return result;
	}

	/**
	 * Joins with ", ", e.g. "a=1, b=x"; no responses give "".
	 */
	public static String getResponseString(DataTreeResponseNode responseNode, DataTreeInfo info)
	{
		String[] s = getResponseStrings(responseNode, info);
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<s.length; i++)
		{
			if (i > 0)
				sb.append(", ");
			sb.append(s[i]);
		}
		return sb.toString();
	}
	
	
	/**
	 * Follows first children for levelIndex+1 steps and returns the last group met at levelIndex,
	 * or null. A non-group first child ends the descent, and a childless node stays current; a
	 * negative levelIndex returns null.
	 */
	public static DataTreeGroupNode getLeftMostNodeAtLevel(DataTreeGroupNode root, int levelIndex)
	{
		DataTreeGroupNode r = null;
		DataTreeGroupNode current = root;
		int li = levelIndex;
		while (li >= 0)
		{
			if (current != null)
			{
				if (current.getChildCount() > 0)
				{
					TreeNode n = current.getChildAt(0);
					if (n instanceof DataTreeGroupNode)
					{
						current = (DataTreeGroupNode)n;
						if (current.getLevelIndex() == levelIndex)
						{
							r = current;
						}
					}
					else
						current = null;
				}
			}
			li--;	
		}
		return r;
	}

	public static String getPathWhereExpression(DataTreeGroupNode node)
	{
		return getPathWhereExpression(node, null);
	}

	public static String getPathWhereExpression(DataTreeGroupNode node1, DataTreeGroupNode node2, boolean byObservation)
	{
		if (byObservation)
			return getPathWhereExpressionByObservation(node1, node2);
		else
			return getPathWhereExpressionByValue(node1, node2);
	}
	
	public static String getPathWhereExpression(DataTreeGroupNode node1, DataTreeGroupNode node2)
	{
		return getPathWhereExpressionByObservation(node1, node2);
	}
	
	/**
	 * An empty set means that path imposes nothing, so the other set's expression is used; both
	 * empty give null. Non-empty sets sharing nothing yield "(obs=-1)".
	 */
	private static String getPathWhereExpressionByObservation(DataTreeGroupNode node1, DataTreeGroupNode node2)
	{
		String result = null;
		HashSet obs1 = new HashSet();
		HashSet obs2 = new HashSet();
		getPathValueIndexIntersection(node1, obs1);
		getPathValueIndexIntersection(node2, obs2);
			
		if (obs1.isEmpty() || obs2.isEmpty())
		{
			if (!obs1.isEmpty())
				result = getWhereExpression(obs1);
			else if (!obs2.isEmpty())
				result = getWhereExpression(obs2);
		}
		else 
		{
			obs1.retainAll(obs2);
			result = getWhereExpression(obs1);
		}
		
		return result;
	}
	
	
	/**
	 * Climbs to, but not including, the root, naming each level's group variable from the root's
	 * DataTreeInfo, so terms run deepest first. Non-numbers are quoted: node "A" at level 1 under
	 * node 2 at level 0, with variables g1 and g0, gives (g1="A" and g0=2). The root gives null.
	 */
	private static String getPathWhereExpressionByValue(DataTreeGroupNode node)
	{
		String result = null;
		if (node.isRoot() == false)
		{
			StringBuffer sb = new StringBuffer();
			sb.append("(");
			DataTreeGroupNode root = (DataTreeGroupNode)node.getRoot();
			DataTreeInfo info = (DataTreeInfo)root.getValue();
			while (node.isRoot() == false)
			{
				String name = info.getGroupVariableAt(node.getLevelIndex()).getName(); 
				Object value = node.getValue();
				if ((value instanceof Number) == false)
					value = "\""+value.toString()+"\"";
			
				sb.append(name+"="+value.toString());
				
				node = (DataTreeGroupNode)node.getParent();
				if (node.isRoot() == false)
					sb.append(" and ");
			}
			sb.append(")");
			result = sb.toString();
		}
		return result;
	}
	
	/**
	 * A null side is dropped; two expressions are joined by the bare word and, giving e.g.
	 * (a=1)and(b=2).
	 */
	private static String getPathWhereExpressionByValue(DataTreeGroupNode node1, DataTreeGroupNode node2)
	{
		String result = null;
	
		String exp1 = getPathWhereExpressionByValue(node1);
		String exp2 = getPathWhereExpressionByValue(node2);
		
		if ((exp1 == null) || (exp2 == null))
		{
			if ((exp1 == null) && (exp2 == null))
				result = null;
			else if (exp1 != null)
				result = exp1;
			else
				result = exp2;
		}		
		else
		{
			result = exp1 + "and" + exp2;
		}
		
		return result;
	}
		
	
	public static int[] getPathIncludeList(DataTreeGroupNode node)
	{
		return getPathIncludeList(node, null);
	}
	
	public static int[] getPathIncludeList(DataTreeGroupNode node1, DataTreeGroupNode node2)
	{
		HashSet obs1 = new HashSet();
		HashSet obs2 = new HashSet();
		getPathValueIndexIntersection(node1, obs1);
		getPathValueIndexIntersection(node2, obs2);
			
		// an empty set means the path places no restriction
		if (obs1.isEmpty())
			obs1.addAll(obs2);
		else if (!obs2.isEmpty())
		{
			obs1.retainAll(obs2);
			// disjoint paths include no observation, as with "(obs=-1)" in getWhereExpression
			if (obs1.isEmpty())
				return new int[] { -1 };
		}
		
		return getIncludeList(obs1);
	}
	
	
	/**
	 * Collects the indexes shared by every group from node up to the first node with a negative
	 * level. The set is seeded from the level-0 ancestor because retainAll on an empty set would
	 * stay empty; a null node or a negative level leaves obs untouched.
	 */
	private static void getPathValueIndexIntersection(DataTreeGroupNode node, HashSet obs)
	{
		if ((node != null) && (node.getLevelIndex() >= 0))
		{
			DataTreeGroupNode gn = findGroupAtLevel(node, 0);
			obs.addAll(gn.getValueIndexSet());
			
			while ((node != null) && (node.getLevelIndex() >= 0))
			{
				HashSet s = node.getValueIndexSet();
				obs.retainAll(s);
				node = (DataTreeGroupNode)node.getParent();
			}
		}
	}
	
	
	
	/**
	 * Terms such as (obs=3|obs=7) follow HashSet iteration order, which is not fixed; an empty set
	 * gives "(obs=-1)", so null is never returned.
	 */
	public static String getWhereExpression(HashSet obs)
	{
		String result = null;
		StringBuffer sb = new StringBuffer();
	
		if (obs.isEmpty() == false)
		{
			int count = 0;
			sb.append("(");
			Iterator iter = obs.iterator();
			while (iter.hasNext())
			{
				Object o = iter.next();
				if (count > 0)
					sb.append("|");
				count++;
				
				sb.append("obs=");
				sb.append(o);
			}
			sb.append(")");
			result = sb.toString();
		}	
		else
		{
			result = "(obs=-1)";
		}
		return result;
	}
	
	
	/**
	 * Elements must be Integer or the cast throws ClassCastException; order is the set's iteration
	 * order.
	 */
	public static int[] getIncludeList(HashSet obs)
	{
		int[] result = new int[obs.size()];
		
		if (obs.isEmpty() == false)
		{
			int i = 0;
			Iterator iter = obs.iterator();
			while (iter.hasNext())
			{
				Object o = iter.next();
				result[i++] = ((Integer)o).intValue();
			}
		}
		
		return result;
	}
	
	
	/**
	 * Builds a tree holding only the group paths to the given nodes plus copies of the response
	 * leaves, with DataTreeInfo and root indexes taken from the first entry's root. A response
	 * leaf adds its parent's path and a copy of itself; any other entry is treated as a group.
	 * addGroupPath runs without merging indexes, so shared prefixes become one branch.
	 */
	public static DataTreeGroupNode copyTree(DefaultMutableTreeNode[] leafNodeArray)
	{
		int leafCount = leafNodeArray.length;
		DataTreeGroupNode newRoot = new DataTreeGroupNode();
		if (leafCount == 0)
		{
			newRoot.setValue(new DataTreeInfo());
		}
		else
		{
			java.util.List path = new ArrayList();
		
			DataTreeGroupNode root = (DataTreeGroupNode)leafNodeArray[0].getRoot();
			DataTreeInfo info = (DataTreeInfo)root.getValue();
			DataTreeInfo newInfo = new DataTreeInfo(info);
			newRoot.setValue(newInfo);
			newRoot.getValueIndexSet().clear();
			newRoot.getValueIndexSet().addAll(root.getValueIndexSet());
			
			for (int i=0; i<leafCount; i++)
			{
				DataTreeGroupNode gn = null;
				
				DefaultMutableTreeNode node = leafNodeArray[i];
				if (node instanceof DataTreeResponseNode)
				{
					DataTreeResponseNode leaf = (DataTreeResponseNode)leafNodeArray[i];
					gn = (DataTreeGroupNode)leaf.getParent();
				}
				else
					gn = (DataTreeGroupNode)node;
				
				path.clear();
				// Prepending yields the root's child first, the top-down order addGroupPath walks.
				while (gn.getParent() != null)
				{
					path.add(0, gn);
					gn = (DataTreeGroupNode)gn.getParent();
				}
				
				gn = DataTreeUtil.addGroupPath(newRoot, path, false);
				
				if (node instanceof DataTreeResponseNode)
					gn.add(new DataTreeResponseNode((DataTreeResponseNode)node));	
			}
		}	
			
		return newRoot;			
	}
	
}
