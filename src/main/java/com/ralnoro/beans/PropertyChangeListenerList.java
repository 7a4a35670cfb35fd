package com.ralnoro.beans;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
 * A thread-safe, simple, structure for holding
 * property change listeners.
 */

public final class PropertyChangeListenerList implements Serializable {

  static final long serialVersionUID = 1L;      

  /**
   * The number of slots in use at the front of listenerList. Slots at or past this count are null
   * or hold stale references.
   */
  private int numberOfListeners;
  private PropertyChangeListener[] listenerList;
  
  /**
   * Cached copy handed out by getListeners(). It is cleared on every add or remove, so callers can
   * keep a returned array while the list changes.
   */
  private PropertyChangeListener[] listeners;
  /**
   * Not final, because add() doubles it as the list grows.
   */
  private int increment;
  private static final int DEFAULT_INCREMENT = 8;

  /**
   * Creates a new ListenerList.
   */
  public PropertyChangeListenerList() {
    increment = DEFAULT_INCREMENT;
  }

  /**
   * Creates a new ListenerList.
   *
   * @param initialIncrement the buffer increment size for the list.
   */
  public PropertyChangeListenerList(int initialIncrement) {
    // A zero or negative increment falls back to 8, since each growth must add at least one slot.
    if(initialIncrement<=0) 
      increment = DEFAULT_INCREMENT;
    else
      increment = initialIncrement; 
  }

  /**
   * Search for the occurrence of the specified listener.
   *
   * @param listener the listener to locate.
   * @return the index in the buffer of the provided listener,
   *         or -1 if no such listener is alrady in the listener list.
   */
  private int indexOf(PropertyChangeListener listener) {
    // It is called only from synchronized methods, so it takes no lock of its own.
    if(listenerList == null) return -1;

    // Listeners are compared by identity, so two equal but distinct listeners are both kept.
    for(int index = 0; index < numberOfListeners; index++)
      if(listenerList[index] == listener) return index;

    return -1;
  }

  /**
   * Adds the specified listener to the listeners.
   * Has no effect if the listener is null or already part of the list.
   * This method is thread-safe.
   *
   * @param listener the listener to be added to the listeners.
   */
  public synchronized void add(PropertyChangeListener listener) {
    if(listener==null) return;
    if(indexOf(listener) != -1) return;

    listeners = null;
    if((listenerList==null) || (numberOfListeners>=listenerList.length)) {
      // Once the list holds more than four increments, the growth step doubles. With the default
      // of 8, it grows by 8 until there are 33 listeners, then by 16.
      if(numberOfListeners>4*increment) increment *= 2;
      // The old array is full here, so the new one has exactly increment free slots.
      PropertyChangeListener[] tmp = new PropertyChangeListener[numberOfListeners + increment];
      if(listenerList!=null) 
        System.arraycopy(listenerList, 0, tmp, 0, numberOfListeners);
      listenerList = tmp;
    }

    listenerList[numberOfListeners++] = listener;
  }

  /**
   * Returns an array of PropertyChangeListener objects added
   * to this PropertyChangeListenerList.
   * Note: if there are no listeners, then the array is of length 0.
   *
   * @return all of the PropertyChangeListeners added or an empty list if no listeners
   * have been added.
   */
  public synchronized PropertyChangeListener[] getListeners() {

    // The same cached array is returned until the list changes, so callers must not modify it.
    if(listeners==null) {
      listeners = new PropertyChangeListener[numberOfListeners];
      // With no listeners, listenerList may still be null, so the copy is skipped and an empty
      // array is cached.
      if(numberOfListeners>0)
        System.arraycopy(listenerList, 0, listeners, 0, numberOfListeners);
    }

    return listeners;
  }

  /**
   * Removes a listener from the list. Note, if attempting to remove
   * a listener which is not part of the list, this method call
   * has no effect. This operation is thread-safe.
   * 
   * @param listener the listener to remove from the listeners.
   */
  public synchronized void remove(PropertyChangeListener listener) {
    // A null listener is never found, because add() never stores null, so remove(null) has no
    // effect.
    int i = indexOf(listener);
    if(i == -1) return;

    listeners = null;
    numberOfListeners--;
    listenerList[i] = null;
    // Shifts the later entries left by one to close the gap. Since the count was already reduced,
    // the last slot used keeps a stale reference.
    while(i<numberOfListeners) 
      listenerList[i] = listenerList[++i];
  }


  /**
   * @return the number of listeners in the list.
   */
  public synchronized int count() {
    return numberOfListeners;
  }
}
