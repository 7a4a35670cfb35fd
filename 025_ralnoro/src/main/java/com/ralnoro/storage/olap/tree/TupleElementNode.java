/*
 * Presents a tuple element as a tree node and lazily adds, as its children, the tuple elements one
 * level below it within its coordinate range. getChildCount works out the count and caches it.
 * populateChildren repeats the same lookup and inserts a node for each element found, in order;
 * the base class's children() and getChildAt() reach it. Both methods find the level by adding up
 * the spans of the tuple's elements up to and including this one.
 */
package com.ralnoro.storage.olap.tree;

import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

public class TupleElementNode extends MetadataEntityTreeNode {

  private TupleElementInterface tupleElement;
  
  public TupleElementNode() {
    super();
  }
  
  public TupleElementNode(TupleElementInterface element) {
    super();
    this.tupleElement = element;
  }
  
  public String toString() {
    try {
      return tupleElement != null? tupleElement.getName() : name; 
    } catch (OLAPException oe) {
      return null;
    }
  }
  
  /**
   * Counts the tuple elements one level below this element within its coordinate range.
   */
  public int getChildCount() {
    try {
      if (childCount == -1) {
        int min = tupleElement.getMinimumCoordinate();
        int max = tupleElement.getMaximumCoordinate();
        // The range is inclusive, so a minimum of 3 and a maximum of 5 asks the axis for 3 tuples
        // starting at coordinate 3.
        TupleInterface tuples[] = tupleElement.getTuple().getAxis().getTuples(min, max-min+1);
        TupleElementInterface elements[] = tupleElement.getTuple().getElements(0, tupleElement.getTupleElementIndex()+1);
        int level = 0;
        for (int i = 0; i < elements.length; i++) {
          // With spans 1 and 2 for elements 0 and 1, a node at index 1 passes level 3 to
          // getTupleElementsForLevel.
          level = level + elements[i].getSpan();
        }
        elements = OLAPUtil.getTupleElementsForLevel(level, tuples, false, -1);
        childCount = elements.length;
      } 
    } catch (OLAPException oe) {
      // childCount stays at -1 here, so the next call tries the lookup again.
      return 0;
    } return childCount;
  }
  
  protected synchronized boolean populateChildren() {
    try {
      if (getChildCount() > 0) {
        int min = tupleElement.getMinimumCoordinate();
        int max = tupleElement.getMaximumCoordinate();
        TupleInterface tuples[] = tupleElement.getTuple().getAxis().getTuples(min, max-min+1);
        TupleElementInterface elements[] = tupleElement.getTuple().getElements(0, tupleElement.getTupleElementIndex()+1);
        int level = 0;
        for (int i = 0; i < elements.length; i++) {
          level = level + elements[i].getSpan();
        }
        elements = OLAPUtil.getTupleElementsForLevel(level, tuples, false, -1);
        for (int j = 0; j < elements.length; j++) {
          TupleElementNode elementNode = new TupleElementNode(elements[j]);
          super.insert(elementNode, j);
          elementNode.setParent(this);
        }
      }
      initialized = true;
      return true;
    } catch (Exception oe) {
      return false;
    }
  }
}
