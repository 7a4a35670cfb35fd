package com.ralnoro.scheduler.api.servers.ip.engine.threadpool;

/**
 * This interface is implemented by an object that can receive
 * asynchronous work for execution in its thread context.
 */
public interface WorkerThreadInterface {

    /**
     * This method blocks until executingWork completes
     */
    public void waitForWorkToComplete(Runnable executingWork);

    /**
     * Waits for executingWork to complete, but no longer than
     * the given timeout.
     *
     * @param timeoutMSec millisec wait time before we give up.  Returns at once if &lt;= 0.
     */
    public void waitForWorkToComplete(Runnable executingWork, long timeoutMSec);
}
