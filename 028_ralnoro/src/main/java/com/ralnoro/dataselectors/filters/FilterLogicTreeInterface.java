package com.ralnoro.dataselectors.filters;

import java.util.List;

/**
 * This provides a general interface for a tree that can 
 * be used by SAS filter model classes to model hierarchical data.  
 * JTree classes can be supported by building an adapter class (see 
 * <code>TreeFilterLogicAdapter</code>) for this interface.
 */
public interface FilterLogicTreeInterface {

  /**
   * Nodes created by the factory methods below are not attached; they are placed with
   * insertNodeInto or setRootOfLogicTree.
   */
  public String getFilterTreeLabel();

  public FilterLogicBaseNodeInterface newLogicalAndNode();

  public FilterLogicBaseNodeInterface newLogicalOrNode();

  public FilterLogicBaseNodeInterface newLogicalNotNode();

  /**
   * A leaf test node holds the item, its qualifiers, the condition, and the test values that the
   * condition uses.
   */
  public FilterLogicBaseNodeInterface newLogicalTestNode(
		  FilterItemInterface filterItem,
		  List qualifiers,
		  FilterConditionInterface condition,
		  List testValues);

  public void setRootOfLogicTree(FilterLogicBaseNodeInterface node);

  public FilterLogicBaseNodeInterface getRootOfLogicTree();

  public FilterLogicBaseNodeInterface getChild(FilterLogicBaseNodeInterface node, int ndx);

  public int getChildCount(FilterLogicBaseNodeInterface node);

  public int getIndexOfChild(
    FilterLogicBaseNodeInterface parent,
    FilterLogicBaseNodeInterface child);

  public boolean isLeaf(FilterLogicBaseNodeInterface node);

  /**
   * Index is a position within the parent's children.
   */
  public void insertNodeInto(
    FilterLogicBaseNodeInterface child,
    FilterLogicBaseNodeInterface parent,
    int ndx);

  public void removeNodeFromParent(FilterLogicBaseNodeInterface node);

}
