package com.ralnoro.services.storedprocess;

import java.util.EventListener;

/**
 * Receives a callback each time the status of a stored process execution changes:
 * once when the execution starts running and once when it completes (with or without
 * exceptions). The listener reads the new state from the execution it is given.
 *
 * @see StoredProcessInterface#execute
 */
public interface ExecutionStatusListenerInterface extends EventListener
{
    /**
     * Called when the status of the execution has changed.
     *
     * @param execution the execution whose status changed; <code>getStatus()</code> returns the new status
     */
    public void executionStatusChanged(ExecutionInterface execution);
}
