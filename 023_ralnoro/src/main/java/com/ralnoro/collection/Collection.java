/*
 * Unordered collection whose mode is fixed at construction. Set mode stores items in a Dictionary
 * keyed by identity hash, and bag mode stores them in an OrderedCollection. Only the store for the
 * chosen mode is created, so every method branches on isSet. Mutators are synchronized and compare
 * count before and after a change, so a CollectionChangedInfo is fired only for a real change and
 * only through BaseCollection's gate. Strings are parsed and produced by transforms, and cloning
 * replaces the active store with its clone.
 */
package com.ralnoro.collection;

import com.ralnoro.DeepClonable;
import com.ralnoro.DeepCloneSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.text.Message;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.IndexedGetInterface;
import com.ralnoro.util.transforms.StaticCollectionInterfaceToStringTransform;
import com.ralnoro.util.transforms.StringToCollectionInterfaceTransform;
import com.ralnoro.util.transforms.TransformException;

import java.io.PrintWriter;
import java.util.Enumeration;

/**
 * Collection is an <em>unordered</em> collection of components.
 *
 * <p>If isSet() is true, then duplicates (as determined by object identity) are not allowed in the collection.
 * The underlying implementation stores objects using a Dictionary.</p>
 * <p>If isSet() returns false, then this collection acts like a bag allowing duplicates.
 * The underlying implementation is via an OrderedCollection.
 * </p>
 */
public class Collection extends BaseCollection implements CollectionInterface, DeepClonable {

    public static final String RB_KEY = "Collection.";
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // One metadata entry per property, each a list of name/value pairs; the only entry marks
        // "set" as hidden with default false.
        String[][][] pm = {{{"Name","set"}, {"Default value", "false"}, {"Description", RB.getStringResource(RB_KEY,"set.pd.txt")}, {"Hidden","true"}}};
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.shortDescription = RB.getStringResource(RB_KEY,"description.txt");
        ebi.propertyMetadata = pm;
        return ebi;
    }

    public Collection() {
        this(false);
    }

    public Collection(boolean isSet) {
        this.isSet = isSet;
        // The store for the other mode stays null for the life of the object.
        if (isSet)
            dictionary = new Dictionary();
        else
            orderedCollection = new OrderedCollection();
    }

    /**
     * To construct a Collection from a String.
     *
     * @param value String
     */
    public Collection(String value, boolean isSet) {
        this(isSet);
        try {
            // Parses value into this collection; a transform failure is rethrown as
            // IllegalArgumentException with the same message.
            new StringToCollectionInterfaceTransform().transform(this, value);
        }
        catch (TransformException te) {
            throw new IllegalArgumentException(te.getMessage());
        }
    }
    /**
     * To construct a Collection from a String
     *
     * @param value String
     */
    public Collection(String value) {
      this(value,false);
    }

    public boolean isSet() { return isSet; }

    public synchronized void add(Object item)
      {
        // In set mode an item already present by identity is ignored, with no event.
        if (isSet() && contains(item)) return;
        // The count is compared afterwards, so an event fires only if the collection actually
        // grew.
        int lengthBefore = count();
        if (isSet()) {
          // Membership is decided by identity hash, not equals.
          dictionary.set(key(item),item);
        }
        else {
          orderedCollection.add(item);
        }
        int lengthAfter = count();
        if (lengthAfter != lengthBefore && anyContentsChangedListeners())
            fireContentsChanged(new CollectionChangedInfo(this, item, HowChanged.ADDED, lengthAfter - 1));
      }

    /**
     * Set mode does not check contains first, but the before/after count comparison still
     * suppresses the event when nothing new was stored. One event covers the whole batch as a
     * range; adding 2 items to 5 reports 5 to 7.
     */
    public synchronized void addItems(Enumeration items)
      {
        int lengthBefore = count();
        if (isSet()) {
          while (items.hasMoreElements()) {
            Object item = items.nextElement();
            dictionary.set(key(item),item);
          }
        }
        else
          orderedCollection.addItems(items);
        int lengthAfter = count();
        if (lengthAfter != lengthBefore && anyContentsChangedListeners())
            fireContentsChanged(new CollectionChangedInfo(this, HowChanged.ADDED,  lengthBefore, lengthAfter));
      }

    /**
     * Applies the action to each element of the underlying store while holding
     * this collection's monitor.
     */
    public synchronized void apply(ApplyInterface action)
    {
        // Unlike BaseCollection.apply, no contents-changed event is fired here.
        if (isSet())
          dictionary.apply(action);
        else
          orderedCollection.apply(action);
    }

    public synchronized void removeAll()
      {
        int len = count();
        // An empty collection is left alone and fires nothing; otherwise one REMOVED event covers
        // 0 to len.
        if (len > 0) {
          if (isSet())
            dictionary.removeAll();
          else
            orderedCollection.removeAll();
          if (anyContentsChangedListeners())
            fireContentsChanged(new CollectionChangedInfo(this, HowChanged.REMOVED, 0, len));
        }
    }

    private Object key(Object o)
      {
        // null maps to a null key; any other object maps to its identity hash.
        return o == null ? null : new Integer(System.identityHashCode(o));
      }

    public synchronized boolean contains(Object item)
      {
        // Set mode tests by identity key; bag mode uses OrderedCollection's own comparison.
        return isSet() ? dictionary.containsKey(key(item)) : orderedCollection.contains(item);
      }

    public synchronized int count() {
        return isSet() ? dictionary.count() : orderedCollection.count();
    }

    public void dumpComponent() {
        System.out.println(Message.format(com.ralnoro.RB.getResources(),
          "ComponentInterface.dumpStarting.txt", "Collection."));
        super.dumpComponent();
        // Prints every element to standard output through PrintContents.
        apply(new PrintContents(new PrintWriter(System.out)));
        System.out.println(Message.format(com.ralnoro.RB.getResources(),
          "ComponentInterface.dumpDone.txt", "Collection."));
    }

    public synchronized Enumeration getItems() {
        return isSet() ? dictionary.getItems() : orderedCollection.getItems();
    }

    public synchronized boolean remove(Object item)
      {
        if (isSet())
          {
            if (dictionary.contains(item))
              {
                dictionary.remove(item);
                if (anyContentsChangedListeners())
                    fireContentsChanged(new CollectionChangedInfo(this, item, HowChanged.REMOVED));
                return true;
              }
          }
        else
          {
            // Bag mode removes only the first occurrence, searching from index 0, and the event
            // carries that index.
            int index = orderedCollection.getIndex(item,0);
            if (index >= 0)
              {
                orderedCollection.removeAt(index);
                if (anyContentsChangedListeners())
                    fireContentsChanged(new CollectionChangedInfo(this, item, HowChanged.REMOVED, index));
                return true;
              }
          }
        return false;
      }

    public synchronized int removeAll(Object item)
      {
        // Returns how many items were removed, firing one REMOVED event without an index.
        int numRemoved = isSet() ? dictionary.removeAll(item) : orderedCollection.removeAll(item);

        if (numRemoved > 0 && anyContentsChangedListeners()) {
            fireContentsChanged(new CollectionChangedInfo(this, item, HowChanged.REMOVED));
        }

        return numRemoved;
      }

    public Object clone() throws CloneNotSupportedException {
        // The base clone has already dropped the listeners and reset the gate; the active store is
        // then replaced with its clone.
        Collection clon = (Collection)super.clone();
        if (isSet())
            clon.dictionary = (Dictionary)this.dictionary.clone();
        else
            clon.orderedCollection = (OrderedCollection)this.orderedCollection.clone();
        clon.allContentsChangedListeners = null;
        return clon;
   }

  public Object clone(DeepCloneSupport support, boolean deeply) throws CloneNotSupportedException {
      Collection clon;
      synchronized (this) {
          // A shallow clone is made and registered with support before the store is deep-cloned
          // through it.
          Object cloned = this.clone();
          clon = (Collection)cloned;
          if (support != null)
              support.register(this, clon);
          if (deeply) {
              try {
                  synchronized (clon) {
                      if (orderedCollection != null)
                          clon.orderedCollection = (OrderedCollection)support.clone(orderedCollection, true);
                      else
                      if (dictionary != null)
                          clon.dictionary = (Dictionary)support.clone(dictionary, true);
                  }
              }
              catch (NullPointerException e) { throw new CloneNotSupportedException("support == null"); }
         }
      }
      return clon;
  }

    public String toString() {
        return (String)StaticCollectionInterfaceToStringTransform.defaultInstance.transform(this);
    }

    public static Object toArray(StaticCollectionInterface c) {
        // Indexed sources and bag-mode Collections convert directly. Anything else is copied into
        // a temporary OrderedCollection while its monitor is held.
        if (c instanceof IndexedGetInterface)
            return OrderedCollection.toArray((IndexedGetInterface)c);
        if (c instanceof Collection) {
            Collection coll = (Collection)c;
            if (!coll.isSet()) {
                return coll.orderedCollection.toArray();
            }
        }
        synchronized (c) {
            OrderedCollection oc =  new OrderedCollection();
            oc.addItems(c.getItems());
            return oc.toArray();
        }
    }

    /** Backing store when this collection is not a set */
    private OrderedCollection orderedCollection;

    /** Backing store when this collection is a set */
    private Dictionary dictionary;

    private boolean isSet;

    static final long serialVersionUID = -91820685694960135L;

};
