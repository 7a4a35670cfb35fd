package com.ralnoro.svcs.messaging.subscription.server;

import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;

import java.util.List;
import java.util.Map;

/**
 * Service for registering subscribable events and querying the subscribable
 * events available per object type.
 */
public interface SubscribableEventService
{
    /**
     * Registers a {@link SubscribableEvent} with the messaging framework.
     * @param event The subscribable event to register
     * @param objectType The object types to register this subscribable event
     *  to.
     */
    public void registerSubscribableEvent(SubscribableEvent event,
        String... objectType);
    
    /**
     * Returns the list of subscribable events available for the provided 
     * object type.
     * @param objectType The object type to look up.
     * @return The list of subscribable events available.
     */
    public List<SubscribableEvent> getAvailableSubscribableEvents(
            final String objectType);
    
    /**
     * Returns the subscribable events registered, by object type.
     * @return All of the subscribable events registered
     */
    public Map<String, List<SubscribableEvent>> getAllSubscribableEvents();
}
