package com.ralnoro.svcs.workspace.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Set;

/**
 * This is the base class for all observables that manage events
 * that can be observed.
 * <p>
 * @param <E> the type of events that can be managed by this observable
 */
class AbstractWorkspaceEventsObservable<E> extends Observable implements WorkspaceEventsObservableInterface<E> {

    /* ============================== Static Variables ============================== */

    /**
     * The default maximum number of events that can be managed by this observable.
     */
    static final int DEFAULT_MAX_NUM_EVENTS = 1000 ;

    /* ============================== Instance Variables ============================== */

    /**
     * A list of events.
     */
    private final List<E> _events ;

    /**
     * The maximum number of events that can be managed by this observable. Once the observable
     * has reached this number of events in its list, the oldest event is discarded to make room
     * for the new event.
     */
    private int _maxNumEvents = DEFAULT_MAX_NUM_EVENTS ;

    /**
     * TRUE if this observable has been destroyed; FALSE otherwise.
     */
    private boolean _isDestroyed ;

    /* ============================== Constructors ============================== */

    /**
     * Constructs an instance of this object.
     */
    public AbstractWorkspaceEventsObservable() {
        this(DEFAULT_MAX_NUM_EVENTS) ;
    }

    /**
     * Constructs an instance of this object that can contain the specified maximum number
     * of events.
     * <p>
     * @param maxNumEvents the maximum number of events that can be in this observable
     */
    public AbstractWorkspaceEventsObservable(final int maxNumEvents) {
        // Zero or negative capacity is rejected, so at least one event always fits and the oldest
        // can be evicted.
        if(maxNumEvents < 1) {
            //@ALLOW2CONTENT:1@
            throw new IllegalArgumentException("The maximum number of events must be greater than one.") ;
        }

        _maxNumEvents = maxNumEvents ;
        // Sized to the cap, so the backing list never grows past its initial capacity.
        _events = new ArrayList<E>(maxNumEvents) ;
    }

    /* ============================== Instance Methods ============================== */

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.impl.WorkspaceEventsObservableInterface#addEvent(java.lang.Object)
     */
    public boolean addEvent(final E event) {
        boolean wasAdded = false ;

        // Once destroyed, new events are dropped and false is returned without notifying
        // observers.
        if(!_isDestroyed) {
            /* If the number of events is already maxed out, remove an event to make room for the new event. */
            synchronized(_events) {
                final int numEvents = _events.size() ;
                // Evicts only the single oldest entry; with a cap of 3 and events a,b,c, adding d
                // leaves b,c,d.
                if(numEvents >= _maxNumEvents) {
                    _events.remove(0) ;
                }

                wasAdded = _events.add(event) ;

                /* Notify any observers that an event occurred. */
                setChanged() ;
                // Observers run while the list lock is held, so an observer that calls back into a
                // blocking thread on this object can deadlock.
                notifyObservers(event) ;
            }
        }

        // False when destroyed; otherwise whatever the list's add reports.
        return wasAdded ;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.impl.WorkspaceEventsObservableInterface#destroy()
     */
    public void destroy() {
        if(!_isDestroyed) {
            // The flag is set before the lock is taken, so an addEvent already inside the lock may
            // still finish adding one event.
            _isDestroyed = true ;

            synchronized(_events) {
                _events.clear() ;
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.impl.WorkspaceEventsObservableInterface#getEvents(boolean)
     */
    public List<E> getEvents(final boolean isRemoveEvents) {
        List<E> events = null ;

        synchronized(_events) {
            // A copy is returned so callers never touch the live list; copy and clear share one
            // lock, so no event is lost between them.
            events = new ArrayList<E>(_events) ;

            if(isRemoveEvents) {
                _events.clear() ;
            }
        }

        return events ;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.impl.WorkspaceEventsObservableInterface#removeEvent(java.lang.Object)
     */
    public boolean removeEvent(final E event) {
        boolean wasRemoved = false ;

        synchronized(_events) {
            wasRemoved = _events.remove(event) ;
        }

        return wasRemoved ;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.workspace.impl.WorkspaceEventsObservableInterface#removeEvents(java.util.Set)
     */
    public boolean removeEvents(final Set<E> events) {
        boolean wasRemoved = false ;

        synchronized(_events) {
            // Removes every occurrence of each given event; true if at least one was removed.
            wasRemoved = _events.removeAll(events) ;
        }

        return wasRemoved ;
    }

}
