package com.ralnoro.util;

/**
 * An object whose change events can be held back while many changes are
 * made: each disableEvents() must be matched by an enableEvents(), and the
 * call that opens the gate again sends one event for all the changes made
 * meanwhile.
 */
public interface EventGateInterface
{
    /**
     * Stops the sending of change events until the matching enableEvents().
     */
    public void disableEvents();

    /**
     * Undoes one disableEvents(); when no disable is left, one change event
     * is sent.
     */
    public void enableEvents();
}
