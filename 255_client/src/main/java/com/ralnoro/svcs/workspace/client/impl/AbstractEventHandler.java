package com.ralnoro.svcs.workspace.client.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * This abstract class can be used to facilitate polling the service for events which occur in the
 * workspace.
 */
public abstract class AbstractEventHandler<L, E, S> implements EventHandlerInterface<L, E, S>,
        Runnable {

    /**
     * Set through setService and read by subclasses on each poll; while it is null, the subclass
     * getEvents methods return an empty list.
     */
    protected S _service;
    /**
     * Guarded by its own monitor. Readers take a copy through getListeners, so notifying never
     * iterates the shared list.
     */
    private final List<L> _listeners = new ArrayList<L>(5);
    /**
     * Default poll interval: 5000 msec, i.e. 5 seconds between the end of one dispatch and the
     * next fetch.
     */
    private static final long POLL_INTERVAL_5000_MSEC = 5000L;
    private long _pollIntervalMSEC = POLL_INTERVAL_5000_MSEC;
    /**
     * Once true it is never reset, so a destroyed handler cannot be reused.
     */
    private volatile boolean _isDestroyed;

    /**
     * Returns the interval for polling for new events in the workspace. The default is 5000 msec.
     * 
     * @return The poll interval in msec.
     */
    public long getPollInterval() {
        return _pollIntervalMSEC;
    }

    /**
     * Sets the interval for polling for new events in the workspace.
     * 
     * @param msec
     *            The poll interval in msec.
     */
    public void setPollInterval(long msec) {
        // Zero and negative values are rejected, so the poll loop always sleeps for at least 1
        // msec between polls.
        if (msec <= 0) {
            throw new IllegalArgumentException("The polling interval must be greater than 0 msec.");
        }
        _pollIntervalMSEC = msec;
    }

    /**
     * Returns if the handler has been destroyed or not.
     * 
     * @return <code>true</code> if the handler has been destroyed.
     */
    public boolean isDestroyed() {
        return _isDestroyed;
    }

    /**
     * Destroy the handler by clearing out all the listeners and marking it as destroyed. After this
     * method has been called, any attempt to add or remove listeners will throw an
     * IllegalStateException.
     */
    public void destroy() {
        // The flag is set before the listeners are cleared, so add or remove calls made from then
        // on fail in verifyNotDestroyed.
        _isDestroyed = true;
        synchronized (_listeners) {
            _listeners.clear();
        }
    }

    /**
     * Polls the service for list of new events and then handles each event in the list, until the
     * handler has been destroyed.
     */
    @Override
    public void run() {
        // The destroyed flag is checked only here, so a poll already in progress finishes
        // dispatching its events before the loop exits.
        while (!isDestroyed()) {
            try {
                // Events are dispatched on this polling thread, so a slow listener delays the next
                // poll.
                handleEvents(getEvents());
                // The sleep begins after dispatch, so the time between fetches is the interval
                // plus the handling time.
                Thread.sleep(getPollInterval());
            } catch (InterruptedException e) {
                // Just continue polling.
            }
        }
    }

    /**
     * Return a copy (so we do not mess with the internal list concurrently) of the registered
     * listeners.
     * 
     * @return A List of the specific type of listeners the handler takes care of.
     */
    protected List<L> getListeners() {
        // A snapshot lets listeners add or remove listeners during a notification without a
        // ConcurrentModificationException.
        List<L> listeners = null;
        synchronized (_listeners) {
            // The copy is taken under the lock; later changes to the handler's list do not affect
            // a dispatch already running.
            listeners = new ArrayList<L>(_listeners);
        }
        return listeners;
    }

    /**
     * Get any new workspace events that have occurred since the last polled.
     * 
     * @return A List of new workspace events.
     */
    @Override
    abstract public List<E> getEvents();

    /**
     * Handle each event in the list.
     * 
     * @param events
     *            The list of new workspace events to handle.
     */
    @Override
    abstract public void handleEvents(List<E> events);

    /**
     * Sets the passed in object as the proxy to the service.
     * 
     * @param service
     *            The service proxy object.
     */
    @Override
    final public void setService(final S service) {
        // Final, so subclasses cannot replace the plain assignment; a null service simply disables
        // fetching.
        _service = service;
    }

    /**
     * Returns <code>true</code> if <code>listener</code> was successfully added to this handler
     * and <code>false</code> otherwise.
     * 
     * @param listener
     *            The listener object to add to this handler.
     * @return Returns <code>true</code> if the listener was successfully added.
     */
    @Override
    public boolean addListener(final L listener) {
        // Runs before the null check, so after destroy() even a null listener raises
        // IllegalStateException.
        verifyNotDestroyed();
        boolean wasAdded = false;
        // Null is ignored and reported as not added. The same listener can be added twice and is
        // then notified twice.
        if (null != listener) {
            synchronized (_listeners) {
                wasAdded = _listeners.add(listener);
            }
        }
        return wasAdded;
    }

    /**
     * Returns <code>true</code> if <code>listener</code> was successfully removed from this handler
     * and <code>false</code> otherwise.
     * 
     * @param listener
     *            The listener object to remove from this handler.
     * @return Returns <code>true</code> if the listener was successfully removed.
     */
    @Override
    public boolean removeListener(final L listener) {
        verifyNotDestroyed();
        boolean wasRemoved = false;
        if (null != listener) {
            synchronized (_listeners) {
                wasRemoved = _listeners.remove(listener);
            }
        }
        return wasRemoved;
    }

    /**
     * Verifies that the handler has not been destroyed. If it has been destroyed then throw an
     * IllegalState Exception.
     * 
     * @throws IllegalStateException
     *             This exception is thrown if the handler has been destroyed.
     */
    protected void verifyNotDestroyed() {
        // Shared by subclasses so that every listener list is guarded in the same way.
        if (_isDestroyed) {
            throw new IllegalStateException("This object has been destroyed.");
        }
    }
}
