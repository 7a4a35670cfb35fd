package com.ralnoro.awt;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * A thread-safe, simple, structure for holding
 * listeners. It is itself an ItemListener and passes
 * each received event on to all added listeners.
 * RuntimeExceptions thrown by a listener are optionally
 * logged and/or re-thrown.
 */

public final class ItemListenerList implements Serializable, ItemListener {

  // necessary for all serializable classes
  static final long serialVersionUID = -3852079444590484519L;      

  private int numberOfListeners;
  private ItemListener[] listenerList;
  /**
   * One shared zero-length array, returned for every empty list so no new array is allocated each
   * time.
   */
  private static ItemListener[] emptyListenerList = null;
  
  private ItemListener[] listeners;
  private int increment;
  private static final int DEFAULT_INCREMENT = 8;
  
  // indicate if any exceptions occurring in listeners are re-thrown
  private boolean reThrowExceptions;

  // Flag to indicate if, when an exception occurs, if this error is dumped to Error output
  private boolean logExceptions;

  /**
   * Creates a new ListenerList.
   * Default excpetion handling is NOT rethrow and DO print.
   */
  public ItemListenerList() {
    // Defaults to logging exceptions without re-throwing them.
    this( DEFAULT_INCREMENT, true, false );
  }

  /**
   * Creates a new ListenerList.
   *
   * @param initialIncrement the buffer increment size for the list.
   */
  public ItemListenerList(int initialIncrement, boolean logExceptions, boolean reThrowExceptions ) {
    if(initialIncrement<=0)  {
      increment = DEFAULT_INCREMENT;
    } else {
      increment = initialIncrement; 
    }
    this.logExceptions = logExceptions;
    this.reThrowExceptions = reThrowExceptions;
  }

  /**
   * Creates a new ListenerList with default exception handling
   * Default excpetion handling is NOT rethrow and DO print.
   *
   * @param initialIncrement the buffer increment size for the list.
   */
  public ItemListenerList(int initialIncrement) {
    this( initialIncrement, true, false );
  }

  /**
   * Return the number of listeners.
   */
  public int count() {
    return numberOfListeners;
  }

  /**
   * Set the flag indicating that exceptions caught internally from
   * any listener will be printed to the error stream.
   */
  public void setExceptionLoggingEnabled( boolean arg ) {
    logExceptions = arg;
  }
  
  /**
   * Get the flag indicating that exceptions are printed to the 
   * error stream.
   */
  public boolean isExceptionLoggingEnabled() {
    return logExceptions;
  }

  /**
   * With re-throw on, the first failing listener stops delivery to the listeners after it.
   */
  protected void handleException(RuntimeException e) {
    if( isExceptionLoggingEnabled() ) {
      System.err.println( e.getMessage() );
      e.printStackTrace(System.err);
    }
    if( isExceptionReThrown() ) {
      throw e;
    }
  }

  /**
   * Set the flag indicating that exceptions caught internally from
   * any listener will be re-thrown.
   */
  public void setExceptionReThrown( boolean arg ) {
    reThrowExceptions = arg;
  }
  
  /**
   * Get the flag indicating that exceptions are re-thrown
   */
  public boolean isExceptionReThrown() {
    return reThrowExceptions;
  }

  /**
   * Search for the occurrence of the specified listener.
   *
   * @param listener the listener to locate.
   * @return the index in the buffer of the provided listener, or
   * -1 if no such listener is alrady in the listener list.
   */
  private int indexOf(ItemListener listener) {
    if(listenerList == null) return -1;

    for(int index = 0; index < numberOfListeners; index++)
      if(listenerList[index] == listener) return index;

    return -1;
  }

  /**
   * Adds the specified listener to the listener list.
   * Has no effect if the listener is null or already part of the list.
   * This operation is thread-safe.
   *
   * @param listener the listener to be added to the listener list.
   */
  public synchronized void add(ItemListener listener) {
    if(listener==null) return;
    if(indexOf(listener) != -1) return;
    
    this.listeners = null;
    if((listenerList==null) || (numberOfListeners>=listenerList.length)) {
      if(numberOfListeners>4*increment) increment *= 2;
      ItemListener[] tmp = new ItemListener[numberOfListeners + increment];
      if(listenerList!=null) 
        System.arraycopy(listenerList, 0, tmp, 0, numberOfListeners);
      listenerList = tmp;
    }

    listenerList[numberOfListeners++] = listener;
  }

  /**
   * Returns an array of ItemListener objects added to this ItemListenerList.
   * Note: if there are no listeners, then the array is of length 0.
   * 
   * @return all of the ItemListeners added or an empty list if no listeners
   * have been added.
   */
  public synchronized ItemListener[] getListeners() {
    // The snapshot is only cached when listeners exist. An empty list returns the shared empty
    // array.
    if(this.listeners==null) {
      if( numberOfListeners <= 0 ) {
	if( emptyListenerList == null ) {
	  emptyListenerList = new ItemListener[0];
	}
	return emptyListenerList;
      } else {
	this.listeners = new ItemListener[numberOfListeners];
	System.arraycopy(listenerList, 0, this.listeners, 0, numberOfListeners);
      }
    }
    return this.listeners;
  }

  /**
   * Removes a listener from the listener list.
   * Note, if attempting to remove
   * a listener which is not part of the list, this method call
   * has no effect. This operation is thread-safe.
   * 
   * @param listener the listener to remove from the listener list.
   */
  public synchronized void remove(ItemListener listener) {
    int i = indexOf(listener);
    if(i == -1) return;
    
    this.listeners = null;
    numberOfListeners--;

    // When the last listener is removed the buffer is dropped, so the next add allocates a fresh
    // one.
    if( numberOfListeners == 0 ) { 
      if( emptyListenerList == null ) {
	emptyListenerList = new ItemListener[0];
      } 
      listenerList = null; 
    } else {
      listenerList[i] = null;
      while( i < numberOfListeners ) {
	listenerList[i] = listenerList[++i];
      } 
    }
  }

  public void itemStateChanged( ItemEvent e ) {

    if( numberOfListeners == 0 ) { return; }

    // Iterates over a snapshot, so listeners may add or remove listeners during dispatch without
    // disturbing this loop.
    for( ItemListener l : getListeners() ) {
      try {	
	l.itemStateChanged( e );
      } catch ( RuntimeException ex ) {
	handleException( ex );
      }
    }
  }

  // avoid problems when serializing our implementation.
  private void readObject( ObjectInputStream in ) 
    throws IOException, ClassNotFoundException {
    in.defaultReadObject(); // read in everything from the stream

    // After deserializing, an empty list gets no buffer, the same state that remove() leaves
    // behind.
    if( numberOfListeners == 0 ) {
      listenerList = null; 
    } 
  }
}
