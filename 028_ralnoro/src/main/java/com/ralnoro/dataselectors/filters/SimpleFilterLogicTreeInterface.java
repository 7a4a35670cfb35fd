package com.ralnoro.dataselectors.filters;

import java.util.List;

/**
 * Contract for editing a filter expression held as a binary logic tree whose leaves are test
 * nodes, exposed to callers as a flat, ordered list of leaves. Every index-based method below
 * addresses a position in that leaf list, so any call that adds, removes, moves or groups leaves
 * can shift the positions of the leaves after it. Callers should re-read positions after such a
 * call rather than reuse an index obtained earlier.
 */
public interface SimpleFilterLogicTreeInterface {
	
	/**
	 * AND logical condition
	 */
	public static final String AND = "AND";
	
	/**
	 * OR logical condition
	 */
	public static final String OR = "OR";
	
	
	/**
	 * Adds a filter logic test node to a specified list of filter logic tree leaf nodes.
	 * 
	 * @param index Specified list of filter logic tree leaf nodes.  A value greater than the
	 * list size adds a node to the end of the list; a value less than zero adds a node
	 * to the beginning of the list.
	 * @param node New filter logic test node.
	 * @return None
	 */
	public void addLeafAt(int index, FilterLogicTestNodeInterface node);
	
	
	/**
	 * Sets a filter logic test node at a specified list position in the list of
	 * filter logic tree leaf nodes, replacing the node that is already there.
	 * 
	 * @param index Specified list position in list of filter logic tree leaf nodes.
	 * @param node New filter logic test node.
	 * @return The replaced filter logic test node if successful; false
	 * if the index is out of bounds.
	 */
	public Object setLeafAt(int index, FilterLogicTestNodeInterface node);
	
	
	/**
	 * Removes a leaf node from the logic tree and from the list of filter 
	 * logic tree leaf nodes.
	 * 
	 * @param index Specified list position in the list of filter logic tree
	 * leaf nodes.
	 * @return The leaf node that has been removed; false if leaf node was not removed.
	 */
	public Object removeLeafAt(int index);
	
	
	/**
	 * Gets the root node of the filter logic tree.
	 * 
	 * @param None
	 * @return Root of filter logic tree. 
	 */
	public SimpleFilterLogicTreeNodeInterface getRoot();
	
		
	/**
	 * Generates the list of filter logic tree leaf nodes.
	 * 
	 * @param None
	 * @return None
	 */
	public void refreshNodeList();
	
	
	/**
	 * Indicates whether all leaf nodes are understood.
	 * 
	 * @param None
	 * @return True if all leaf nodes are understood; false if not all leaf nodes 
	 * are understood.
	 */
	public boolean areAllNodesUnderstood();
	
	
	/**
	 * Presents the list of understood filter logic tree leaf nodes.
	 * 
	 * @param None
	 * @return List of understood filter logic tree leaf nodes.
	 */
	public List getUnderstoodTestNodeList();
	
	
	/**
	 * Commits the current filter tree to the user filter model.
	 * 
	 * @param None
	 * @return True if user filter model has been successfully updated with the 
	 * current filter tree; false if attempt to inform the model failed.
	 */
	public boolean commitTree();
	
	
	/**
	 * Cancels the current filter tree state and uses the previous state.
	 * 
	 * @param filterTreeState Previous filter tree state.
	 * @return None
	 */
	public void cancel(Object filterTreeState);
	
	
	/**
	 * Finds a filter item that corresponds to the filter item description.
	 * 
	 * @param filterItemDescription Filter item description to match.
	 * @return Matching filter item.
	 */
	public FilterItemInterface findMatchingFilterItem(Object filterItemDescription);

	
	/**
	 * Gets the filter model's root filter item.
	 * 
	 * @param None
	 * @return Root filter item as model-specific object.
	 */
	public Object getRootFilterItem();
	
	
	/**
	 * Indicates whether the filter logic test node at the specified list position 
	 * in the list of filter logic tree leaf nodes is negated.
	 * 
	 * @param index Specified list position in the list of filter logic tree leaf nodes.
	 * @return true if test node is negated; false if test node is not negated.
	 */
	public boolean isLeafNegated(int index);
	
	
	/**
	 * Sets the current negation state of a specified filter logic test node in the
	 * list of filter logic tree leaf nodes.
	 * 
	 * @param index Specified list position in list of filter logic tree leaf nodes.
	 * @param doNegate True to negate the test node; false to un-negate the test node.
	 * @return None
	 */
	public void setLeafNegated(int index, boolean doNegate);

	
	/**
	 * Gets the logical operator of the conditional relationship of a specified 
	 * filter logic test node with that node’s logical neighbor to the right. The
	 * operator can be either AND or OR.
	 * 
	 * @param index Specified list position in the list of filter logic tree leaf nodes.
	 * @return Logical operator of conditional relationship between the filter logic test
	 * node at the specified list position and the node to the right; null if the node to the
	 * right is the root.
	 */
	public String getLeafConditionalRelationType(int index);
	
	
	/**
	 * Sets the logical operator of the conditional relationship
	 * of a specified filter logic test node and that node’s logical neighbor to the right. The
	 * operator can be either AND or OR.
	 * 
	 * @param index Specified list position in the list of filter logic tree leaf nodes.
	 * @param relationType Logical operator of conditional relationship between the filter 
	 * logic test node at the specified list position and the node to the right.
	 * @return None
	 */
	public void setLeafConditionalRelationType(int index, String relationType);
	
	
	/**
	 * Removes conditional logic directly between the filter logic test node 
	 * and that node’s logical neighbor found at the specified list position 
	 * in the list of filter logic tree leaf nodes. The logical neighbor is 
	 * the node to the right.
	 * 
	 * @param index Specified list position in the list of filter logic tree leaf nodes.
	 * @return None
	 */
	public void splitGroup(int index);
	
	
	/**
	 * Creates a logical subgroup among two or more consecutive filter logic 
	 * test nodes found at and between two specified list positions in the 
	 * list of filter logic tree leaf nodes.
	 * 
	 * @param index1 First specified list position in the list of filter logic tree leaf nodes.
	 * @param index2 Last specified list position in the list of filter logic tree leaf nodes.
	 * @return None
	 */
	public void groupLeaves(int index1, int index2);
	
	
	/**
	 * Moves the filter logic test node at the specified list position up one 
	 * position in the list of filter logic tree leaf nodes, if that node is not 
	 * at the top of the list.  
	 * 
	 * @param index Specified list position in  the list of filter logic tree leaf nodes.
	 * @return None
	 */
	public void moveLeafUp(int index);
	
	
	/**
	 * Moves the filter logic test node at the specified list position down one 
	 * position in the list of filter logic tree leaf nodes, if that node is not 
	 * at the bottom of the list.  
	 * 
	 * @param index Specified list position in the list of filter logic tree leaf nodes.
	 * @return None
	 */
	public void moveLeafDown(int index);
	
	
	/**
	 * Indicates whether the filter logic test node at the specified list position in the
	 * list of filter logic tree leaf nodes is part of a logical subgroup of one or more
	 * test nodes.
	 * 
	 * @param index Specified list position in the list of filter logic tree leaf nodes.
	 * @return True if test node is part of a logical subgroup; false if test node is not
	 * part of a logical subgroup.
	 */
	public boolean isLeafGrouped(int index);
	
	
	/**
	 * Clears out the filter logic tree.
	 * 
	 * @param None
	 * @return None
	 */
	public void clear();
	
	
	/**
	 * Finds the list position of the first filter logic test node in the logical subgroup at 
	 * which a specified filter logic test node in the list of filter logic tree leaf nodes 
	 * belongs. Note that a logical subgroup can contain a single test node.
	 * 
	 * @param index Specified list position in the list of filter logic tree leaf nodes.
	 * @return List position of first filter logic test node in the logical subgroup
	 * at which a specified filter logic test node belongs; -1 if index is out of bounds.
	 */
	public int getFirstLeafInGroup(int index);

	
	/**
	 * Finds the list position of the last filter logic test node in the logical subgroup at 
	 * which a specified filter logic test node in the list of filter logic tree leaf nodes
	 * belongs. Note that a logical subgroup can contain a single test node.
	 * 
	 * @param index Specified list position in the list of filter logic tree leaf nodes.
	 * @return List position of last filter logic test node in the logical subgroup
	 * at which a specified filter logic test node belongs; -1 if index is out of bounds.
	 */
	public int getLastLeafInGroup(int index);
	
	
	/**
	 * Determines whether two or more consecutive filter logic test nodes found at and between 
	 * two specified list positions in the list of filter logic tree leaf nodes can be grouped.
	 * 
	 * @param index1 First specified list position in list of filter logic tree leaf nodes.
	 * @param index2 Last specified list position in list of filter logic tree leaf nodes.
	 * @return True if nodes can be grouped; false if nodes cannot be grouped.
	 */
	public boolean canGroupLeaves(int index1, int index2);
	
	
	/**
	 * Returns a copy of the tree.
	 * 
	 * @param None
	 * @return Copy of the filter logic tree.
	 */
	public SimpleFilterLogicTreeInterface copy();
	
	
	/**
	 * Returns a deep-ish copy or a shallow copy of the tree, based on the
	 * isDeep parameter.
	 * 
	 * @param isDeep True for a deep-ish copy; false for a shallow copy.
	 * @return Copy of the filter logic tree.
	 */
	public SimpleFilterLogicTreeInterface copy(boolean isDeep);
	
	
	/**
	 * Sets the specified tree's root node as the new root.
	 * 
	 * @param newTreeRoot Filter logic tree root to set
	 * @return Current filter logic tree root node; null if argument is not a filter logic tree root node.
	 */
	public SimpleFilterLogicTreeNodeInterface setRoot(SimpleFilterLogicTreeNodeInterface newTreeRoot);

}
