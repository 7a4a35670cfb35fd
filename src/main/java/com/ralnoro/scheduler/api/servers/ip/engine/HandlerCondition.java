package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * A test on a finished run item that decides whether a post-execution handler attached to it
 * acts (for example "the job ended with return code >= 4").
 */
public interface HandlerCondition
{
    /** @return true when the completed item meets this condition */
    public boolean isSatisfied(RunningItem completedItem);

    /** @return an independent copy, for a copied handler */
    public HandlerCondition copy();

    /** Writes the condition as one XML element. */
    public void serialize(BufferedWriter writer) throws IOException;
}
