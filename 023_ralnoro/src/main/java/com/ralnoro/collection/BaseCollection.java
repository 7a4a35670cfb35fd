/*
 * Abstract base for collections: subclasses supply count and getItems, and this class builds
 * membership tests, bulk apply, null mapping and change notification on top of them.
 * Contents-changed listeners live in a list created on first use. fireContentsChanged delivers an
 * event to that list and then to property-change listeners, unless the event gate is closed.
 * disableEvents and enableEvents nest as a counter, and only the enable that brings it back to
 * zero can fire. Clones and deserialized copies start with the gate open.
 */
package com.ralnoro.collection;

import com.ralnoro.Component;
import com.ralnoro.GlobalInfoTable;
import com.ralnoro.PublicClonable;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Enumeration;

public abstract class BaseCollection extends Component
    implements StaticCollectionInterface, Serializable, EventGateInterface, PublicClonable
{
  static final long serialVersionUID = 130278849639871334L;

  public abstract int count();
  public abstract Enumeration getItems();

    /**
     * Returns true if the collection contains the specified object or an equal object.
     * This implementation takes time proportional to the length of the collection.
     *
     * @param   o   object whose presence in the collection is to be tested.
     * @return  true if the collection contains the specified object.
     */
    public boolean contains(Object o)
    {
        // Compares each element through Util.equal and stops at the first match; an empty
        // enumeration gives false.
        Enumeration e = getItems();
        while (e.hasMoreElements()) {
            if ( Util.equal(o, e.nextElement()) )
                return true;
        }
        return false;
    }

    public Object clone() throws CloneNotSupportedException {
        // The shallow copy would share the original's listener list and gate count, so the clone
        // starts with no listeners and an open gate.
        BaseCollection clon = (BaseCollection)super.clone();
        clon.allContentsChangedListeners = null;
        clon.pendingEventGateCount = 0;
        return clon;
    }

    /**
     * Performs the specified operation for all elements in the collection.
     */
    public void apply(ApplyInterface action) {
        Enumeration e = getItems();
        // A null enumeration is treated as empty, and in that case no event is fired.
        if (e == null)
            return;
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            // A return of 1 stops the pass; any other value moves to the next element.
            int whatToDo = action.apply(o);
            if (whatToDo == 1)      // 1 stops the iteration
                break;
        }
        // One generic event is fired after the pass, whether it ran to the end or stopped early,
        // and only if events are enabled and someone listens.
        if (anyContentsChangedListeners())
            fireContentsChanged(new ContentsChangedEvent(this));
    }

    /**
     * Sentinel stored in place of null; map(null) gives this object and unmap(this object) gives
     * null.
     */
    protected static final Object mappingObject = new NullWrapper(); // Used as a null proxy in cases where
                                                                     // we can't store nulls.  See map.

    private static java.lang.Class nullWrapperClass;
    static {
      try {
        // Any exception is swallowed here, which leaves the field null.
        nullWrapperClass = GlobalInfoTable._loadClass("com.ralnoro.collection.NullWrapper");    // For speed
      }
      catch (Exception e) { }
    }

    protected static Object map(Object o)
    {
        return o == null ? mappingObject : o;
    }

    protected static Object unmap(Object o)
    {
        // Exact class comparison, so only NullWrapper instances turn back into null; o must not be
        // null.
        return (o.getClass() == nullWrapperClass) ? null : o;
    }

  public void addContentsChangedListener(ContentsChangedListener aListener)
  {
      // The list is created only when the first listener arrives.
      if (allContentsChangedListeners == null)
          allContentsChangedListeners = new ContentsChangedListenerList();
      allContentsChangedListeners.add(aListener);
  }

  public void removeContentsChangedListener(ContentsChangedListener aListener)
  {
      if (allContentsChangedListeners != null)
          allContentsChangedListeners.remove(aListener);
  }

  protected void fireContentsChanged(ContentsChangedEvent anEvent)
  {
      // A closed gate suppresses both contents and property-change notification.
      if (pendingEventGateCount > 0)
          return;
      if (allContentsChangedListeners != null)
          allContentsChangedListeners.contentsChanged(anEvent);
      // Property-change listeners get the same event, after the contents listeners.
      firePropertyChange(anEvent);
  }

  protected boolean anyContentsChangedListeners() {
      // True only when the gate is open and at least one listener of either kind exists; callers
      // check it before building an event.
      return ((pendingEventGateCount == 0) &&
              ((allContentsChangedListeners != null && allContentsChangedListeners.count() > 0) ||
               anyPropertyChangeListeners()));
  }

  /**
   * Transient, so a deserialized collection has no contents listeners.
   */
  protected transient ContentsChangedListenerList allContentsChangedListeners;

  /**
   * Depth of unmatched disableEvents calls; events fire only at zero.
   */
  private int pendingEventGateCount = 0;

  public void disableEvents()
  {
      // Each call must be matched by an enableEvents call before events flow again.
      pendingEventGateCount++;
  }

  /**
   * With disable, disable, enable the count is 1 and nothing fires; the second enable brings it to
   * 0 and fires one generic event. An enable at zero does nothing.
   */
  public synchronized void enableEvents()
  {
      if (pendingEventGateCount > 0) {
          pendingEventGateCount--;
          if (anyContentsChangedListeners())
              fireContentsChanged(new ContentsChangedEvent(this));
      }
  }

  public synchronized void enableEvents(ContentsChangedEvent anEvent) {
      if (pendingEventGateCount > 0) {
          pendingEventGateCount--;
          // Same as enableEvents, but fires the caller's event; a null event reopens the gate
          // without firing.
          if (anEvent != null && anyContentsChangedListeners())
              fireContentsChanged(anEvent);
      }
  }

  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
  {
    s.defaultReadObject();
    // The gate always starts open after deserialization.
    pendingEventGateCount = 0;
  }
}
