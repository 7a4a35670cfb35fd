package com.ralnoro.svcs.messaging.subscription.server;

import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;

import java.util.List;
import java.util.Map;

/**
 * This interface is implemented by a component that supplies subscribable
 * events to be registered.
 */
public interface SubscribableEventRegistrar
{
    /**
     * Object type key that a registrar may use in its returned map for events not tied to a
     * particular object type.
     */
    public final static String GENERAL_TYPE = "general";
    
    /**
     * Gets the list of all current available subscribable events initially
     * registered with this component.
     * 
     * @return A map from the object type registered to the list of subscribable
     *  events.
     */
    public Map<String, List<SubscribableEvent>> getSubscribableEvents();
}
