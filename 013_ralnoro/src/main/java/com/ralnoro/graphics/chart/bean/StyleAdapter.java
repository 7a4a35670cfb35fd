package com.ralnoro.graphics.chart.bean;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.collection.DictionaryInterface;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagChangedEvent;
import com.ralnoro.collection.PropertyBagChangedListener;
import com.ralnoro.collection.PropertyBagChangedListenerList;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.security.SecuritySupport;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * StyleAdapter is an adapter class that implements the PropertyBagInterface
 * by delegating its behavior to an internal component that implements the
 * com.ralnoro.collection.PropertyBagInterface.
 * Subclasses only have to implement getPropertyClass.
 * StyleAdapter provides support of the optional ancestor PropertyBag
 * where property values may be inherited from in the case they are not defined
 * in the internal property bag.
 */
public abstract class StyleAdapter
    implements PropertyBagInterface, PropertyClassInterface, Serializable {

  /**
   Static Get methods come from an ancestor if they are not defined.
   The Set method overrides the ancestor and this instance does not affect the
   ancestor unless we get or set that property within the ancestor object
   *
   */

  //listeners are set to the deligate and the ancestor

  static final long serialVersionUID = -7610893931152064811L;

  /**
   The primary PropertyBag of this object
   */
  private PropertyBagInterface propertyBagDeligate;

  /**
   The secondary lower priority PropertyBag where properties
   are obtained if the proimary one does not contain them.
   */
  private PropertyBagInterface propertyBagAncestor;

  /**
   Listener that deligates PropertyBagChangedEvents from the primary
   PropertyBag.
   */
  private PropertyBagChangedListener propertyBagDeligateListener;

  /**
   Listener that deligates PropertyBagChangedEvents from the secondary
   ancestor PropertyBag.
   */
  private PropertyBagChangedListener propertyBagAncestorListener;

  /**
   * Nesting count for disableEvents/enableEvents; while above zero, notifications are held back
   * and only remembered through eventPending.
   */
  private int eventGate;
  /**
   * Set by every notification, even one that is suppressed or has no listeners, so that
   * re-enabling can send one general event in its place.
   */
  private boolean eventPending;

  /**
     list for a registered listeners
   */
  private PropertyBagChangedListenerList propertyBagChangedListeners;

  /**
   * Null means no filtering, and every property event is passed on; a non-null but empty Vector
   * blocks every event that names a property.
   */
  private Vector monitoredProperties;

  /**
   Simple container class which associates an Enumeration with
   the implementation class name of that Enumeration. This is used
   so that static enumeration objects on the client side can be
   restored on the server side and compared by reference with the
   same static object instance on each side.
   */
  public static class EnumObject
      implements Serializable {

    /**
     The full name of the class of an enumeration object.
     */
    private String enumClassName;

    /**
     The integer used to identify instances of the enumeration
     within the enumeration class.
     */
    private int enumValue;

    /**
     Returns a EnumObject instance associated with a valid Enum object.
     @param enumerator A valid Enum object with persistent state.
     @return An instance of EnumObject initialized to the value of the
     enumerator parameter.
     */
    public static EnumObject toEnumObject(com.ralnoro.util.Enum enumerator) {
      // Only the class name and the int value are stored, so the Enum instance itself never has to
      // be serialized; toEnum rebuilds it by looking it up again.
      EnumObject enumObject = new EnumObject();
      // store name of Enum class into enumObject.enumClassName
      enumObject.enumClassName = ( (Object) enumerator).getClass().getName();
      // store int representation of Enum value into enumObject.enumValue
      enumObject.enumValue = enumerator.getValue();
      return enumObject;
    }

    /**
     Utility method to convert an EnumObject associated with a
     valid Enum object to a valid Enum object.
     @param enumObject An EnumObject associated with an Enum object
     @return a valid Enum object with state and update behavior.
     */
    public static com.ralnoro.util.Enum toEnum(EnumObject enumObject) {
      // Stays null when the class cannot be loaded, has no static getEnum(int), or the call fails;
      // every such failure is swallowed and the caller just gets null.
      com.ralnoro.util.Enum enumerator = null;
      if (enumObject != null) {
        try {
          // load the enum class through GlobalInfoTable
          Class enumClass = GlobalInfoTable._loadClass(
              enumObject.enumClassName);
          // store the int in local variable enumValue
          int enumValue = enumObject.enumValue;
          try {
            // This requires a public static method "getEnum(int)"
            // in enumClass.
            // If found, this method should return the appropriate
            // Enum object for the int parameter passed in.
            Method getEnumMethod = SecuritySupport.securitySupport.getMethod(
                enumClass, "getEnum", new Class[] {
                int.class});
            try {
              // The static method is invoked with a null target and the value boxed as an Integer
              // to match the int parameter.
              enumerator = (com.ralnoro.util.Enum) SecuritySupport.securitySupport.
                  invokeMethod(getEnumMethod, null, new Object[] {
                  new Integer(enumValue)});
            }
            catch (IllegalAccessException illegalAccessEx) {}
            catch (InvocationTargetException invocationTargetEx) {}
          }
          catch (NoSuchMethodException noSuchMethodEx) {}
        }
        catch (RuntimeException runtimeEx) {}
      }

      // Null for a null enumObject as well as for any failed lookup.
      return enumerator;
    }

  }

  /**
   * Creates a StyleAdapter with an empty delegate and no ancestor.
   */
  public StyleAdapter() {
    this(null,null );
  }

  /**
   * Creates a StyleAdapter with a delegate and no ancestor.
   * @param propertyBagDeligate deligate
   */
  public StyleAdapter(PropertyBagInterface propertyBagDeligate) {
    this(propertyBagDeligate, null);
  }

  /**
   * Creates a StyleAdapter with an ancestor.
   * @param propertyBagDeligate deligate
   * @param propertyBagAncestor ancestor
   */
  public StyleAdapter(PropertyBagInterface propertyBagDeligate,
                      PropertyBagInterface propertyBagAncestor) {
    // A null delegate is replaced by an empty PropertyBag, so propertyBagDeligate is never null
    // after construction; other methods rely on this and call it without checks.
    this.propertyBagDeligate = propertyBagDeligate == null ? new PropertyBag() :
                               propertyBagDeligate;
    this.propertyBagDeligateListener = new
        MyPropertyBagDeligateChangedListener();
    this.propertyBagDeligate.addPropertyBagChangedListener(
        propertyBagDeligateListener);

    // With no ancestor the ancestor listener is not created here; setPropertyBagAncestor creates
    // it lazily later.
    if (propertyBagAncestor != null) {
      this.propertyBagAncestor = propertyBagAncestor;
      this.propertyBagAncestorListener = new
          MyPropertyBagAncestorChangedListener();
      this.propertyBagAncestor.addPropertyBagChangedListener(
          this.propertyBagAncestorListener);
    }
  }

  /**
   * Sets an ancestor for this object.
   * @param newAncestor The ancestor for this object.
   */
  public void setPropertyBagAncestor(PropertyBagInterface newAncestor) {
    // Compared by reference; setting the same ancestor again does nothing and fires no event.
    if (newAncestor != this.propertyBagAncestor) {
      if (propertyBagAncestor != null) {
	// The listener is detached from the old ancestor first, so its later changes no longer reach
	// this object's listeners.
	propertyBagAncestor.
            removePropertyBagChangedListener(propertyBagAncestorListener);
      }
      // A null newAncestor is allowed and turns off inheritance.
      this.propertyBagAncestor = newAncestor;
      if (propertyBagAncestor != null) {
        if (propertyBagAncestorListener == null) {
          /* Note: propertyBagAncestorListener is not always set in the
           * constructor depending on which constructor was used.
           */
          propertyBagAncestorListener
              = new MyPropertyBagAncestorChangedListener();
        }
	propertyBagAncestor.
              addPropertyBagChangedListener(propertyBagAncestorListener);
      }
      // A general event with a null property name, because every inherited value may have changed.
      firePropertyBagChanged();
    }
  }

  /**
   * Returns the ancestor specified for this StyleAdapter object.
   * @return ancestor
   */
  public PropertyBagInterface getPropertyBagAncestor() {
    return propertyBagAncestor;
  }

  /**
   * Sets the deligate for this StyleAdapter.
   * @param newDelegate deligate
   */
  public void setPropertyBagDelegate(PropertyBagInterface newDelegate) {
    // The old delegate is always non-null here, since both the constructor and this method swap
    // null for an empty PropertyBag.
    if (newDelegate != this.propertyBagDeligate) {
      propertyBagDeligate.removePropertyBagChangedListener(propertyBagDeligateListener);
      // Existing values are not copied over; the adapter takes on the new bag's contents as they
      // are, and listeners get a general change event.
      propertyBagDeligate = newDelegate == null ? new PropertyBag() :
                            newDelegate;
      propertyBagDeligate.addPropertyBagChangedListener(propertyBagDeligateListener);
      firePropertyBagChanged();
    }
  }

  /**
   * Returns the deligate specified for this StyleAdapter.
   * @return deligate
   */
  public PropertyBagInterface getPropertyBagDelegate() {
    return propertyBagDeligate;
  }

  /**
   * Alternate spelling; it has the same behavior as setPropertyBagDelegate.
   */
  public void setPropertyBagDeligate(PropertyBagInterface newDeligate) {
    setPropertyBagDelegate(newDeligate);
  }

  public PropertyBagInterface getPropertyBagDeligate() {
    return getPropertyBagDelegate();
  }

  /**
   * Returns the class of the value assigned to the specified property. ID.
   * @param propertyID ID of the property.
   * @return thje clas assigned for that property ID.
   */
  public abstract Class getPropertyClass(String propertyID);

  /**
   * set a non-null value for the given property
   * id.  A NullPointerException is thrown if the value passed is null.
   * @param propertyID The property ID
   * @param newValue The new value for the property
   */
  protected void nonNullSet(String propertyID, Object newValue) {
    // Rejected here, before the delegate is touched, so a null can never be stored through the
    // typed setters.
    if (newValue == null) {
      throw new NullPointerException();
    }
    set(propertyID, newValue);
  }

//PropertyBagInterface methods are implemented here.

  /**
   * Sets the specified value for this StyleAdapter at the given key.
   * A check is performed if the object is an enumeration,
   * if so a serializable type-safe enum object is created
   * and that is used instead of the actual value that was set.
   *
   * @param key the key at which the value should be set.
   * @param property the value to set.
   */
  public void set(String key, Object property) {
    // Enums are stored wrapped in EnumObject so the delegate holds only serializable state; get
    // and the delegate listener turn them back into Enums.
    if (property instanceof com.ralnoro.util.Enum) { // use EnumObject
      propertyBagDeligate.set(key,
              EnumObject.toEnumObject( (com.ralnoro.util.Enum) property));
    }
    else {
      propertyBagDeligate.set(key, property);
    }
  }

  /**
   * Removes a property.
   * @param key key
   */
  public void remove(String key) {
    // Only the delegate is changed; a value in the ancestor with the same key stays visible
    // through get and containsKey.
    propertyBagDeligate.remove(key);
  }

  /**
   * Removes all properties.
   */
  public void removeAll() {
    propertyBagDeligate.removeAll();
  }

  /**
   * Sets the contents of this property bag based on the values
   * stored in a compatible-type property bag, even if the specified
   * property bag is empty, this property bag will be emptied.
   * @param propertyBagToCopy the property bag to copy
   */
  public void set(StaticPropertyBagInterface propertyBagToCopy) {
    // Replaces the delegate contents only; the ancestor is left untouched.
    propertyBagDeligate.set(propertyBagToCopy);
  }

  /**
   * Merges another property bag with this one, any properties not
   * in this one are set to the values in the specified one.
   * Any existing keys in this table maintain their current value.
   * @param propertyBagToMerge the property bag to mege with this one.
   */
  public void merge(StaticPropertyBagInterface propertyBagToMerge) {
    propertyBagDeligate.merge(propertyBagToMerge);
  }

  /**
   * Does not count inherited keys.
   */
  public int count() {
    return propertyBagDeligate.count();
  }

  /**
   * Checks for a key applied to this object or the ancestor obj
   * @param key a key to check for
   * @return true if this property bag contains the key; false otherwise
   */
  public boolean containsKey(String key) {
    // The delegate is checked first, then the ancestor; false when neither has the key.
    return propertyBagDeligate.containsKey(key) ? true :
        propertyBagAncestor != null ? propertyBagAncestor.containsKey(key) :
                                      false;
  }

  /**
   * Gets the value at the given key.
   * @param key the key at which to get the value.
   */
  public Object get(String key) {
    // Lookup order: delegate first. A missing key falls back to the ancestor. An EnumObject is
    // turned back into an Enum. A nested StyleAdapter value may be wrapped so that it inherits
    // from the ancestor's matching value.
    Object obj;
    try {
      obj = propertyBagDeligate.get(key);
      // An EnumObject that cannot be turned back gives null here, not an exception.
      if (obj instanceof EnumObject) {
	obj = EnumObject.toEnum((EnumObject) obj);
      }
      else if (obj instanceof StyleAdapter && propertyBagAncestor != null &&
               propertyBagAncestor.containsKey(key)) {
        // Both the local and the inherited values are StyleAdapters, so the result must take
        // settings from both: local ones first, the ancestor's as fallback.
        Object ancestorObj = propertyBagAncestor.get(key);

        //if the object is a special type (StyleAdapter)
        //lets wrap it with our ancestry
        if (ancestorObj instanceof StyleAdapter) {
          //wrap in a new instance of the value's class, with the ancestor's value as ancestor
          Class styleAdapterClass = obj.getClass();
          try {
            // The value's class needs an accessible no-argument constructor; if it has none, the
            // exception is swallowed and the unwrapped local value is returned.
            StyleAdapter styleAdapterWrapper = (StyleAdapter) styleAdapterClass.
                newInstance();
            // A new wrapper is returned on each call, so changes made through it go to the stored
            // nested bag and not to the wrapper's identity.
            styleAdapterWrapper.setPropertyBagAncestor( (PropertyBagInterface)
                ancestorObj);
            styleAdapterWrapper.setPropertyBagDeligate( (PropertyBagInterface)
                obj);

            obj = styleAdapterWrapper;
          }
          catch (InstantiationException ex) {}
          catch (IllegalAccessException ex) {}
        }
      }
    }
    catch (NoSuchElementException ex) {
      // With no ancestor, the missing-key exception from the delegate goes on to the caller.
      if (propertyBagAncestor == null) {
        throw ex;
      }
      // A key missing from the ancestor too throws NoSuchElementException from the ancestor.
      // Ancestor values are returned as stored, without Enum conversion.
      obj = propertyBagAncestor.get(key);

    }
    return obj;
  }

  /**
   * Gets the value at the given key or a default value if the
   * key is not in the property bag.
   * @param key the key at which to get the value.
   * @param defaultValue the default value to be returned if the key
   *                     is empty.
   * @return the requested value or the default value.
   */
  public Object get(String key, Object defaultValue) {
    // Only a missing key gives defaultValue; a key stored with a null value, or an Enum that could
    // not be restored, returns null.
    try {
      return get(key);
    }
    catch (NoSuchElementException e) {
      return defaultValue;
    }
  }

  /**
   * Converts the contents of this property bag, and of any parents,
   * to the specified dictionary from the factory.
   * @param initialDictionary the dictionary to get the contents of this property bag.
   * @return the dictionary passed in, modified to contain the contents
   *              of this property bag.
   */
  public DictionaryInterface toDictionary(DictionaryInterface initialDictionary) {
    // The ancestor is written first so that delegate entries with the same key overwrite it,
    // matching the precedence used by get.
    if (propertyBagAncestor != null) {
      initialDictionary = propertyBagAncestor.toDictionary(initialDictionary);
    }
    // EnumObject values go into the dictionary as stored, not turned back into Enums.
    return (propertyBagDeligate.toDictionary(initialDictionary));
  }

  /**
   * Gets an array containing the keys in this PropertyBag and any
   * of its parents.
   * The elements in the array are in no particular order.
   * @return An array of the keys in PropertyBag and its parents.
   */
  public String[] listKeys() {
    if (propertyBagAncestor == null) {
      return propertyBagDeligate.listKeys();
    }

    // Ancestor keys come first, then delegate-only keys; duplicates are dropped. For example,
    // ancestor {a,b} and delegate {b,c} give {a,b,c}.
    String[] keys1 = propertyBagAncestor.listKeys();
    String[] keys2 = propertyBagDeligate.listKeys();
    Vector merge = new Vector(keys1.length + keys2.length);
    int ii;
    for (ii = 0; ii < keys1.length; ii++) {
      // Vector.contains is a linear scan, so merging costs quadratic time in the number of keys.
      if (!merge.contains(keys1[ii])) {
        merge.addElement(keys1[ii]);
      }
    }
    for (ii = 0; ii < keys2.length; ii++) {
      if (!merge.contains(keys2[ii])) {
        merge.addElement(keys2[ii]);
      }
    }
    String[] keys = new String[merge.size()];
    for (ii = 0; ii < keys.length; ii++) {
      keys[ii] = (String) merge.elementAt(ii);
    }
    return keys;
  }

  /**
   * Clones this object by calling super.clone and then
   * explicitly cloning the internal property bag and the ancestor, if any.
   */
  public Object clone() throws CloneNotSupportedException {
    // super.clone copies the listener fields and listener list by reference, so the clone gets
    // its own below.
    StyleAdapter other = (StyleAdapter) super.clone();
    other.propertyBagChangedListeners = null;
    // The cast assumes the delegate also implements StaticPropertyBagInterface; otherwise a
    // ClassCastException is thrown.
    other.propertyBagDeligate = (PropertyBagInterface)
                                ( (StaticPropertyBagInterface)
                                 propertyBagDeligate).clone();
    other.propertyBagDeligateListener = other.new MyPropertyBagDeligateChangedListener();
    other.propertyBagDeligate.addPropertyBagChangedListener(other.propertyBagDeligateListener);
    other.propertyBagAncestorListener = null;

    // The ancestor is deep-cloned too, so the clone stops seeing later changes made to the shared
    // ancestor.
    if(propertyBagAncestor != null) {
      other.propertyBagAncestor = (PropertyBagInterface)
                                 ( (StaticPropertyBagInterface)
                                  propertyBagAncestor).clone();
      other.propertyBagAncestorListener = other.new MyPropertyBagAncestorChangedListener();
      other.propertyBagAncestor.addPropertyBagChangedListener(other.propertyBagAncestorListener);
    }
    return other;
  }

  /**
   Listen for property bag events in the ANCESTOR propertyBag.
   If the event is not part of the set of properties we are listening to,
   or the delegate already contains the property, it is not passed on.
   */
  private class MyPropertyBagAncestorChangedListener
      implements PropertyBagChangedListener, Serializable {

    /**
     * An ancestor change is passed on only when the property is monitored (or there is no filter)
     * and is not shadowed by the delegate. Events with a null name (general changes) always pass.
     */
    public void propertyBagChanged(PropertyBagChangedEvent e) {
      String propertyName = e.getPropertyName();

      if(propertyName != null) {
        Vector monitoredProperties = StyleAdapter.this.getMonitoredProperties();
        //lets see if the property is in our list of monitored properties
        if( monitoredProperties!= null && !monitoredProperties.contains(propertyName)) {
          return; //do not get this event
        }

        //also do not report it if our child style already contains this property
        if(propertyBagDeligate.containsKey(propertyName)) {
          return;
        }
      }
      //we can safely assume we can pass on the event

      //let's recast the event as coming from a new source
      PropertyBagChangedEvent newEvent
          = new PropertyBagChangedEvent(StyleAdapter.this, propertyName,
                                        e.getOldValue(), e.getNewValue(),
                                        e.howChanged());
      // Ancestor event values are passed on as they are; EnumObjects are not converted here.
      StyleAdapter.this.firePropertyBagChanged(newEvent);

    } //end method event
  }

  /**
   Listen for property bag events in the delegate propertyBag and pass
   them on with this object as the source, converting EnumObject values
   back to Enum objects.
   */
  private class MyPropertyBagDeligateChangedListener
      implements PropertyBagChangedListener, Serializable {

    /**
     * Like the ancestor listener but without the shadowing check, since delegate values always
     * win.
     */
    public void propertyBagChanged(PropertyBagChangedEvent e) {
      String propertyName = e.getPropertyName();
      if(propertyName != null) {
        Vector monitoredProperties = StyleAdapter.this.getMonitoredProperties();
        //lets see if the property is in our list of monitored properties
        if( monitoredProperties !=null && !monitoredProperties.contains(propertyName)) {
          return; //do not get this event
        }
      }
      //we can safely assume we can pass on the event

      Object oldValue = e.getOldValue();
      if (oldValue instanceof EnumObject) {
        oldValue = EnumObject.toEnum((EnumObject) oldValue);
      }

      Object newValue = e.getNewValue();
      if (newValue instanceof EnumObject) {
        newValue = EnumObject.toEnum((EnumObject) newValue);
      }

      //let's recast the event as coming from a new source
      PropertyBagChangedEvent newEvent =
          new PropertyBagChangedEvent(StyleAdapter.this, propertyName,
                                      oldValue, newValue,
                                      e.howChanged());

      StyleAdapter.this.firePropertyBagChanged(newEvent);
    }
  }

  /**
   * Fires a change event for this PropertyBag with propertyName,
   * oldValue and newValue all set to null.
   */
  protected void firePropertyBagChanged() {
    // A null property name means a general change; listeners have to re-read everything.
    notifyPropertyBagChanged(new PropertyBagChangedEvent(this, null, null,
        null, null));
  }

  /**
   * Fires a PropertyBagChangedEvent
   */
  protected void firePropertyBagChanged(PropertyBagChangedEvent event) {
    notifyPropertyBagChanged(event);
  }

  /**
   * Adds a listener for this PropertyBag.
   * @param listener to receive events of state changes for
   * properties in this PropertyBag.
   */
  public void addPropertyBagChangedListener(PropertyBagChangedListener
                                            listener) {
    if (propertyBagChangedListeners == null) {
      propertyBagChangedListeners = new PropertyBagChangedListenerList();
    }
    propertyBagChangedListeners.add(listener);
  }

  /**
   * Removes a listener for this PropertyBag. The same listener object
   * should be supplied that was passed to addPropertyBagChangedListener.
   * If the listener is not registered this method has no effect.
   * @param listener to remove from list of registered listeners.
   */
  public void removePropertyBagChangedListener(PropertyBagChangedListener
                                               listener) {
    if (propertyBagChangedListeners != null) {
      propertyBagChangedListeners.remove(listener);
    }
  }

  /**
   * Fires a PropertyBagChangedEvent to all registered listeners.
   * @param event PropertyBagChangedEvent to notify all registered
   * listeners of a state change to a property stored in this PropertyBag.
   */
  protected void notifyPropertyBagChanged(PropertyBagChangedEvent event) {
    // Marked pending before either early return, so a change made while events are disabled, or
    // before any listener is registered, is remembered.
    eventPending = true;
    if (this.eventGate > 0) {
      return;
    }
    if (propertyBagChangedListeners == null) {
      return;
    }
    // The pending flag is cleared only when the event is actually delivered.
    eventPending = false;
    // Listeners are read as an array before the loop, so listeners added or removed during
    // delivery do not affect this round.
    PropertyBagChangedListener[] listenerList =
        propertyBagChangedListeners.getListeners();
    int n = listenerList.length;
    for (int i = 0; i < n; i++) {
      PropertyBagChangedListener listener;
      listener = listenerList[i];
      listener.propertyBagChanged(event);
    }
  }

  /**
   * False while events are disabled, even if listeners exist.
   */
  protected boolean anyPropertyBagChangedListeners() {
    return this.eventGate == 0 && propertyBagChangedListeners != null &&
        propertyBagChangedListeners.
        count() > 0;
  }

  /** disable firing of events
    */
  public void disableEvents() {
    // Calls nest; each one needs a matching enableEvents before events flow again. This method is
    // not synchronized, unlike enableEvents.
    eventGate++;
  }

  /** enable firing of events.  If an event was pending at the time the gate count reaches zero,
   *  a general change event is delivered.
    */
  public synchronized void enableEvents() {
    _enableEvents(true);
  }

  /** enable firing of events.  If an event was pending at the time the gate count reaches zero,
   *  it will be delivered if the parameter is true.  This is intended for lazy applications,
   * which should only send and receive an undifferentiated update event .
   * @param firePendingEvent if this is true an event will be sent if an event is pending.
   * This parameter has no effect if the gate count will not reach zero
    */
  public synchronized void enableEvents(boolean firePendingEvent) {
    _enableEvents(firePendingEvent);
  }

  private void _enableEvents(boolean firePendingEvent) {
    // Extra enable calls at gate zero are ignored, so the count never goes negative.
    if (this.eventGate > 0) {
      this.eventGate--;
      // The gate has just been decremented; anyPropertyBagChangedListeners is true only once it
      // has reached zero. A pending event with no listeners stays pending.
      if (eventPending && anyPropertyBagChangedListeners()) {
        // Cleared even when firePendingEvent is false, so the pending change is dropped and not
        // sent later.
        eventPending = false;
        if (firePendingEvent) {
          firePropertyBagChanged();
        }
      }
    }

  }

  /**
   * Imposes a filtering of property names such that property change events
   * will only be delivered in the presense of property names specified in
   * this list.
   * @param newSet set of properties that will trigger events.
   */
  public void setMonitoredProperties(Vector newSet) {
    // A defensive copy; later changes to the caller's Vector do not change the filter.
    monitoredProperties = (newSet == null) ? null : (Vector)newSet.clone();
  }

  /**
   * Retrieve the set of properties that will trigger events
   * if they're set with values.
   * @return Vector of property IDs.
   */
  public Vector getMonitoredProperties() {
    // A copy is returned on every call; the listeners call this for each event, so each event
    // allocates a new Vector.
    return monitoredProperties == null ? null : (Vector)monitoredProperties.clone();
  }

  /**
   * Adds a property to the property IDF for which we should filter events.
   * If an event in the PropertyBag occurs for the given ID, we pass it on.
   * @param the filtered property ID.
   */
  public void addToMonitoredProperties(String propertyName) {
    // The first add turns filtering on, after which properties not in the list are blocked.
    // Duplicates are not checked, so the same name can be added more than once.
    if(propertyName !=null) {
       if( this.monitoredProperties == null) {
	       this.monitoredProperties = new Vector();
       }
       this.monitoredProperties.addElement(propertyName);
    }
  }

  /**
   * Removes a property ID for which we no longer filter events. If an event
   * in the PropertyBag occurs for the given ID, we will no longer pass it on.
   * @param the filtered property ID.
   */
  public void removeFromMonitoredProperties(String propertyName) {
    if( propertyName !=null && this.monitoredProperties != null) {
      // Removes only the first copy of a name added more than once. Removing the last entry leaves
      // an empty filter that blocks all named events; it does not go back to no filtering.
      monitoredProperties.removeElement(propertyName);
    }
  }

}
