package com.ralnoro.scheduler.api.servers.ip.engine;

import java.util.logging.Level;

/**
 * Where the in-process scheduling engine reports what it does: each message or throwable comes
 * with a java.util.logging level, and the logger decides which levels it keeps
 * (FlowManager.getDefaultLogger() prints WARNING and above).
 */
public interface ClientLogger
{
    public void logMessage(Level level, String message);

    /**
     * The throwable is logged at the given level; the logger decides whether that level is kept.
     */
    public void logMessage(Level level, Throwable t);
}
