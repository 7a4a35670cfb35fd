package com.ralnoro.scheduler.api.servers.ip.engine;

/**
 * A condition on a file that the engine's file timer checks every minute (FlowManager): when
 * updateStatus() finds it met, the flow that waits for it is triggered.
 */
public interface FileStatusListener
{
    /**
     * Looks at the file again.
     *
     * @return true when the condition is met now
     */
    public boolean updateStatus();
}
