package com.ralnoro.apps.citation.util;

/** A task run asynchronously that can be asked to stop before it completes. */
public interface CancellableRunnable extends Runnable
{
    /** Asks the task to stop; it returns from run as soon as it notices. */
    void cancel();
}
