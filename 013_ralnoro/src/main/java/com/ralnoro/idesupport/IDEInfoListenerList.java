package com.ralnoro.idesupport;

import java.io.Serializable;

/**
 * Provides a convenient registry for IDEInfoListeners.
 *
 * It uses a growth algorithm that doubles the increment once the number of
 * listeners exceeds four times the current increment.
 */
public final class IDEInfoListenerList implements Serializable {	
	static final long serialVersionUID = -7936502249388563635L;

	private int increment;
	private int numberOfListeners;

	/**
	 * the locally stored listeners in the form of a fixed array
	 */
	private IDEInfoListener [] listenerList;
	private IDEInfoListener [] listeners;
	private static final int DEFAULT_INCREMENT = 8;
	
	/**
	 * Basic constructor specifying the default growth increment. 
	 */
	public IDEInfoListenerList() {
		super();
		increment = DEFAULT_INCREMENT;
	}
   
	/**
	 * Constructor allowing an initial increment to be passed.  The increment
	 * may dynamically change as listeners are added.
	 *
	 * @param initialIncrement The initial number of listeners to increment
	 *	by when expanding the internal array.
	 */
	public IDEInfoListenerList(int initialIncrement) {
		super();

		// Zero or negative increments fall back to the default of 8.
		if (initialIncrement <=0)
			increment = DEFAULT_INCREMENT;
		else
			increment = initialIncrement;
	}

	/**
	 * indexOf(Object) - Return the index of a listener instance.
	 *
	 * @param listener The listener instance to search for.
	 * @return The index of the listener instance, or -1 if the listener
	 *	is not found.
	 */
	private int indexOf(IDEInfoListener listener) {
		if(null != listenerList) {
			for(int i = 0; i < numberOfListeners; i++) {
				// Matching is by identity, not equals, so duplicates are judged by instance.
				if(listenerList[i] == listener) {
					return(i);
				}
			}
		}
		return -1;
	}

	/**
	 * add - Add a listener instance to the list.
	 *
	 * @param listener The listener instance to add.
	 */
	public synchronized void add(IDEInfoListener listener) {
		// Null and already-registered listeners are ignored, so each instance is held at most
		// once.
		if (listener == null) return;
		if (indexOf(listener) != -1) {
            return;
        }

		// List cache now invalid
		listeners = null;

		/*
		 * Allocate an array and copy old array to it if the number of
		 * objects grow beyond the current array size.
		 */
		if (listenerList == null || numberOfListeners >= listenerList.length) {
			/*
			 * expand the rate at which we grow the array.  so we don't realloc
			 * unless we have to.
			 */
			if (numberOfListeners > 4 * increment) {
                increment = increment * 2;
            }
			IDEInfoListener [] newListenerList = new IDEInfoListener [numberOfListeners + increment];
			if(null != listenerList) {
                System.arraycopy(listenerList,0,newListenerList,0,numberOfListeners);
            }
			listenerList = newListenerList;
		}
		
		listenerList[numberOfListeners++] = listener;
	}
    
	/**
	 * getListeners - Return a type safe copy of the listener list.
	 *
	 * @return IDEInfoListener [] The array of listeners.
	 */
	public synchronized IDEInfoListener[] getListeners() {
		// The cached array is shared by all callers until the next add or remove. Callers must not
		// modify it.
		if (listeners == null) { 
			listeners = new IDEInfoListener[numberOfListeners];
			if(numberOfListeners > 0) {
				System.arraycopy(listenerList,0,listeners,0,numberOfListeners);
			}
		}
		return listeners;
	}

	/**
	 * remove - Remove a listener instance from the list.
	 *
	 * @param listener The listener instance to remove.
	 */
	public synchronized void remove(IDEInfoListener listener) {
		int index = indexOf(listener);
		if (index == -1) {
            return;
        }

        // List cache now invalid.
        listeners = null;
                                                                                                                               
		// The count is decremented first, so the loop below shifts later entries left until the
		// old last slot has been copied down.
		numberOfListeners--;
		listenerList[index] = null;
		
		while(index < numberOfListeners) {
			// ++index reads the next slot and advances the loop in the same step. The old last
			// slot keeps a duplicate reference, which sits beyond the count and is never read.
			listenerList[index] = listenerList[++index];
		}
	}
}
