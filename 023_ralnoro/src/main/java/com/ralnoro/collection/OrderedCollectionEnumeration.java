package com.ralnoro.collection;

import com.ralnoro.util.Enumerator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.NoSuchElementException;

/**
* An Enumeration of an OrderedCollectionInterface that gets the elements
* directly from the collection.  This is an alternative to buffering the
* elements in a Vector.
*
* @see com.ralnoro.collection.OrderedCollectionInterface
* @see com.ralnoro.collection.ContentsChangedListener
*
* @see com.ralnoro.util.Enumerator
*/
class OrderedCollectionEnumeration
  extends BaseEnumerator
{
  /**
  * Constructs an Enumeration for the portion of <code>orderedCollection</code>
  * between <code>start</code> and <code>end</code>.
  *
  *
  * @param orderedCollection The ordered collection to enumerate.
  * @param start The starting index of the collection.
  * @param end The index after the last element to enumerate.
  *
  *
  * @exception IndexOutOfBoundsException if <code>start</code> or <code>end
  *   </code> are outof the valid range: <br>
  * <code>
  *   if (start < 0 ||
  *      (count > 0 && start >= count) ||
  *      end < -1  ||
  *      end > count  ||
  *      (end != -1 && start > end))
  * </code>
  */
  OrderedCollectionEnumeration(OrderedCollectionInterface orderedCollection,
   int start, int end)
    throws IndexOutOfBoundsException
  {
    // call the default, non-setting constructor
    this(orderedCollection);
    // end is stored before validation. A value of -1 means no fixed end.
    this.end = end;
    int count = orderedCollection.count();
    // For an empty collection, start 0 passes, so an empty collection can be enumerated.
    if ((start < 0) ||
      (count>0 && start >= count) ||
      (end < -1)  ||
      (end > count)  ||
      (end != -1 && start > end))
    {
      throw new IndexOutOfBoundsException();
    }
    index = start;
  }


  /**
  * Constructs an OrderedCollectionEnumeration for the orderedCollection.
  * This is non-public, don't be lured.
  *
  *
  * This should only be called by methods that will set up the
  * index and end positions in the enumerator.
  *
  * @param orderedCollection The orderedCollection to enumerate.
  */
  OrderedCollectionEnumeration(OrderedCollectionInterface orderedCollection)
  {
    super(orderedCollection);
    this.orderedCollection = orderedCollection;
    index = 0;
    end = -1;  // go till the end initially
  }


  /**
  * Returns true if the enumeration contains more elements;
  * otherwise returns false.  Also tests to see if the collection being
  * enumerated is consistent.
  */
  public boolean hasMoreElements()
  {
    // The check runs against the live count each time, so items added during enumeration are
    // included, and removals end the enumeration early.
    if (orderedCollection != null && index < orderedCollection.count() &&
     (end == -1 || index < end))
    {
      return true;
    }
    // The reference is dropped once the enumeration is exhausted, so later calls return false
    // without touching the collection.
    orderedCollection = null;
    return false;
  }


  /**
  * Fetches the next element in this enumeration.
  *
  * @exception java.util.NoSuchElementException
  *  If the enumeration is exhausted.
  * @return The next element.
  */
  public Object nextElement()
  {
    if (!hasMoreElements())
    {
      // this will be true if the collection has become
      // inconsistent with the Enumeration
      throw new NoSuchElementException();
    }
    try
    {
      // The index is advanced before get. If get then fails because the collection shrank, the
      // caller sees NoSuchElementException instead.
      index++;
      return orderedCollection
        .get(index - 1); // -1 because the index was already advanced.
    }
    catch (IndexOutOfBoundsException e)
    {
      throw new NoSuchElementException();
    }
  }


  /**
  * Ignores changes to the contents of the collection.
  */
  public void contentsChanged(
   com.ralnoro.collection.ContentsChangedEvent contentsChangedInfo)
  {
  }


  /**
  * Free the collections reference.
  */
  public Enumerator finish()
  {
    orderedCollection = null;
    return super.finish();
  }


  // private member variables

  /** The index of the next element to get from the orderedCollection. */
  protected int index;

  /** If not -1, the index one greater than the last element to enumerate. */
  protected int end;

  /** The collection being enumerated. */
  private OrderedCollectionInterface orderedCollection;


  private void readObject(ObjectInputStream inputStream)
    throws IOException, ClassNotFoundException
  {
    inputStream.defaultReadObject();
    // After deserialization, the base enumerator's collection is set again from this class's own
    // field when it is missing.
    if (getCollection() == null)
    {
      setCollection(orderedCollection);
    }
  }

  static final long serialVersionUID = -5112491121669090447L;
}
