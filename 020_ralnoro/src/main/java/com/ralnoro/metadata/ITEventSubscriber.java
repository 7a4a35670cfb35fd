package com.ralnoro.metadata;

/**
 * Subscribers that subscribe to be notified about event occurrences have an
 * event subscriber.
 */
@Deprecated
public interface ITEventSubscriber extends ITSubscriber {
    /**
     * Adds no attributes of its own. Everything else comes from the subscriber interface.
     */
    public void initializeRequiredObjects();

    public void initializePredObjects();
}
