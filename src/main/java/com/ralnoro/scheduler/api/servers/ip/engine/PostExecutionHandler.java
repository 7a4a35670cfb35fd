package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * Something done when a job or flow starts and completes (an e-mail, a message to the screens),
 * attached to the item's definition: it is copied with the definition, written inside the item's
 * PostExecution element, and hears each run of the item.
 */
public interface PostExecutionHandler extends TaskEventInterface
{
    /** @return an independent copy, for a copied item definition */
    public PostExecutionHandler copy();

    /** Writes the handler as XML inside its item's PostExecution element. */
    public void serialize(BufferedWriter writer) throws IOException;
}
