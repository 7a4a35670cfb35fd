package com.ralnoro.dataselectors.filters;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * This is a simple class - essentially a wrapper around a collection class -
 * that provides the <code>FilterValuesInterface</code> so that the collection can be
 * partially or totally passed to <code>FilterConditionInterface</code> instances for
 * evaluation.
 * 
 * @see com.ralnoro.dataselectors.filters.FilterValuesInterface
 * @see com.ralnoro.dataselectors.filters.FilterConditionInterface
 * 
 */
public class DefaultFilterValueList implements FilterValuesInterface {

  public static String RB_KEY = "DefaultFilterValueList.";

  protected Collection _itemValues = null;
  protected Iterator _itemValuesIterator = null;
  protected transient String _label;

  /** 
   * Constructor, passing the collection to be named.
   * 
   * @param c - the values this particular object will contain.
   */
  public DefaultFilterValueList(Collection c) {
    // Throws NullPointerException for a null collection because the iterator is taken immediately.
    this._itemValues = c;
    this._itemValuesIterator = _itemValues.iterator();
    _label = RB.getStringResource(RB_KEY, "ListLabel.txt");
  }

  /**
   * The list is backed by the given array, so later writes to the array are visible.
   */
  public DefaultFilterValueList(Object[] items) {
    this(Arrays.asList(items));
  }

  /** 
   * Returns <code>true</code> if there are more values in
   * the collection; <code>false</code> otherwise.
   */
  public boolean hasMoreValues() {
    // Reflects the shared iterator, so it changes after each getFirstValues or getNextValues call.
    return _itemValuesIterator.hasNext();
  }

  /**
   * Reinitializes the data list and returns the first n
   * values in the collection.  Values cannot be removed from the 
   * collection.
   * 
   * @param maxValues Maximum number of values to return.  Specifying 
   * a value of 0 indicates that all entries in the list should be returned.
   * @return a <code>List</code> containing the first n entries in the
   * list.
   * @exception DataRetrievalError
   */
  public List getFirstValues(long maxValues) throws DataRetrievalError {

    // Restarts iteration from the beginning; getNextValues continues from wherever the last call
    // stopped.
    _itemValuesIterator = _itemValues.iterator();
    return getNextValues(maxValues);

  }

  /**
   * Returns the next maxValues entries in the list.  Values cannot be
   * removed from the collection.
   * 
   * @param maxValues Maximum number of values to return.  Specifying 
   * a value of 0 indicates that all remaining entries in the list should be 
   * returned.
   * @return a <code>List</code> containing the next n entries in the
   * list.
   * @exception DataRetrievalError
   */
  public List getNextValues(long maxValues) throws DataRetrievalError {
    List retList = new java.util.ArrayList();
    long valCount = 0;
    while (_itemValuesIterator.hasNext()) {
      retList.add(_itemValuesIterator.next());
      valCount++;
      // A maxValues of 0 or below returns all remaining entries; for example, maxValues 2 over
      // five items returns two items and leaves three.
      if (maxValues > 0 && valCount >= maxValues)
        break;
    }
    return retList;
  }

  /**
   * Assigns a label to the list.  May be used by particular implementations
   * of <code>FilterValuesInterface</code> that display the list of filter values
   * in a <code>JComboBox</code>.
   */
  public void setListLabel(String label) {
    _label = label;
  }

  public String getListLabel() {
    return _label;
  }

  public String toString() {
    return _label;
  }

}
