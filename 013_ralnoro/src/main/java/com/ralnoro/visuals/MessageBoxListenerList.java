package com.ralnoro.visuals;

/**
 * Array-backed listener list that compares by identity and keeps no duplicates. getListeners
 * returns a copy, so a listener may add or remove listeners while an event is being dispatched.
 */
public final class MessageBoxListenerList {
    
    /**
     * Number of slots in use. Slots from this index on are null.
     */
    private int                 numberOfListeners;
    /**
     * The list of MessageBox listener objects for a {@link MessageBoxSource}.
     */
    private MessageBoxListener[] listenerList;

    /**
     * The amount by which {@link #listenerList}'s size is to be increased.
     */
    private int increment;

    private static final int DEFAULT_INCREMENT = 8;

    /**
     * Constructor to build an empty <code>MessageBoxListenerList</code> with
     * an increment of {@link #DEFAULT_INCREMENT}
     */
    public MessageBoxListenerList() {
        this.increment = DEFAULT_INCREMENT;
    }

    /**
     * Constructor to build an empty <code>MessageBoxListenerList</code> 
     * with a given increment (size by which the list grows whenever the
     * number of listeners exceeds the reserved size).
     * @param initialIncrement The increment. If the value is 0 or negative,
     * it will default to DEFAULT_INCREMENT 
     */
    public MessageBoxListenerList(int initialIncrement) {
        if (initialIncrement <= 0) {
            this.increment = DEFAULT_INCREMENT;
        } else {
            this.increment = initialIncrement;
        }
    }

    /**
     * Returns the index in the listener list for a given listener.
     * 
     * @param listener Object used to find the index.
     * @return The index of object
     */
    private int indexOf(MessageBoxListener listener) { 
        if (listenerList != null) { 
            for (int i = 0; i < numberOfListeners; i++) { 
                // Compares with ==, so two listeners that are equals() but distinct objects are
                // both kept.
                if (listenerList[i] == listener) { 
                    return i; 
                } // end if
            } // end for
        } // end if
        return -1; 
    } // end indexOf
    
    /**
     * Adds a listener (only if it is not already present in the list) to this
     * <code>MessageBoxListenerList</code>
     * 
     * @param listener object to add to the list.
     */
    public synchronized void add(MessageBoxListener listener) { 
        // Checks if the object is already present in the list
        if (indexOf(listener) != -1) { 
            return; 
        } // end indexOf
        
        // Resizes the array 
        if (listenerList == null
                || numberOfListeners >=  listenerList.length) {
                // The growth step doubles once the count exceeds four steps. With the default of
                // 8, capacities go 8, 16, 24, 32, 40; at 40 listeners, 40 > 32 makes the step 16,
                // so the next capacity is 56.
                if (numberOfListeners > 4 * increment) {
                        increment *= 2 ;
                    }
            MessageBoxListener[] newListenerList = 
                new MessageBoxListener[numberOfListeners + increment];
            if (listenerList != null) { 
                System.arraycopy(listenerList, 0, newListenerList, 0, 
                        numberOfListeners);
            } // end if
            listenerList = newListenerList; 
        } // end if
        listenerList[numberOfListeners++] = listener;
    } // end add
    
    /**
     * Retrieves the array of listeners in this <code>MessageBoxListenerList</code>
     * 
     * @return the array of listeners inside this container.
     */
    public synchronized MessageBoxListener[] getListeners() { 
        // A fresh array sized to the count, or an empty array when there are no listeners.
        MessageBoxListener[] listeners = 
            new MessageBoxListener[numberOfListeners];
        if (numberOfListeners > 0) {
            System.arraycopy(listenerList, 0, listeners, 0, numberOfListeners);
        } // end if
        return listeners; 
    } // end getListeners

    /**
     * Remove a particular listener from this <code>MessageBoxListenerList</code>.
     * 
     * @param listener The listener that has to be removed.
     */
    public synchronized void remove(MessageBoxListener listener) { 
        int i = indexOf(listener);
        if (i == -1) { 
            return; 
        } // end indexOf
        
        // Remove the element at index i. 
        int n = listenerList.length - 1; 
        for (; i < n; i++) { 
            listenerList[i] = listenerList[i + 1]; 
        } // end for
        listenerList[i] = null;
        numberOfListeners--;
    } // end remove

} // end MessageBoxListenerList
