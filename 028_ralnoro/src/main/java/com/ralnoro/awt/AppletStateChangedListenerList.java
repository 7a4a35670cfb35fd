package com.ralnoro.awt;

/**
 * A thread-safe, simple, structure for holding
 * listeners.
 */

public final class AppletStateChangedListenerList {

  private int numberOfListeners;
  private AppletStateChangedListener[] listenerList;
  
  private int increment;
  private static final int DEFAULT_INCREMENT = 8;

  /**
   * Creates a new ListenerList.
   */
  public AppletStateChangedListenerList() {
    increment = DEFAULT_INCREMENT;
  }

  /**
   * Creates a new ListenerList.
   *
   * @param initialIncrement the buffer increment size for the list.
   */
  public AppletStateChangedListenerList(int initialIncrement) {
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
  private int indexOf(AppletStateChangedListener listener) {
    if(listenerList == null) return -1;

    for(int index = 0; index < numberOfListeners; index++)
      if(listenerList[index] == listener) return index;

    return -1;
  }

  /**
   * Adds the specified listener to the listeners.
   * Has no effect if the listener is already part of the list.
   * This method is thread-safe.
   *
   * @param listener the listener to be added to the listeners.
   */
  public synchronized void add(AppletStateChangedListener listener) {
    // Null is not rejected here, so one null can be stored and then breaks the callers that fire
    // events.
    if(indexOf(listener) != -1) return;

    AppletStateChangedListener[] tmp = null;
    if((listenerList==null) || (numberOfListeners>=listenerList.length)) {
      if(numberOfListeners>4*increment) increment *= 2;
      tmp = new AppletStateChangedListener[numberOfListeners + increment];
      if(listenerList!=null) 
        System.arraycopy(listenerList, 0, tmp, 0, numberOfListeners);
      listenerList = tmp;
    }

    listenerList[numberOfListeners++] = listener;
  }

  /**
   * Returns an array of AppletStateChangedListener objects added to this
   * AppletStateChangedListenerList.
   * Note: if there are no listeners, then the array is of length 0.
   *
   * @return all of the AppletStateChangedListeners added or an empty list if no listeners
   * have been added.
   */
  public synchronized AppletStateChangedListener[] getListeners() {
    // A fresh copy on every call, so callers may modify the returned array freely.
    AppletStateChangedListener[] listeners = 
      new AppletStateChangedListener[numberOfListeners];

    if(numberOfListeners>0)
      System.arraycopy(listenerList, 0, listeners, 0, numberOfListeners);

    return listeners;
  }

  /**
   * Removes a listener from the list. Note, if attempting to remove
   * a listener which is not part of the list, this method call
   * has no effect. This operation is thread-safe.
   * 
   * @param listener the listener to remove from the listeners.
   */
  public synchronized void remove(AppletStateChangedListener listener) {
    int i = indexOf(listener);
    if(i == -1) return;

    int j;
    // Shifts across the whole array, not just the used slots, then clears the last slot so no
    // stale reference is left behind.
    for(j=i, i=listenerList.length-1; j<i; j++) 
      listenerList[j] = listenerList[j+1];
    listenerList[j] = null;
    numberOfListeners--;
  }

}
