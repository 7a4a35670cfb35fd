package com.ralnoro.scheduler.api.servers.ip.engine;

/**
 * Hears a running job or flow start and complete (RunningItem notifies its listeners in the
 * order they were added).
 */
public interface TaskEventInterface
{
    /**
     * Both methods receive the running job or flow the event concerns.
     */
    public void started(RunningItem item);

    public void completed(RunningItem item);
}
