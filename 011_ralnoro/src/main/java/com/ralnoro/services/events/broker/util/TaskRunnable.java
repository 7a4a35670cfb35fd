/*
 * Defines a unit of work whose run may be interrupted.
 */
package com.ralnoro.services.events.broker.util;

public interface TaskRunnable
{
    /**
     * Lets interruption propagate to the caller as a checked exception.
     */
    public void run() throws InterruptedException;
}
