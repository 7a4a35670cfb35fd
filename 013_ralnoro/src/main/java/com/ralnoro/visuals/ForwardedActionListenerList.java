package com.ralnoro.visuals;

import java.io.Serializable;

/**
 * A specialized utility class that manages a list of ForwardedActionEvent listeners.
 */
public final class ForwardedActionListenerList implements Serializable {
  /**
   * Keeps track of the number of items currently in the components array.
   */
  private int numberOfListeners;

  /**
   * This is the array that contains the listenerList of listeners.
   */
  private ForwardedActionListener[] listenerList;
  /**
   * This caches the copy returned by getListeners(); it is set to null on every add or remove, so
   * it is rebuilt lazily.
   */
  private ForwardedActionListener[] listeners;

  /**
   * The increment is how much the array grows when it is full. It doubles once the count goes past
   * four times the increment.
   */
  private int increment;
  private static final int DEFAULT_INCREMENT = 8;

  /**
   * Constructor with default for 'increment'.
   */
  public ForwardedActionListenerList() {
    this.increment = DEFAULT_INCREMENT;
  }

  /**
   * Constructor with specified increment to resize for.
   */
  public ForwardedActionListenerList(int increment) {
    // An increment of zero or less would keep the array from growing, so it falls back to 8.
    if ( increment <= 0 ) {
      this.increment = DEFAULT_INCREMENT;
    }
    else {
      this.increment = increment;
    }
  }

  /**
   * Returns the number of listeners list.
   *
   * @return the number of listeners.
   */
  public int count() {
    return numberOfListeners;
  }

  /**
   * Return the index of the given listeners or -1 if not found.
   *
   * @param listener The listener to get the index for.
   * @return The index of the given listener, if not
   *         present a -1 is returned.
   */
  private int indexOf(ForwardedActionListener listener) {
    if ( null != listenerList )
    {
      // Search for the given listener in the list of listeners.
      for ( int i = 0; i < numberOfListeners; ++i )
      {
        // Listeners are matched by reference, not equals().
        if ( listenerList[i] == listener )
        {
          return i;
        }
      }
    }
    // Listener not found in list.
    return -1;
  }

  /**
   * Add a listener for monitoring. To avoid having the same listener
   * inserted multiple times, a check is made to see if the listeners
   * already exists, if it does NO addition is done. A null listener
   * is ignored.
   *
   * @param listener The listener to add to the list.
   */
  public synchronized void add(ForwardedActionListener listener) {
    if (listener == null) return;
    // If already present then return.
    if (indexOf(listener) != -1) { return; }
    // Force an update of the array by makting it null.
    listeners = null;
    // Resize and copy the items if the list is still null or
    // the listenerList is full
    if (null == listenerList || numberOfListeners >= listenerList.length) {
      // This example starts with increment 8. Capacity goes 8, 16, 24, 32, 40; at 40 full, since
      // 40 > 32, the increment becomes 16.
      if (numberOfListeners > increment * 4) {
        increment = increment * 2;
      }
      // Create a new array to store the extra increment
      // number of units and copy over the list.
      ForwardedActionListener[] newListenerList = new ForwardedActionListener[numberOfListeners+increment];
      if (null != listenerList)
      {
        // Copy all the old references over to the new array.
        System.arraycopy(listenerList, 0, newListenerList, 0, numberOfListeners);
      }
      // Use the new array from now on.
      listenerList = newListenerList;
    }
    // There is room here, since the array was just grown if it was full.
    listenerList[numberOfListeners++] = listener;
  }

  /**
   * Get a copy of the registered listeners. Never returns null.
   */
  public synchronized ForwardedActionListener[] getListeners() {
    // Callers share the cached array until the next add or remove, so they must not change it.
    if ( null == listeners ) {
      listeners = new ForwardedActionListener[numberOfListeners];
      if ( numberOfListeners > 0 ) {
        System.arraycopy(listenerList, 0, listeners, 0, numberOfListeners);
      }
    }
    return listeners;
  }

  /**
   * Remove a listener from the list.
   * @param listener The listener to remove.
   */
  public synchronized void remove(ForwardedActionListener listener) {
    // Search for the listener to remove from the list.
    int i = indexOf(listener);
    if (i == -1) { return; }
    // force an update of the array by making it null.
    listeners = null;
    --numberOfListeners;
    // This clears the slot; the loop below shifts the later entries down one place, keeping the
    // order.
    listenerList[i] = null;
    while (i < numberOfListeners) {
      // The ++i reads from i+1; at the end, the last used slot keeps a stale reference outside the
      // count.
      listenerList[i] = listenerList[++i];
    }
  }

}
