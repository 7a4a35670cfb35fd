package com.ralnoro.collection;

import com.ralnoro.DeepClonable;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.text.Message;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.ArrayAccess;
import com.ralnoro.util.Comparator;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.util.IndexedGetInterface;
import com.ralnoro.util.Sort;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.StaticOrderedCollectionInterfaceToStringTransform;
import com.ralnoro.util.transforms.StringToOrderedCollectionInterfaceTransform;
import com.ralnoro.util.transforms.TransformException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;

/** An ordered collection that can be sorted according any
* {@link Comparator Comparator}.
*/
public class OrderedCollection
      extends BaseCollection
      implements OrderedCollectionInterface, DeepClonable
{
  public static final String RB_KEY = "OrderedCollection.";

  /**
  * Constructs a new OrderedCollection that initially has enough memory
  * allocated to store eight items and increases by double its capacity
  * when more memory is required.
  */
  public OrderedCollection()
  {
    // The default capacity is eight slots, and an increment of 0 means the capacity doubles on
    // growth.
    this(8, 0);
  }


  /**
  * Constructs a new OrderedCollection with the given initial capacity
  * that increases by double its capacity when more memory is required.
  *
  * @param initialCapacity The initial capacity.
  */
  public OrderedCollection(int initialCapacity)
  {
    this(initialCapacity, 0);
  }


  /**
  * Constructs a new OrderedCollection with an initial capacity and an
  * increment to increase the capacity by when it becomes necessary.
  * <p>
  * <i>increment == 0</i> - Capacity doubles when increased.<br>
  * <i>increment > 0</i> - Capacity increases by increment when increased.<br>
  * <i>increment < 0</i> - Capacity cannot be increased.
  *
  * @param initialCapacity The initial capacity.
  * @param increment The number of slots to increase the capacity by.
  */
  public OrderedCollection(int initialCapacity, int increment)
  {
    super();
    data = new Object[initialCapacity];
    this.increment = increment;
    initializeComponent();
  }


  /**
  * Constructs a OrderedCollection initalized with the objects in array
  * <code>data</code>.
  *
  * @param data The initial items.
  */
  public OrderedCollection(Object[] data)
  {
    // An increment of -1 fixes the capacity, so adding to a collection built from an array throws
    // unless a capacity increment is given.
    this(data, -1);
  }


  /**
  * Constructs an ordered collection initalized with the objects in array
  * <code>data</code>.
  *
  * @param data The initial items.
  * @param capacityIncrement The number of slots to increase the
  *   capacity by  when needed.
  */
  public OrderedCollection(Object[] data, int capacityIncrement)
  {
    super();
    // The caller's array becomes the backing store directly, and it starts out full: count equals
    // its length and the hole is empty.
    this.data = data;
    count = this.data.length;
    increment = capacityIncrement;
    initializeComponent();
  }


  /**
  * Constructs an OrderedCollection by parsing 
  * a string of ordered collection item definitions.
  * The method {@link StringToOrderedCollectionInterfaceTransform#transform 
  * StringToOrderedCollectionInterfaceTransform.transform} determines
  * the syntax.
  *
  * @param labeledItems A string of ordered collection item definitions.
  * @exception IllegalArgumentException
  *    if the string cannot be parsed into an ordered collection.
  * @see StringToOrderedCollectionInterfaceTransform#transform 
  */
  public OrderedCollection(String labeledItems)
    throws IllegalArgumentException
  {
    // The collection is filled by the transform, so a parse failure comes back as
    // IllegalArgumentException carrying the transform's message.
    this();
    try
    {
      StringToOrderedCollectionInterfaceTransform transform =
       new StringToOrderedCollectionInterfaceTransform();
      transform.transform(this, labeledItems);
    }
    catch (TransformException te)
    {
      throw new IllegalArgumentException(te.getMessage());
    }
  }


  /**
  * Fills the data array from index start (inclusive) to index
  * end (exclusive) with value val.
  *
  * @param start Start index (inclusive).
  * @param end End index (exclusive).
  * @param val Value to set data to.
  */
  private void fillData(int start, int end, Object val)
  {
    for (int i = start; i < end; i++)
    {
      data[i] = val;
    }
  }


  /**
  * Fetches the item from the underlying data array, 
  * accounting for holes.
  *
  * @param index The index of the item in the collection.
  * @return The item at the specified index.
  */
  private Object internalGet(int index)
  {
    // The gap-buffer layout: the items before holePosition sit at data[0..holePosition), and the
    // items from holePosition on are shifted right by the hole's size. With data.length 8, count 5
    // and holePosition 2, index 3 is read from data[6].
    if (index >= holePosition)
    {
      return data[index + holeSize()];
    }
    return data[index];
  }


  /** 
  * Puts the item in the underlying data array,
  * accounting for holes.  Doesn't perform capacity checks.
  *
  * @param index The index to store the item in the collection.
  * @param item The item to store in the collection.
  */
  private final void internalSet(int index, Object item)
  {
    if (index >= holePosition)
    {
      data[index + holeSize()] = item;
    }
    else
    {
      data[index] = item;
    }
  }


  /** 
  * Returns the hole size.
  *
  * @return The number of slots in the hole.
  */
  private final int holeSize()
  {
    // The hole is every slot not holding an item, so its size is always data.length minus count.
    // The field is used directly rather than through the synchronized count().
    return data.length - count();
  }


  /**
  * Calculates the new capacity of the data array.
  * <ul>
  *   <li>Doubles the size of the array if <code>increment == 0</code></li>
  *   <li>Thows an exception if <code>increment < 0</code></li>
  *   <li>Increases the size of the array by <code>increment</code> slots if
  *       <code>increment > 0</code></li>
  * </ul>
  *
  * @return The new size of the data array.
  */
  protected int computeNewCapacity()
  {
    int newSize;

    if (increment < 0)
    {
      throw new IndexOutOfBoundsException(
        RB.getStringResource(RB_KEY,"fixedCapacity.ex.txt"));
    }
    else if (increment == 0)
    {
      // Doubling a zero-length array yields 0; moveHoleEnsureCapacity then raises the size to the
      // required capacity.
      newSize = data.length * 2;
    }
    else
    {
      newSize = data.length + increment;
    }
    return newSize;
  }


  /** Moves the hole to the new position.
  *
  * @param newPosition The new position for the hole.
  */
  protected final void moveHole(int newPosition)
  {
    // are we already there?
    if (newPosition == holePosition)
    {
      return;
    }

    // if there is no hole, then we don't have to do anything interesting
    int hSize = holeSize();
    // With no hole, only holePosition changes, because no slot needs to be shifted.
    if (hSize > 0)
    {

    // if we are moving "left", items need to shift "right"
      int nItems;
      int destination;
      int source;
      if (newPosition < holePosition)
      {
        // Moving the hole left copies the items between the new and old position to the far side
        // of the hole, working right to left so no source slot is overwritten before it is read.
        nItems = holePosition - newPosition;
        destination = holePosition + hSize - 1;
        source = holePosition - 1;

        while (nItems > 0)
        {
          data[destination] = data[source];
          // Vacated slots are cleared so the hole holds no stale references.
          data[source] = EMPTY_VALUE;
          destination--;
          source--;
          nItems--;
        }
      }
      else // items need to move "left", without clobbering source
      {
        // Moving the hole right pulls the items just past the hole back to its old start, working
        // left to right.
        nItems = newPosition - holePosition;
        destination = holePosition;
        source = holePosition + hSize;

        while (nItems > 0)
        {
          data[destination] = data[source];
          data[source] = EMPTY_VALUE;
          destination++;
          source++;
          nItems--;
        }
      }
    }
    holePosition = newPosition;
  }


  /** Moves the hole to the new position and ensures that the capacity of
  * the data array is <code>ensureCapacity</code>.<br>
  * <i>ensureCapacity</i> should always be at least
  * <i>newPosition + (count - position)</i> where <i>position</i> is the
  * old position of the hole.
  *
  * @param newPosition The new position of the hole.
  * @param ensureCapacity The number of indexes that must be available
  *   in the data array.
  */
  protected final void moveHoleEnsureCapacity(int newPosition,
   int ensureCapacity)
  {
    // are we already there?
    if (holePosition == newPosition && data.length >= ensureCapacity)
    {
      return;
    }

    if (data.length >= ensureCapacity)
    {
      moveHole(newPosition);
    }
    else
    {
      // A negative position is rejected only when growing; the in-place moveHole does no such
      // check.
      if (newPosition < 0)
      {
        throw new IndexOutOfBoundsException(
          new StringBuffer().append(newPosition).append("<").append(
          0).toString());
      }

      // We need to reallocate the data array.
      int newSize = computeNewCapacity();
      // If the computed growth falls short, for example doubling 8 to 16 when 20 are required, the
      // exact requirement is used instead.
      if (newSize < ensureCapacity)
      {
        newSize = ensureCapacity;
      }
      Object[] newData = new Object[newSize];
      int newHoleSize = newSize - count;

      // A hole already at the end needs only a straight copy of the first count slots.
      if (holePosition == newPosition && holePosition == count)
      {
        // The hole stays at the end of the collection, so
        // we need not referece internal get or set, just move the data.

        System.arraycopy(data, 0, newData, 0,
          count);
        data = newData;
        fillData(count, newSize, EMPTY_VALUE);
      }
      else
      {
        // If there is a hole, we need to reference internalGet
        // to account for the hole.  Build the data
        // array by looping over the current collection.

        int oldIndex = 0;
        int newIndex = 0;

        // move items to the left of the new hole into
        // new array.
        while (oldIndex < newPosition)
        {
          newData[newIndex] = internalGet(oldIndex);
          oldIndex++;
          newIndex++;
        }

        // leave a new hole in the new array.
        newIndex += newHoleSize;

        // move items to the right of the new hole into
        // new array.
        while (oldIndex < count)
        {
          newData[newIndex] = internalGet(oldIndex);
          newIndex++;
          oldIndex++;
        }

        data = newData;
        holePosition = newPosition;
        // holeSize() is read against the new array, so the whole new hole is cleared.
        fillData(holePosition, holePosition + holeSize(), EMPTY_VALUE);
      }
    } 
  }


  /**
  * Adds an item to the end of the collection -
  * same as <code>add(item, count())</code>.
  *
  * @param item The item to add.
  * @exception IndexOutOfBoundsException
  *    even though add(item, count()) should never fail,
  *    it is declared because it is thrown by add(Object, int)
  *
  * @see #add(Object, int)
  * @see CollectionInterface#add(Object)
  */
  public synchronized void add(Object item)
   throws IndexOutOfBoundsException
  {
    // synchronized so that count() cannot change before the item is added
    add(item, count());
  }


  /**
  * Addds an item to the collection at an index.
  *
  * @param item The object to add to this collection.
  * @param index The index to add the element at.
  * @exception IndexOutOfBoundsException
  *     If the index is greater than the size of the collection.
  * @see ContentsChangedEvent
  * @see CollectionInterface#add(Object)
  */
  public synchronized void add(Object item, int index)
   throws IndexOutOfBoundsException
  {
    try
    {
      // an invalid index may cause ArrayIndexOutOfBoundsException,
      // which is reported as IndexOutOfBoundsException.
      insertElementAt(item, index);

      if (anyContentsChangedListeners())
      {
        fireContentsChanged(new CollectionChangedInfo(this, item,
         HowChanged.ADDED, index));
      }
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      throw new IndexOutOfBoundsException(e.getMessage());
    }
  }


  private synchronized void insertElementAt(Object item, int index)
  {
    // An index equal to count appends; anything larger is rejected before the hole moves.
    int c  = count();
    if (index > c)
    {
      throw new IndexOutOfBoundsException(new StringBuffer().append(
       index).append(">").append(c).toString());
    }

    // move the hole. The capacity needs to be count()+1
    // since we are inserting an item.
    moveHoleEnsureCapacity(index, c + 1);
    // After the hole moves to index, the new item takes the hole's first slot, so the hole starts
    // one place further on.
    holePosition++; // Leave the hole after inserting the element.

    internalSet(index, item);
    count++;
  }


  /**
  * Adds a collection of items to the object.
  *
  * @param items A collection of items.
  * @param index The position to add the items.
  * @exception IndexOutOfBoundsException if there is an error adding the items
  *  (e.g. bad index).  There will be x number of items added. x <= total items.
  */
  public synchronized void addItems(Enumeration items, int index)
    throws IndexOutOfBoundsException
  {
    try
    {
      Object item;
      // Each item goes in just after the previous one, so the enumeration order is kept. If an
      // insert fails partway, the earlier items stay and no event fires.
      int origIndex = index;
      boolean anyAdded = false;
      while (items.hasMoreElements())
      {
        anyAdded = true;
        
        item = items.nextElement();
        insertElementAt(item, index++);
      }

      // One ADDED event covers the whole range from origIndex to the index after the last insert.
      if (anyAdded && anyContentsChangedListeners())
      {
        // fire a single event after all the items have been added
        fireContentsChanged(new CollectionChangedInfo(this, HowChanged.ADDED,
         origIndex, index));
      }
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      throw new IndexOutOfBoundsException(e.getMessage());
    }
  }


  /**
  * Adds the items from the enumeration to this collection.
  * @param items The items to add to the collection.
  */
  public synchronized void addItems(Enumeration items)
  {
    addItems(items, count());
  }


  /**
  * Invokes apply method of <code>action</code> on each item in the collection.
  *
  * @param action A action to perform on each item in the collection.
  * <i>ApplyInterface</i>.
  * @see ApplyInterface
  */
  public synchronized void apply(ApplyInterface action)
  {
    int index;
    int c = count();

    // stops early when the action returns 1
    for(index = 0; index < c && 1!=action.apply(internalGet(index)); index++)
    {
    }
  }


  /** 
  * Removes all objects from the collection, same as
  * <code>setSize(0)</code>.
  */
  public synchronized void removeAll()
  {
    setSize(0);
  }


  /**
  * Checks to see if the collection has an item with a specified value.
  *
  * @param item The item to search for.
  * @return <i>true</i> if an item with the specified value is in this
  *  collection; otherwise <i>false</i>.
  */
  public synchronized boolean contains(Object item)
  {
    // is there an index of the item in the collection?
    return getIndex(item, 0) >= 0;
  }


  /**
  * Returns the number of items in the collection.
  *
  * @return The number of items in the collection.
  * @see CollectionInterface#count()
  */
  public synchronized int count()
  {
    return count;
  }


  // Prints the items of this ordered collection.
  public void dumpComponent()
  {
    System.out.println(Message.format(
      com.ralnoro.RB.getResources(), "ComponentInterface.dumpStarting.txt", RB_KEY)); 
    
    super.dumpComponent();
    PrintWriter pw =
    new PrintWriter(System.out);
    apply(new PrintContents(pw));

    System.out.println(Message.format(
      com.ralnoro.RB.getResources(), "ComponentInterface.dumpDone.txt", RB_KEY)); 
  }


  /**
  * Converts the items to an array following the index from first to last.
  *
  * @return The array of items (Object[]).
  */
  public synchronized Object[] toArray()
  {
    // keep the items organized from first to last.
    int length = count();
   
    Object[] newData = new Object[length];
    // Moving the hole to the end leaves the items contiguous from data[0], so a single arraycopy
    // is enough. This changes the layout but not the contents.
    moveHole(length); // after this we can ignore the hole.
    System.arraycopy(data, 0, newData, 0, length);
    return newData;
  }


  /**
  * Converts an indexed get object to an array of its items by calling the
  * <i>get</i> method from <i>firstItem</i> to <i>lastItem</i>.
  *
  * @return The array of items (Object[]).
  * @see IndexedGetInterface
  */
  public static Object toArray(IndexedGetInterface collection)
  {
    Object[] returnArray;
    // The OrderedCollection case avoids calling get once per item. Other collections are read
    // under their own lock so that count and the items stay consistent.
    if (collection instanceof OrderedCollection)
    {
      // Use the optimized to array.
      return ((OrderedCollection)collection).toArray();
    }
    else
    {
      synchronized (collection)
      {
        int length = collection.count();
        returnArray = new Object[length];

        for (int index = 0; index < length; index++)
        {
          returnArray[index] = collection.get(index);
        }
      }
      return returnArray;
    }
  }


  /**
  * Returns <i>true</i> if the specified object is an ordered collection with
  * the same items in the same order as this ordered collection; <i>false</i>
  * otherwise.
  *
  * @param orderedCollection The object to compare.
  * @return <i>true</i> if <i>object</i> identical to this; otherwise
  *  <i>false</i>.
  * @see java.util.Enumeration
  * @see com.ralnoro.util.Util#equal(Enumeration, Enumeration)
  */
  public synchronized boolean equals(StaticOrderedCollectionInterface
   orderedCollection)
  {
    // first check to see if the collections have the same number of items
    if (count() != orderedCollection.count())
    {
      return false;
    }

    // now compare the contents of the collections
    Enumeration items = getItems();
    Enumeration otherItems = orderedCollection.getItems();
    return Util.equal(items, otherItems);
  }


  /**
  * Tests if the input object is identical to this ordered collection.
  * <p>
  * This method invokes <code>equals(StaticOrderedCollectionInterface</code> 
  * when the argument is a static ordered collection.
  *
  * @param object The object to compare.
  * @return <i>true</i> if the input object is identical to this; otherwise
  *  <i>false</i>.
  * @see #equals(StaticOrderedCollectionInterface)
  */
  public synchronized boolean equals(Object object)
  {
    // Any StaticOrderedCollectionInterface with equal items in the same order compares equal,
    // whatever its class.
    return object != null
      && object instanceof StaticOrderedCollectionInterface
      && equals((StaticOrderedCollectionInterface)(object));
  }


  /**
  * Gets the item in the collection at a specified index.
  *
  * @param index The index of the item to get.
  * @exception IndexOutOfBoundsException
  *    If the index is greater than or equal to count().
  */
  public synchronized Object get(int index)
    throws IndexOutOfBoundsException
  {
    try
    {
      if (index >= count())
      {
        throw new IndexOutOfBoundsException(new StringBuffer().append(
         index).append(">=").append(count()).toString());
      }
      return internalGet(index);
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      throw new IndexOutOfBoundsException(e.getMessage());
    }
  }


  /**
  * Gets the index of a item with the same value as item.
  * @param item The item to look for.
  * @param startIndex The starting index to search.
  * @return The index of the item or -1 if item was not found.
  * @exception IndexOutOfBoundsException
  *    If start is greater than or equal to count().
  */
  public synchronized int getIndex(Object item, int startIndex)
    throws IndexOutOfBoundsException
  {
    int position;

    try
    {
      // A start of 0 is allowed on an empty collection, so getIndex(item, 0) returns -1 there
      // instead of throwing.
      if (startIndex > 0 && startIndex >= count())
      {
        throw new IndexOutOfBoundsException(new StringBuffer().append(
         startIndex).append(">=").append(count()).toString());
      }

      int c = count();
      for (position = startIndex; position < c; position++)
      {
        if (Util.equal(item, internalGet(position)))
        {
          return position;
        }
      }
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      throw new IndexOutOfBoundsException(e.getMessage());
    }

    return -1;  // -1 indicates that the item was not found.
  }


  /**
  * The enumerated items always reflect the current state of an OrderedCollection.
  * <!-- enumerating does not add the enumerated object to the list of
  * components enumerated.--> Use the finish() method when enumeratin is
  * complete.
  *
  * @param start The starting index.
  * @param end The ending index.
  *
  * @return An enumeration of the collection items.
  *
  * @exception IndexOutOfBoundsException if either start or end are < 0 or
  *  start > end.
  *
  * @see java.util.Enumeration
  */
  public synchronized java.util.Enumeration getItems(int start, int end)
    throws IndexOutOfBoundsException
  {
    return new OrderedCollectionEnumeration(this, start, end);
  }


  /**
  * The enumerated items always reflect the current state of an OrderedCollection.
  * <!-- Enumerating items does not add the enumerated object to the list of
  * components enumerated.--> Use the finish() method when enumeration is
  * complete.
  *
  * @return An enumerator of all items in the collection </i>.
  * @see com.ralnoro.util.Enumerator
  */
  public synchronized java.util.Enumeration getItems()
  {
    // An end of -1 means enumerate up to the collection's current count.
    return new OrderedCollectionEnumeration(this, 0,-1);
  }


  /**
  * Gets the index of the last item with the same value as item.
  * @param item The item to look for.
  * @param startIndex The index to start at and work downwards from.
  * @return The index of the item or -1 if item was not found.
  * @exception IndexOutOfBoundsException
  *    If start is greater than or equal to count() or start is less
  *    than zero.
  */
  public synchronized int getLastIndex(Object item, int startIndex)
    throws IndexOutOfBoundsException
  {
    int position;

    try
    {
      // Unlike getIndex, a start of 0 on an empty collection throws here.
      if (startIndex >= count())
      {
        throw new IndexOutOfBoundsException(new StringBuffer().append(
         startIndex).append(">=").append(count()).toString());
      }
      if (startIndex < 0)
      {
        throw new IndexOutOfBoundsException(new StringBuffer().append(
         startIndex).append("<").append(0).toString());
      }

      for (position = startIndex; position >= 0; position--)
      {
        if (Util.equal(item, internalGet(position)))
        {
          return position;
        }
      }
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      throw new IndexOutOfBoundsException(e.getMessage());
    }

    return -1;  // -1 indicates that the item was not found.
  }


  /**
  * Removes an object from the collection.
  *
  * @param item The object to remove.
  * @return <i>true</i> if the object existed in the collection;
  *    otherwise <i>false</i>.
  */
  public synchronized boolean remove(Object item)
  {
    // get the index of the item to remove
    int index = getIndex(item, 0);

    if (index >= 0) // is the item in the collection
    {
      removeAt(index);
      return true;
    }

    return false;
  }


  /**
  * Removes the array element at the specified index.
  *
  * @param index The index of the element to remove.
  */
  private void removeElementAt(int index)
  {
    // move the hole just after the index.
    moveHole(index + 1);
    // Once the hole sits after index, the item's slot becomes the hole's first slot. It is
    // cleared, and holePosition steps back to include it.
    internalSet(index, EMPTY_VALUE);
    count--;

    holePosition--; // Leave the hole after removing the element.
  }


  /**
  * Removes all instances of an object from the collection.
  *
  * @param item The object to remove.
  * @return The number of instances removed.
  * @see #getIndex
  */
  public synchronized int removeAll(Object item)
  {
    // remove all occurances of the object
    int index;
    int numReturns = 0;

    // get the first index
    index = getIndex(item, 0);
    while (index >= 0)
    {
      // remove the item
      numReturns++;
      removeAt(index);
      // After a removal the next candidate shifts down to the same index, so the search resumes at
      // index rather than index + 1. When index reaches count, the loop stops before getIndex
      // could throw.
      if (index >= count())
      {
        break;
      }
      index = getIndex(item, index);
    }
    return numReturns;
  }


  /**
  * Removes the item from this collection at the specified index.
  *
  * @param index The index of the item to remove.
  * @return The item that was removed from the collection.
  * @exception IndexOutOfBoundsException
	      If index >= count()
  */
  public synchronized Object removeAt(int index)
    throws IndexOutOfBoundsException
  {
    Object returnValue = null;

    try
    {
      if (index >= count())
      {
        throw new IndexOutOfBoundsException(new StringBuffer().append(
         index).append(">=").append(count()).toString());
      }
      returnValue = internalGet(index);
      removeElementAt(index);
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      throw new IndexOutOfBoundsException(e.getMessage());
    }
    // The event fires only after the removal has succeeded, and it carries the removed item and
    // its old index.
    if (anyContentsChangedListeners())
    {
      fireContentsChanged(new CollectionChangedInfo(this, returnValue,
       HowChanged.REMOVED, index));
    }
    return returnValue;
  }


  /**
  * Sets an item at the specified index.
  *
  * @param index The index to set the item.
  * @param item The item to set at the index.
  * @exception IndexOutOfBoundsException
  *    If index >= count().
  */
  public synchronized void set(int index, Object item)
    throws IndexOutOfBoundsException
  {
    try
    {
      if (index >= count())
      {
        throw new IndexOutOfBoundsException(new StringBuffer().append(
         index).append(">=").append(count()).toString());
      }
      internalSet(index, item);

      if (anyContentsChangedListeners())
      {
        fireContentsChanged(new CollectionChangedInfo(this, HowChanged.REPLACED,
         index));
      }
    }
    catch(ArrayIndexOutOfBoundsException e)
    {
      throw new IndexOutOfBoundsException(e.getMessage());
    }
  }


  /**
  * Appends an object to the OrderedCollection. If the specified index is
  * not less than the size of the collection, then the size of the
  * collection is increased to include the appended object.
  *
  * @param index The index to append the object at.
  * @param item The object to append to the collection.
  * @see ContentsChangedEvent
  */
  public synchronized void append(int index, Object item)
  {
    // Setting beyond the end grows the collection with empty slots first. A negative index is not
    // handled here.
    if (index >= count())
    {
      setSize(index+1);
    }

    internalSet(index, item);

    if (anyContentsChangedListeners())
    {
      fireContentsChanged(new CollectionChangedInfo(this, HowChanged.ADDED,
       index));
    }
  }


  /**
  * Sets the number of items in the collection (count()). If the size is
  * smaller, the extra items with higher indexes are removed. If the size
  * is becoming larger EMPTY_VALUE is used to fill in the extra items.
  *
  * @param newSize The new size of the collection.
  */
  public synchronized void setSize(int newSize)
  {
    int originalSize = count();
    if (newSize > originalSize)
    {
      // we are increasing the size of the collection.  make sure we
      // have enough capacity.  This may cause more capacity to be allocated
      // than the new size depending on the capacity increment.
      // The hole is moved to the end so the new items follow the existing ones.
      moveHoleEnsureCapacity(originalSize, newSize); 
      count = newSize;
      holePosition += (newSize - originalSize);
      if (anyContentsChangedListeners())
      {
        fireContentsChanged(new CollectionChangedInfo(this, HowChanged.ADDED,
         originalSize, newSize));
      }
    }
    else if (newSize < originalSize)
    {
      // the new size is smaller then the original

      if (newSize < 0)
      {
        throw new IndexOutOfBoundsException(
          new StringBuffer().append(newSize).append("<").append(
          0).toString());
      }

      // must remove items
      int holeSize = holeSize();

      // but first we have to move the hole to the new end
      moveHole(newSize);

      // now we clear all memory that is no longer accessible.
      fillData(newSize + holeSize, count() + holeSize, EMPTY_VALUE);

      count = newSize;
      if (anyContentsChangedListeners())
      {
        fireContentsChanged(new CollectionChangedInfo(this, HowChanged.REMOVED,
         newSize, originalSize));
      }
    }
  }


  /** A static method which sorts an OrderedCollectionInterface or a subset of
  * the collection defined by fromIndex and toIndex.
  *
  * @param orderedCollection The the OrderedCollectionInterface that will be sorted.
  * @param comparator The comparator to use for determining the order.
  * @param fromIndex The first element to sort.
  * @param toIndex The last element to sort.
  */
  public synchronized static void sort(OrderedCollectionInterface
   orderedCollection, Comparator comparator, int fromIndex, int toIndex)
  {
    EventGateInterface gate = null;
    try
    {
      if (orderedCollection instanceof EventGateInterface)
      {
        gate = (EventGateInterface)orderedCollection;
        gate.disableEvents();
      }
      // Only the exact OrderedCollection class uses the in-place array sort. Subclasses go through
      // the generic Sort, which uses their own get and set.
      if (orderedCollection.getClass() ==
       (orderedCollectionClass == null
          ? (orderedCollectionClass = classForName("com.ralnoro.collection.OrderedCollection"))
          : orderedCollectionClass))
      {
        ((OrderedCollection)orderedCollection).sort(comparator, fromIndex, toIndex);
      }
      else
      {
        new Sort((OrderedCollectionInterface)orderedCollection,
          comparator).sort(fromIndex, toIndex);
      }
    }
    finally
    {
      if (gate != null)
      {
        gate.enableEvents();
      }
    }
  }


  /** A static method which sorts an OrderedCollectionInterface or a subset of
  * the collection defined by fromIndex and toIndex, using the given
  * sortType as a hint.
  *
  * @param orderedCollection The the OrderedCollectionInterface that will be sorted.
  * @param sortType The hint that defines how to sort.
  * @param comparator The comparator to use for determining the order.
  * @param fromIndex The first element to sort.
  * @param toIndex The last element to sort.
  */
  public synchronized static int[] sort(OrderedCollectionInterface
   orderedCollection, int sortType, Comparator comparator, int fromIndex,
   int toIndex, int[] permutation)
  {
    // The static method locks the class, and this block also locks the collection being sorted.
    synchronized (orderedCollection)
    {
      EventGateInterface gate = null;
      try
      {
        if (orderedCollection instanceof EventGateInterface)
        {
          gate = (EventGateInterface)orderedCollection;
          gate.disableEvents();
        }
        Sort sort = new Sort(orderedCollection, comparator, sortType);
        sort.sort(fromIndex, toIndex, permutation);
        return permutation;
      }
      finally
      {
        if (gate != null)
        {
          gate.enableEvents();
        }
      }
    }
  }


  /** Sorts the items in the collection.
  *
  * @param comparator The comparator used to order the items.
  * @param fromIndex The first element to sort.
  * @param toIndex The last item to sort.
  */
  public synchronized void sort(Comparator comparator, int fromIndex,
   int toIndex)
  {
    // we have to deal with the hole
    if (holePosition < toIndex)
    {
      // A hole before toIndex would sit inside the range being sorted. Moving it to toIndex lets
      // the raw data array be sorted directly, with the indexes unchanged.
      moveHole(toIndex);
    }

    // we don't have to worry about the hole after this
    try
    {
      // Events are suppressed during the sort so no listener sees the array half sorted.
      disableEvents();
      new Sort(new ArrayAccess(data), comparator).sort(fromIndex, toIndex);
    }
    finally
    {
      enableEvents();
    }
  }


  /** Sorts the collection from first to last.
  *
  * @param comparator The comparator used to order the items.
  */
  public synchronized void sort(Comparator comparator )
  {
    sort(comparator, 0, count());
  }


  /** Returns an independent duplicate of the object.
   *
   * @return The clone.
   * @exception CloneNotSupportedException 
   *   If cloning is not supported.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    // Get the data organized
    moveHole(count());

    OrderedCollection newCollection;

    // Clone
    newCollection = (OrderedCollection) super.clone();

    // still need to clone the data
    newCollection.data = new Object[count()];
    // since the hole is gone now, copy all the items.
    System.arraycopy(data, 0, newCollection.data,
     0, count());
    // Listeners of the original are not carried over to the clone.
    newCollection.allContentsChangedListeners = null;

    return newCollection;
  }


  /**
  * Creates a clone of this object.  If <code>deeply</code> is <i>false</i>,
  * then it behaves exactly like the <i>clone()</i> method.  However, if
  * <code>deeply</code> is <i>true</i>, an optional argument {@link
  * DeepCloneSupport support} maintains referential relationships between
  * cloned objects.
  *
  * @param support A reimplementable clone support.
  * @param deeply <i>true</i> for a deep clone or <i>false</i> for a shallow
  *  clone.
  * @return An Independent duplicate of the object.  The copy is of the same
  *  class as the original.
  * @exception CloneNotSupportedException  if cloning is not supported
  */
  public Object clone(DeepCloneSupport support, boolean deeply)
    throws CloneNotSupportedException
  {
    synchronized (this)
    {

      // Shallow copy of this collection.
      OrderedCollection clone = (OrderedCollection)this.clone();

      // The newly constructed object is registered in the DeepCloneSupport.
      if (support != null)
      {
        support.register(this, clone);
      }

      // For a deep clone, each item in the collection is cloned
      // through the support.
      if (deeply)
      {
        try
        {
          // sync on the clone while its items are replaced.
          synchronized (clone)
          {
            // A null support causes a NullPointerException here, which is reported as
            // CloneNotSupportedException.
            for (int index = count() - 1; index >= 0; index--)
            {
              clone.set(index, support.clone(get(index), true));
            }
          }
        }
        catch (NullPointerException e)
        {
          throw new CloneNotSupportedException("support == null");
        }
      }
      return clone;
    }
  }


  /**
  * Returns the OrderedCollection as a String.
  *
  * @return The OrderedCollection as a String.
  */
  public String toString()
  {
    return (String)
     StaticOrderedCollectionInterfaceToStringTransform.defaultInstance.transform(
      this);
  }


  /** 
  * Reads a serialized OrderedCollection.
  *
  * @param inputStream The serial input stream to read this object from.
  */
  private void readObject(ObjectInputStream inputStream)
    throws java.io.IOException, ClassNotFoundException
  {
    // read the object from the input stream.
    inputStream.defaultReadObject();

    // the hole is at the end after the object is read.
    holePosition = count();
  }


  /** 
  * Writes an instance of this object to an output stream.
  *
  * @param outputStream The stream to write this object to.
  * @exception IOException 
  *    If an exception happens during output.
  */
  private void writeObject(ObjectOutputStream outputStream)
    throws IOException
  {
    // get the data organized first and put the hole at the end!
    moveHole(count());

    outputStream.defaultWriteObject();
  }


  // Attributes

  /** Array object of items in the ordered collection. */
  private Object[] data;
  /** Number of items in the collection. */
  private int count;
  /** Position in the data array where there is a "hole" */
  private transient int holePosition;
  /** The number or items to increase the collection "capacity" by when needed. */
  private int increment;
  private static final Object EMPTY_VALUE = null;
  static final long serialVersionUID = -836832229016709409L;

  static Class orderedCollectionClass;

  /**
  * For JavaBeans.  Gets an ExtendedBeanInfo object describes
  * an OrderedCollection.
  *
  * @return an ExtendedBeanInfo object.
  */
  public static ExtendedBeanInfo getExtendedBeanInfo()
  {
    // Hide the size property in BeanEditors.
    String[][][] propertyMetadata = { {{"Name", "size"},
      {"Hidden", "true"}} };


    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.propertyMetadata = propertyMetadata;
    ebi.shortDescription = RB.getStringResource(RB_KEY,"description.txt");
    return ebi;
  }

  static Class classForName(String className)
  {
     try
     {
        return Class.forName(className);
     }
     catch (ClassNotFoundException e)
     {
        // A missing class is rethrown as an Error, with the original exception kept as its cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
     }
  }
}
