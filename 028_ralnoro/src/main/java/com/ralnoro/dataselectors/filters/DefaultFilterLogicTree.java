/*
 * Holds the root node of a filter logic tree and a label, creates the test, OR, AND and NOT nodes
 * that trees are built from, and offers tree-model style queries and edits. Beyond the root
 * reference the tree keeps no node state: child lookup, counting, insertion, index lookup and
 * removal are all done by calling methods on the node passed in. Null arguments are handled per
 * method. Queries treat null as an empty leaf, index lookup returns -1, and getChild and the edit
 * methods throw.
 */
package com.ralnoro.dataselectors.filters;

import com.ralnoro.text.Message;

import java.util.List;

/**
 * The Class DefaultFilterLogicTree.
 */
public class DefaultFilterLogicTree implements
    FilterLogicTreeInterface
{

  /** The Constant RB_KEY. */
  public static String RB_KEY = "DefaultFilterLogicTree.";

  /** The root logic node. */
  FilterLogicBaseNodeInterface rootLogicNode = null;

  /** The _label. */
  transient String _label = null;

  /**
   * Instantiates a new default filter logic tree.
   */
  public DefaultFilterLogicTree()
  {
  }

  /**
   * The factory methods return unattached nodes. They become part of a tree only once placed with
   * setRootOfLogicTree or insertNodeInto.
   */
  public FilterLogicBaseNodeInterface newLogicalTestNode(FilterItemInterface filterItem,
      List qualifiers,
      FilterConditionInterface op,
      List refValues)
  {
    return new DefaultFilterLogicTestNode(filterItem, qualifiers, op, refValues);

  }

  public FilterLogicBaseNodeInterface newLogicalOrNode()
  {
    return new DefaultFilterLogicOrNode();

  }

  public FilterLogicBaseNodeInterface newLogicalAndNode()
  {
    return new DefaultFilterLogicAndNode();
  }

  public FilterLogicBaseNodeInterface newLogicalNotNode()
  {
    return new DefaultFilterLogicNotNode();
  }

  public String getFilterTreeLabel()
  {
    return _label;
  }

  public void setFilterTreeLabel(String label)
  {
    _label = label;
  }

  public String toString()
  {
    // Shows the label when set, otherwise the default Object text.
    return getFilterTreeLabel() != null ? getFilterTreeLabel()
        : super.toString();

  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#setRootOfLogicTree
   * (com.ralnoro.dataselectors.filters.FilterLogicBaseNodeInterface)
   */
  public void setRootOfLogicTree(FilterLogicBaseNodeInterface rootNode)
  {
    // Setting a new root leaves the old root's nodes untouched. The other methods act on whatever
    // nodes are passed in, whether or not they sit under this root.
    this.rootLogicNode = rootNode;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#getRootOfLogicTree()
   */
  public FilterLogicBaseNodeInterface getRootOfLogicTree()
  {
    return this.rootLogicNode;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#getChild(com.ralnoro
   * .dataselectors.filters.FilterLogicBaseNodeInterface, int)
   */
  public FilterLogicBaseNodeInterface getChild(FilterLogicBaseNodeInterface parentNode,
      int index)
  {

    FilterLogicBaseNodeInterface child;

    // A null parent throws IndexOutOfBoundsException rather than NullPointerException. Its text
    // comes from RB.getStringResource under RB_KEY, with the requested index filled in by
    // Message.format. An out-of-range index on a real parent is left to that node's
    // getChildLogicNodeAt.
    if (parentNode == null)
    {
      String message = RB.getStringResource(RB_KEY,
          "ErrorGettingLogicNode.ex.txt");
      message = Message.format(message, Integer.toString(index));

      throw new IndexOutOfBoundsException(message);
    }

    child = (parentNode).getChildLogicNodeAt(index);

    return child;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#getChildCount(com.
   * sas.dataselectors.filters.FilterLogicBaseNodeInterface)
   */
  public int getChildCount(FilterLogicBaseNodeInterface node)
  {
    // A null node counts as having no children, consistent with isLeaf treating null as a leaf.
    if (node == null)
      return 0;

    return node.getChildCount();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#isLeaf(com.ralnoro.
   * dataselectors.filters.FilterLogicBaseNodeInterface)
   */
  public boolean isLeaf(FilterLogicBaseNodeInterface node)
  {
    if (node == null)
      return true;

    return node.isLeaf();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#insertNodeInto(com
   * .sas.dataselectors.filters.FilterLogicBaseNodeInterface,
   * com.ralnoro.dataselectors.filters.FilterLogicBaseNodeInterface, int)
   */
  public void insertNodeInto(FilterLogicBaseNodeInterface newNode,
      FilterLogicBaseNodeInterface parent,
      int index)
  {

    // A null parent throws NullPointerException with a resource message before anything is
    // inserted. Index validity and any child limit are left to the parent's insert.
    if (parent == null)
      throw new NullPointerException(RB.getStringResource(RB_KEY,
          "ErrorInsertingIntoNullNode.ex.txt"));
    parent.insert(newNode, index);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#getIndexOfChild(com
   * .sas.dataselectors.filters.FilterLogicBaseNodeInterface,
   * com.ralnoro.dataselectors.filters.FilterLogicBaseNodeInterface)
   */
  public int getIndexOfChild(FilterLogicBaseNodeInterface parent,
      FilterLogicBaseNodeInterface child)
  {
    // A null parent yields -1. Otherwise the position comes from the parent's getIndex.
    if (parent == null)
      return -1;

    return parent.getIndex(child);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicTreeInterface#removeNodeFromParent
   * (com.ralnoro.dataselectors.filters.FilterLogicBaseNodeInterface)
   */
  public void removeNodeFromParent(FilterLogicBaseNodeInterface node)
  {
    // A null node throws NullPointerException with a resource message. Otherwise the node detaches
    // itself through removeFromParent, so the tree never looks up the parent.
    if (node == null)
      throw new NullPointerException(RB.getStringResource(RB_KEY,
          "ErrorRemovingNullNode.ex.txt"));
    node.removeFromParent();
  }

}
