package com.ralnoro.svcs.messaging.subscription.impl.dao;

import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;

import java.util.List;
import java.util.Map;

/**
 * An interface responsible for accessing subscribable events.
 *
 */
public interface SubscribableEventDao
{
    /**
     * Get an ordered list of SubscribableEvents that should be made available for the specified objectType.  If no events are
     * registered for the objectType, this method should return an empty list.
     *
     * @param objectType
     * @return
     */
    List<SubscribableEvent> findByObjectType( String objectType );

    /**
     * Get the map of objectTypes-to-List<SubscribableEvents>.  This map may be used to determine all subscribable
     * events.
     *
     * The map will contain an entry for each specified objectType, and the entry will have a value - a list of
     * SubscribableEvents for the specified objectType.  Null key entries may exist in the map at the
     * implementor's discretion.  Returns an empty map if no events are registered.
     *
     * @return map of objectTypes-to-List<SubscribableEvents>
     */
    Map<String, List<SubscribableEvent>> findAll();

    /**
     * Register the specified SubscribableEvent with the underlying data store, prepending the event to the ordered list of
     * SubscribableEvents associated with the specified objectType.
     *
     * @param objectType
     * @param event
     */
    void registerSubscribableEvent( String objectType, SubscribableEvent event );

}
