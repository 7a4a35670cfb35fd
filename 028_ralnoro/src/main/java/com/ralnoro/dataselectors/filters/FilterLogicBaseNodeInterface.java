package com.ralnoro.dataselectors.filters;

import java.util.Enumeration;

/**
 * This specifies common methods for FilterLogicAND,
 * FilterLogicOR, FilterLogicNOT, and FilterLogicTestNode.
 */

public interface FilterLogicBaseNodeInterface {

  /**
   * The maxChildren property specifies the maximum number of children that the node may have.
   * 
   * @return maximum number of children that can be attached to this node.
   */
  public int getMaxChildren();

  /**
   * Returns label for the filter node.
   * 
   * @return String representation for the label of the node.
   */
  public String getFilterLabel();

  /**
   * Obtains the description for the filter node.
   * 
   * @return String representation of the description for the node.
   */
  public String getFilterDescription();

  /**
   * Retrieves an enumeration of children of this node.
   * 
   * @return an <code>java.util.Enumeration</code> of the node's children.
   * @see javax.swing.tree.TreeNode#children()
   */
  public Enumeration children();

  /**
   * The number of current children of the node.
   * 
   * @return number of children
   * @see javax.swing.tree.TreeNode#getChildCount()
   */
  public int getChildCount();

  /**
   * Returns the child at specified ndx in array of children.
   * 
   * @param ndx position of child that is to be returned.
   * @return Child of this node having index ndx.
   * @see javax.swing.tree.TreeNode#getChildAt(int)
   */
  public FilterLogicBaseNodeInterface getChildLogicNodeAt(int ndx);

  /**
   * Locates and returns index of specified node in the node's children.
   * 
   * @param node node whose index is to be located
   * @return index of specified node in this node's array of children.
   * @see javax.swing.tree.TreeNode#getIndex(TreeNode)
   */
  public int getIndex(FilterLogicBaseNodeInterface node);

  /**
   * Retrieves parent of the node or null if no parent.
   * 
   * @return parent of this node.
   * @see javax.swing.tree.TreeNode#getParent()
   */
  public FilterLogicBaseNodeInterface getParentLogicNode();

  /**
   * Returns true if this node is a leaf (has no children), false if not.
   * 
   * @return true if node is a leaf node, false if not.
   * @see javax.swing.tree.TreeNode#isLeaf()
   */
  public boolean isLeaf();

  /**
   * Indicates whether or not children may attach to this node.
   * 
   * @return true if children may attach to this node, false if not.
   * @see javax.swing.tree.TreeNode#getAllowsChildren()
   */
  public boolean getAllowsChildren();

  /**
   * Adds the specified child node as a child of node's children list.
   * 
   * @param child node to be added as a child to this node.
   * @param ndx location to add the child node within the node's list of children.
   * @see javax.swing.tree.MutableTreeNode#insert(MutableTreeNode, int)
   */
  public void insert(FilterLogicBaseNodeInterface child, int ndx);

  /**
   * Removes child at specified index from child list.
   * @param ndx position of child to remove from the node's children vector.
   *
   */
  public void remove(int ndx);

  /**
   * Removes specified child from the children list of the node.
   * @param node node to remove from this node's children vector.
   * @see javax.swing.tree.MutableTreeNode#remove(MutableTreeNode)
   */
  public void remove(FilterLogicBaseNodeInterface node);

  /**
   * Removes node from child list of parent node.
   * @see javax.swing.tree.MutableTreeNode#removeFromParent()
   */
  public void removeFromParent();

  /**
   * Changes node's parent to the specified node.
   * 
   * @param p node to specify as new parent node.
   * @see javax.swing.tree.MutableTreeNode#setParent(MutableTreeNode)
   */
  public void setParentLogicNode(FilterLogicBaseNodeInterface p);
}
