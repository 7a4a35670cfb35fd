/*
 * Holds an ordered list of PropertyBag objects in place of a string value and implements List by
 * delegating to an internal ArrayList. Mutating calls set the inherited isChanged flag, which
 * PropertyBagValue.isChanged() reports. The inherited reset() clears that flag but leaves the list
 * contents as they are. Single-element adds and set reject anything but a PropertyBag with
 * IllegalArgumentException.
 */
package com.ralnoro.services.information.metadata.propertybag;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * PropertyBagListValue
 * 
 * this is a list of PropertyBags
 */
public class PropertyBagListValue extends PropertyBagValue implements List
{
  private static final int LIST_INIT = 8;

  private List myList = new ArrayList(LIST_INIT);

  public PropertyBagListValue(final Object value,
                              final boolean isMutable)
  {
    // The superclass string value is null, so getValue() returns null and reset() restores null.
    super(null,isMutable);
  }

  public int size()
  {
    return this.myList.size();
  }

  public void clear()
  {
    this.myList.clear();
    // Marks the value changed even when the list was already empty.
    this.isChanged = true;
  }

  public boolean isEmpty()
  {
    return this.myList.isEmpty();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#toArray()
   */
  public Object[] toArray()
  {
    return this.myList.toArray();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#get(int)
   */
  public Object get(final int index)
  {
    // Elements are cast to PropertyBag because the add, addAll and set paths admit only bags (or
    // nulls through addAll).
    final PropertyBag pbv = (PropertyBag) this.myList.get(index);
    if (pbv == null) { return null; }
    return pbv;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#remove(int)
   */
  public Object remove(final int index)
  {
    // The flag is set before delegating, so an out-of-range index still marks the value changed
    // before the IndexOutOfBoundsException.
    this.isChanged = true;
    return this.myList.remove(index);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#add(int, java.lang.Object)
   */
  public void add(final int index,
                  final Object element)
  {
    // The flag is set only after a successful insert, so a bad index leaves it unchanged.
    if (!(element instanceof PropertyBag))
    {
      throw new IllegalArgumentException();
    }
    this.myList.add(index,element);
    this.isChanged = true;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#indexOf(java.lang.Object)
   */
  public int indexOf(final Object o)
  {
    // Uses only the list's equals comparison, without the owning-object match that contains adds.
    return this.myList.indexOf(o);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#lastIndexOf(java.lang.Object)
   */
  public int lastIndexOf(final Object o)
  {
    return this.myList.lastIndexOf(o);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#add(java.lang.Object)
   */
  public boolean add(final Object o)
  {
    if (!(o instanceof PropertyBag)) { throw new IllegalArgumentException(); }
    this.isChanged = true;
    return this.myList.add(o);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#contains(java.lang.Object)
   */
  public boolean contains(final Object o)
  {
    // Matches either the bag itself or the bag's owning metadata object.
    final int myListSize = this.myList.size();
    for (int i = 0; i < myListSize; i++)
    {
      final PropertyBag pb = (PropertyBag) this.myList.get(i);
      final MetadataInterface mi = pb.getSmartObject();
      if (pb.equals(o) || mi.equals(o)) { return true; }
    }
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#remove(java.lang.Object)
   */
  public boolean remove(final Object o)
  {
    // Marks the value changed whether or not a matching element was found.
    this.isChanged = true;
    return this.myList.remove(o);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#addAll(int, java.util.Collection)
   */
  public boolean addAll(final int index,
                        final Collection c)
  {
    // Every element is checked before anything is inserted, so a non-bag leaves the list and flag
    // untouched. The ClassCastException becomes an IllegalArgumentException. Null elements pass
    // the cast and are inserted.
    for (final Iterator it = c.iterator(); it.hasNext();)
    {
      try
      {
        final PropertyBag bag = (PropertyBag) it.next();
      }
      catch (final ClassCastException ccex)
      {
        throw new IllegalArgumentException();
      }
    }
    this.isChanged = true;
    return this.myList.addAll(index,c);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#addAll(java.util.Collection)
   */
  public boolean addAll(final Collection c)
  {
    // Same all-or-nothing check as the indexed addAll, appending at the end.
    for (final Iterator it = c.iterator(); it.hasNext();)
    {
      try
      {
        final PropertyBag bag = (PropertyBag) it.next();
      }
      catch (final ClassCastException ccex)
      {
        throw new IllegalArgumentException();
      }
    }
    this.isChanged = true;
    return this.myList.addAll(c);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#containsAll(java.util.Collection)
   */
  public boolean containsAll(final Collection c)
  {
    return this.myList.containsAll(c);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#removeAll(java.util.Collection)
   */
  public boolean removeAll(final Collection c)
  {
    // Marks the value changed even when no element matched.
    this.isChanged = true;
    return this.myList.removeAll(c);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#retainAll(java.util.Collection)
   */
  public boolean retainAll(final Collection c)
  {
    // Marks the value changed even when every element was kept.
    this.isChanged = true;
    return this.myList.retainAll(c);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#iterator()
   */
  public Iterator iterator()
  {

    // Iterators and sub-lists are views of the internal list. Changes made through them neither
    // set isChanged nor check element types.
    return this.myList.iterator();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#subList(int, int)
   */
  public List subList(final int fromIndex,
                      final int toIndex)
  {

    return this.myList.subList(fromIndex,toIndex);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#listIterator()
   */
  public ListIterator listIterator()
  {

    return this.myList.listIterator();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#listIterator(int)
   */
  public ListIterator listIterator(final int index)
  {

    return this.myList.listIterator(index);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#set(int, java.lang.Object)
   */
  public Object set(final int index,
                    final Object element)
  {
    // Checks the element type, marks the value changed and returns the bag it replaced.
    if (!(element instanceof PropertyBag)) { throw new IllegalArgumentException(); }
    this.isChanged = true;
    return this.myList.set(index,element);
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.List#toArray(java.lang.Object[])
   */
  public Object[] toArray(final Object[] a)
  {

    return this.myList.toArray(a);
  }

  public String toString()
  {
    // Prints only the list, without the changed and mutable markers that PropertyBagValue.toString
    // adds.
    return this.myList.toString();
  }

}
