package com.ralnoro.collection;

import com.ralnoro.util.IndexedSetInterface;

import java.util.Enumeration;

/**
An indexed collection interface that has a defined order.

@see StaticOrderedCollectionInterface
@see CollectionInterface
*/

public interface OrderedCollectionInterface
  extends
    CollectionInterface,
    StaticOrderedCollectionInterface,
    IndexedSetInterface,
    Sortable
{


  /**
  * Adds an object to the collection at a specified index.
  *
  * @param object The object to add to this collection.
  * @param index The index to add the object at.
  * @exception IndexOutOfBoundsException
  *    If <code>index</code> is  greater than <code>count()</code>.
  *
  * @see ContentsChangedEvent
  * @see CollectionInterface#add(Object)
  */
  void add(Object object, int index);


  /**
  * Adds an {@link java.util.Enumeration Enumeration} of objects to this
  * collection at a specified index.
  *
  * @param objects The Enumeration of objects to add.
  * @param index The index to add the objects at.
  *
  * @exception IndexOutOfBoundsException if index is greater than the set
  * size.
  *
  * @see ContentsChangedEvent
  * @see java.util.Enumeration
  */
  void addItems(Enumeration objects, int index);


  /**
  * Removes the object from the collection at the specified index.
  *
  * @param index The index of the object to remove.
  * @return The object that was removed from the collection.
  * @exception IndexOutOfBoundsException
	      If index >= count().
  */
  Object removeAt(int index);


  /**
  * Sets an object at a specified index.
  *
  * @param index The index to set the object at.
  * @param object The object to set at the index.
  */
  void set(int index, Object object);


  /** 
  * Sets the number of items in the collection (<code>count()</code>).  If the
  * size is smaller, the extra items with higher indexes are removed. If the
  * size is becoming larger then <i>EMPTY_VALUE</i> is used
  * to fill in the extra items.
  *
  * @param size The new size of the collection.
  */
  void setSize(int size);


  /**
  * Returns a copy of the collection.
  *
  * @return The cloned OrderedCollectionInterface. Not necessarily the same type but the
  * semantics of the collection should be the same.
  *
  * @see com.ralnoro.DeepClonable#clone
  */
  Object clone()
    throws CloneNotSupportedException;
}
