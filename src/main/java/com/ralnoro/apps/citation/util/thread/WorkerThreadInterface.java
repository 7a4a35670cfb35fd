package com.ralnoro.apps.citation.util.thread;

/**
 * Handle on one work item handed to the ThreadPool. Every call applies only while that item is
 * still the one its worker is running; once the item has finished the handle is inactive and its
 * calls do nothing.
 */
public interface WorkerThreadInterface
{
    /** Interrupts the worker thread, if it is still running this item. */
    void interrupt();

    /** Blocks until this item has finished. */
    void waitForWorkToComplete();

    /** Blocks until this item has finished or timeoutMSec milliseconds have passed. */
    void waitForWorkToComplete(long timeoutMSec);

    /** True while the worker is still on this item. */
    boolean isActive();
}
