package com.ralnoro.svcs.workspace.client.impl;

import java.util.List;

/**
 * This interface defines a base interface that must be implemented by all event handler classes.
 */
public interface EventHandlerInterface<L, E, S> {

    /**
     * Adds an event listener to this handler object.
     * 
     * @param listener
     *            The listener object to add to this handler.
     * @return <code>true</code> if the listener was successfully added.
     */
    public boolean addListener(L listener);

    /**
     * Returns <code>true</code> if <code>listener</code> was successfully removed from this handler
     * and <code>false</code> otherwise.
     * 
     * @param listener
     *            The listener object to remove from this handler.
     * @return Returns <code>true</code> if the listener was successfully removed.
     */
    public boolean removeListener(L listener);

    /**
     * Get any new workspace events that have occurred since the last polled.
     * 
     * @return A List of new workspace events.
     */
    abstract public List<E> getEvents();

    /**
     * Handle each event in the list.
     * 
     * @param events
     *            The list of new workspace events to handle.
     */
    abstract public void handleEvents(List<E> events);

    /**
     * Method call to set the service object in the handler.
     * 
     * @param service
     *            The exposed methods on the service.
     */
    public void setService(final S service);
}
