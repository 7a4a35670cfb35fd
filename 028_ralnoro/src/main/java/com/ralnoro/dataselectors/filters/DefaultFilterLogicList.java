/*
 * Keeps an ordered list of logic test nodes behind the java.util.List interface, along with an
 * optional label and description. Every element sits in a private Vector. The inserting methods
 * (set, add and addAll, and setFilterList through them) check each element first: null throws
 * IllegalArgumentException, and anything that is not a FilterLogicTestNodeInterface throws
 * ClassCastException. Reading, searching and removing methods pass straight to the Vector.
 * getFilterList returns this object itself, so callers that edit the returned list still go
 * through those checks.
 */
package com.ralnoro.dataselectors.filters;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 * The Class DefaultFilterLogicList.
 */
public class DefaultFilterLogicList implements
    FilterLogicListInterface,
    List
{
  /** The _label. */
  transient String _label = null;

  /** The _description. */
  transient String _description = null;

  /** The _values. */
  private transient List _values = new Vector();

  /**
   * Instantiates a new default filter logic list.
   */
  public DefaultFilterLogicList()
  {
  }

  /**
   * Instantiates a new default filter logic list.
   * 
   * @param label
   *          the label
   */
  public DefaultFilterLogicList(String label)
  {
    this();
    setFilterListLabel(label);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // A label, when set, replaces the default text. Without one, the Object form (class name and
    // hash) is shown rather than the elements.
    if (_label != null)
      return _label;

    return super.toString();
  }

  // FilterLogicListInterface
  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicListInterface#getFilterListLabel
   * ()
   */
  public String getFilterListLabel()
  {
    return _label;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicListInterface#setFilterListLabel
   * (java.lang.String)
   */
  public void setFilterListLabel(String label)
  {
    _label = label;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicListInterface#getFilterListDescription
   * ()
   */
  public String getFilterListDescription()
  {
    return _description;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicListInterface#setFilterListDescription
   * (java.lang.String)
   */
  public void setFilterListDescription(String description)
  {
    _description = description;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicListInterface#getFilterList()
   */
  public List getFilterList()
  {
    return this;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.ralnoro.dataselectors.filters.FilterLogicListInterface#setFilterList(java
   * .util.List)
   */
  public void setFilterList(List list)
  {
    // The clear runs before addAll validates anything. So a null or wrongly typed element in list
    // throws with this list already emptied, and a null list fails inside addAll after the clear
    // as well.
    this.clear();
    this.addAll(list);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#set(int, java.lang.Object)
   */
  public Object set(int index,
      Object node)
  {

    // Replaces in place and returns the node it displaced. Index bounds are left to the Vector,
    // which throws ArrayIndexOutOfBoundsException outside 0 to size-1.
    if (node == null)
    {
      throw new IllegalArgumentException("attempt to add a null node");
    }
    if (!(node instanceof FilterLogicTestNodeInterface))
    {
      throw new ClassCastException(
          "attempt to add node not of class FilterLogicTestNodeInterface");
    }
    return _values.set(index, node);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#add(int, java.lang.Object)
   */
  public void add(int index,
      Object node)
  {
    // Null is tested before the type, so null gets IllegalArgumentException rather than
    // ClassCastException. The index may equal size, which appends.
    if (node == null)
    {
      throw new IllegalArgumentException("attempt to add a null node");
    }
    if (!(node instanceof FilterLogicTestNodeInterface))
    {
      throw new ClassCastException(
          "attempt to add node not of class FilterLogicTestNodeInterface");
    }
    _values.add(index, node);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#add(java.lang.Object)
   */
  public boolean add(Object o)
  {
    // Appends by inserting at the current size, so the one-argument form gets the same checks. It
    // returns true whenever it does not throw.
    add(this.size(), o);
    return true;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#addAll(java.util.Collection)
   */
  public boolean addAll(Collection collection)
  {
    // Appends the whole collection at the end through the indexed form, so the same two-pass
    // validation applies.
    return this.addAll(this.size(), collection);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#addAll(int, java.util.Collection)
   */
  public boolean addAll(int index,
      Collection collection)
  {
    // validate every node before adding any
    Iterator itr = collection.iterator();
    // This first pass only validates. A bad element anywhere in the collection throws before
    // anything is inserted, which leaves the list unchanged.
    while (itr.hasNext())
    {
      Object node = itr.next();
      if (node == null)
      {
        throw new IllegalArgumentException("attempt to add a null node");
      }
      if (!(node instanceof FilterLogicTestNodeInterface))
      {
        throw new ClassCastException(
            "attempt to add node not of class FilterLogicTestNodeInterface");
      }
    }

    // The second pass inserts at rising positions to keep collection order. For example, adding
    // [c, d] at index 1 of [a, b] gives [a, c, d, b].
    itr = collection.iterator();
    int position = index;
    while (itr.hasNext())
    {
      add(position++, itr.next());
    }
    // Reports a change whenever the collection had elements. An empty collection returns false and
    // adds nothing.
    return (!collection.isEmpty());
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#containsAll(java.util.Collection)
   */
  public boolean containsAll(Collection collection)
  {
    // Stops at the first element not found. An empty collection gives true.
    Iterator itr = collection.iterator();
    while (itr.hasNext())
    {
      if (!contains(itr.next()))
      {
        return false;
      }
    }
    return true;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#removeAll(java.util.Collection)
   */
  public boolean removeAll(Collection collection)
  {
    // Each element of the collection removes at most one matching entry through remove(Object), so
    // removing [x] from [x, x] leaves [x]. The result is true if any removal happened.
    boolean modified = false;
    Iterator itr = collection.iterator();
    while (itr.hasNext())
    {
      modified |= remove(itr.next());
    }
    return modified;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#subList(int, int)
   */
  public List subList(int fromIndex,
      int toIndex)
  {
    return _values.subList(fromIndex, toIndex);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#iterator()
   */
  public Iterator iterator()
  {
    return _values.iterator();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#listIterator()
   */
  public ListIterator listIterator()
  {
    return _values.listIterator();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#listIterator(int)
   */
  public ListIterator listIterator(int index)
  {
    return _values.listIterator(index);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#get(int)
   */
  public Object get(int index)
  {
    return _values.get(index);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#remove(java.lang.Object)
   */
  public boolean remove(Object o)
  {
    return _values.remove(o);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#contains(java.lang.Object)
   */
  public boolean contains(Object o)
  {
    return _values.contains(o);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#indexOf(java.lang.Object)
   */
  public int indexOf(Object o)
  {
    return _values.indexOf(o);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#equals(java.lang.Object)
   */
  public boolean equals(Object o)
  {
    // Equality and hash code depend only on the elements, not on the label or description. Two
    // lists holding the same nodes under different labels are therefore equal.
    return _values.equals(o);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#clear()
   */
  public void clear()
  {
    _values.clear();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#hashCode()
   */
  public int hashCode()
  {
    return _values.hashCode();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#isEmpty()
   */
  public boolean isEmpty()
  {
    return _values.isEmpty();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#lastIndexOf(java.lang.Object)
   */
  public int lastIndexOf(Object o)
  {
    return _values.lastIndexOf(o);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#remove(int)
   */
  public Object remove(int index)
  {
    return _values.remove(index);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#retainAll(java.util.Collection)
   */
  public boolean retainAll(Collection collection)
  {
    return _values.retainAll(collection);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#size()
   */
  public int size()
  {
    return _values.size();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#toArray()
   */
  public Object[] toArray()
  {
    return _values.toArray();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#toArray(java.lang.Object[])
   */
  public Object[] toArray(Object[] array)
  {
    return _values.toArray(array);
  }

}
