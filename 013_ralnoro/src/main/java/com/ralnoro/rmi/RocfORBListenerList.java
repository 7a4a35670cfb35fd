/*
 * Keeps a set of RocfORBListener objects and is itself a listener that forwards each event to all
 * of them. Registrations live in a growable array guarded by the instance lock, and getListeners
 * hands out a cached copy that add and remove throw away. Delivery loops over that copy, drops any
 * listener whose call fails with a RemoteException, and passes runtime exceptions to
 * handleException, which logs and/or rethrows them as the two flags say.
 */
package com.ralnoro.rmi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.rmi.RemoteException;

public final class RocfORBListenerList implements Serializable, RocfORBListener {

    static final long serialVersionUID = -9196778000L;

    /**
     * Backing array; only the first numberOfListeners slots are in use, and it is null while
     * nothing is registered.
     */
    private RocfORBListener[] listenerList;

    /**
     * Zero-length array shared by every instance and returned when no listener is registered;
     * created on first need.
     */
    private static RocfORBListener[] emptyListenerList;
    /**
     * Cached copy returned by getListeners; it is set to null whenever the registrations change.
     */
    private RocfORBListener[] listeners;

    /**
     * Number of slots added each time the backing array fills up.
     */
    private int increment;
    private static final int DEFAULT_INCREMENT = 8;

    private boolean reThrowExceptions;
    private boolean logExceptions;

    public RocfORBListenerList(){
        this(DEFAULT_INCREMENT, true, false); 
    }

    /**
     * A non-positive increment falls back to DEFAULT_INCREMENT.
     */
    public RocfORBListenerList(int initialIncrement, boolean logExceptions, boolean reThrowExceptions){
        if(initialIncrement <= 0)
            increment = DEFAULT_INCREMENT;
        else
            increment = initialIncrement;

        this.logExceptions = logExceptions;
        this.reThrowExceptions = reThrowExceptions;
    }

    public RocfORBListenerList(int initialIncrement){
        this(initialIncrement, true, false);
    }

    // The number of listeners registered.
    private int numberOfListeners;

    public int count(){ return numberOfListeners; }

    public void setExceptionLoggingEnabled(boolean logExceptions){ this.logExceptions = logExceptions; }
    public boolean isExceptionLoggingEnabled(){ return logExceptions; }

    /**
     * Logging happens before the rethrow, so a rethrown exception is also printed when both flags
     * are set.
     */
    protected void handleException(RuntimeException exception){
        if(isExceptionLoggingEnabled()){
            System.err.println(exception.getMessage());
            exception.printStackTrace(System.err);
        }
        if(isExceptionReThrown())
            throw exception;
    }

    public void setExceptionReThrown(boolean reThrow){
        reThrowExceptions = reThrow;
    }

    public boolean isExceptionReThrown(){ return reThrowExceptions; }


    /**
     * Matches with equals rather than identity and only scans the slots in use.
     */
    private int indexOf( RocfORBListener listener ){
        if( listenerList != null ){
            for( int i= 0; i<numberOfListeners; i++ ){
                if( listenerList[i].equals( listener ) )
                    return i;
            }
        }
        return -1;
    }

    public synchronized void add( RocfORBListener listener ){
        if( listener == null )
            return;

        // A listener that is already registered is ignored, so each one is notified once per
        // event.
        if( indexOf( listener ) != -1 )
            return; // List already contains this listener

        {
            listeners = null;

            // Worked example with the default increment of 8: the array grows to 8, 16, 24, 32 and
            // 40 slots; at 40 listeners 40 > 32, so the increment doubles to 16 and the next array
            // has 56 slots.
            if( listenerList == null || numberOfListeners >= listenerList.length ){

                // Increment the increment.
                if( numberOfListeners > 4*increment )
                    increment *= 2;

                RocfORBListener[] newListenerList = new RocfORBListener[numberOfListeners+increment];

                if(listenerList != null)
                    System.arraycopy( listenerList, 0, newListenerList, 0, numberOfListeners );

                listenerList = newListenerList;

            }

            listenerList[numberOfListeners++] = listener;
        }

    }

    /**
     * Callers all receive the same cached array until the next add or remove, so they should not
     * write to it.
     */
    public synchronized RocfORBListener[] getListeners(){

        if( listeners == null ){
            if( numberOfListeners <= 0 ){

                 // Return the empty list, since no listener is registered.
                 if( emptyListenerList == null )
                     emptyListenerList = new RocfORBListener[0];

                 return emptyListenerList;
            }

            listeners =  new RocfORBListener[numberOfListeners];

            System.arraycopy( listenerList, 0, listeners, 0, numberOfListeners );

        }
        return listeners;
    }

    public synchronized void remove( RocfORBListener listener ){

        int index = indexOf( listener );

        if( index == -1 )
            return;     // The listener isn't registered.

        // Drop the cached snapshot; it is rebuilt on the next getListeners().
        listeners = null;

        numberOfListeners--;

        if( numberOfListeners == 0 ){

            // Make sure the shared empty list exists.
            if( emptyListenerList == null )
                emptyListenerList = new RocfORBListener[0];

            listenerList = null;

            return;
        }

        // The loop below moves each later entry down one slot, using the count that was already
        // decremented as its bound.
        listenerList[index] = null;     // Release the listener

        // Squeeze out the removed listener from the listenerlist.
        while( index < numberOfListeners ){

            // Shift them one down.
            listenerList[index] = listenerList[++index];
        }

        return;
    }

    /**
     * Works on a snapshot, so a remove during delivery does not disturb the loop. A handler that
     * rethrows stops delivery to the listeners that remain.
     */
    public void orbEventOccurred( RocfORBEvent event ){

        if( numberOfListeners == 0 )
            return;

        RocfORBListener[] listenerList = getListeners();

        for( RocfORBListener listener: listenerList ){


            try{
                listener.orbEventOccurred(event);
            }
            catch(RemoteException re){
                remove(listener);
            }
            catch(RuntimeException exception){
                handleException(exception);
            }
        }

    }

    /**
     * When the restored count is zero, the backing array is set to null so the next add allocates
     * a new one.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        if(numberOfListeners == 0)
            listenerList = null;
    }


}
