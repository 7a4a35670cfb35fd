/*
 * Stores subscribable events in memory, grouped into one list per object type, plus a flat list
 * that holds each distinct event once. Registration adds the event to the flat list and to that
 * type's list, creating the type's list on first use. Lookups return read-only views of the stored
 * collections.
 */
package com.ralnoro.svcs.messaging.subscription.impl.dao.memory;

import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.impl.dao.SubscribableEventDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A memory implementation of a subscribable event DAO.
 */
public class MemorySubscribableEventDao implements SubscribableEventDao
{
    private final static Log log = LogFactory.getLog(MemorySubscribableEventDao.class);
    
    private final Map<String, List<SubscribableEvent>> subscribableEventsByObjectType
        = Collections.synchronizedMap(new HashMap<String, List<SubscribableEvent>>());
    
    private final List<SubscribableEvent> subscribableEvents
        = Collections.synchronizedList(new ArrayList<SubscribableEvent>());
    
    /**
     * Returned for types with no registrations, so callers get an empty list that cannot be
     * modified instead of null.
     */
    private final List<SubscribableEvent> emptyList
        = Collections.unmodifiableList(new ArrayList<SubscribableEvent>(0));
    
    @Override
    public List<SubscribableEvent> findByObjectType(String objectType)
    {
        if (subscribableEventsByObjectType.containsKey(objectType))
        {
            // A view of the stored list, so events registered to this type later also appear in
            // it.
            return Collections.unmodifiableList(subscribableEventsByObjectType.get(objectType));
        }
        else
        {
            return emptyList;
        }
    }

    @Override
    public Map<String, List<SubscribableEvent>> findAll()
    {
        return Collections.unmodifiableMap(subscribableEventsByObjectType);
    }

    @Override
    public void registerSubscribableEvent(final String objectType,
            final SubscribableEvent subscribableEvent)
    {
        // Uses equals, so an event registered under several types is listed here once.
        if (!subscribableEvents.contains(subscribableEvent))
        {
            subscribableEvents.add(subscribableEvent);
        }

        List<SubscribableEvent> list;
        
        if (subscribableEventsByObjectType.containsKey(objectType))
        {
            list = subscribableEventsByObjectType.get(objectType);
        }
        else
        {
            list = new ArrayList<SubscribableEvent>();
        }
        
        // A repeat for the same type is logged and skipped. Registering event E to "a" twice
        // leaves one entry, while registering E to "a" and then to "b" puts E in both lists.
        if (list.contains(subscribableEvent))
        {
            log.error("Subscribable event has already been registered to " + objectType + ": " +
                    subscribableEvent);
        }
        else
        {
            if (log.isDebugEnabled()) log.info("Registering subscribable event to " + objectType + ": " + subscribableEvent);
            list.add(subscribableEvent);
        }
        
        // This stores a newly created list in the map. For an existing type it puts back the same
        // list.
        subscribableEventsByObjectType.put(objectType, list);
    }
}
