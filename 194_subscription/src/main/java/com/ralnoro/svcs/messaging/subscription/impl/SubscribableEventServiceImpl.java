/*
 * Keeps the registry of which event classes can be subscribed to for each object type, with
 * storage delegated to SubscribableEventDao. Registrations arrive in two ways: direct calls to
 * registerSubscribableEvent, and, as a Spring BeanPostProcessor, from every bean implementing
 * SubscribableEventRegistrar once that bean is initialized. Lookups for one object type fall back
 * to its super type, while getAllSubscribableEvents returns the whole map that
 * SubscribableEventListener flattens into its name cache.
 */
package com.ralnoro.svcs.messaging.subscription.impl;

import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.impl.dao.SubscribableEventDao;
import com.ralnoro.svcs.messaging.subscription.server.SubscribableEventRegistrar;
import com.ralnoro.svcs.messaging.subscription.server.SubscribableEventService;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.Assert;

public class SubscribableEventServiceImpl implements SubscribableEventService, BeanPostProcessor
{
    private final static Log log = LogFactory.getLog(SubscribableEventServiceImpl.class);
    
    private SubscribableEventDao subscribableEventDao;
    private TypeService typeService;
    
    @Required
    public void setSubscribableEventDao(SubscribableEventDao subscribableEventDao)
    {
        this.subscribableEventDao = subscribableEventDao;
    }
    
    @Required
    public void setTypeService(TypeService typeService)
    {
        this.typeService = typeService;
    }
    
    /**
     * Stores the same event once under each given object type; a null event or an empty type list
     * fails the assertion before anything is stored.
     */
    @Override
    public void registerSubscribableEvent(SubscribableEvent se, String... sots)
    {
        Assert.notNull(se, "Subscribable event is required");
        Assert.notEmpty(sots, "Subscribable object types are required");
        
        for(String sot : sots)
        {
            subscribableEventDao.registerSubscribableEvent(sot, se);
        }
    }
    
    /**
     * Falls back only one level. If the type has no events, the first type whose name matches
     * ignoring case supplies its super type name, and that type's events are returned; for
     * example, type A with super type B and no own events returns B's events. No match, or no
     * super type, returns the empty list found first.
     */
    @Override
    public List<SubscribableEvent> getAvailableSubscribableEvents(String ot)
    {
        Assert.hasText(ot, "Object type is required");
        List<SubscribableEvent> events = subscribableEventDao.findByObjectType(ot);
        List<Type> types = typeService.getTypes();
        String superType = null;
        if(events.isEmpty())
        {
            // No event for this object type, look up if we can find a suitable events from his super type.
            for(Type type : types)
            {
                if(type.getName().equalsIgnoreCase(ot))
                {
                    superType = type.getSuperTypeName();
                    break;
                }
            }
            if(superType != null)
            {
                events = subscribableEventDao.findByObjectType(superType);
            }
            return events;
        }
        else
        {
            return events;
        }
        
    }
    
    @Override
    public Map<String, List<SubscribableEvent>> getAllSubscribableEvents()
    {
        return subscribableEventDao.findAll();  
    }
    
    /**
     * Runs after each bean's initialization. A registrar's map is walked key by key, each event is
     * stored under its object type, and a null map is skipped. The bean itself is always returned
     * unchanged, so it is not wrapped.
     */
    public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException
    {
        if(SubscribableEventRegistrar.class.isAssignableFrom(bean.getClass()))
        {
            if(log.isDebugEnabled())
                log.debug("Detected subscribable event registrations " + beanName);
            SubscribableEventRegistrar sr = SubscribableEventRegistrar.class.cast(bean);
            
            Map<String, List<SubscribableEvent>> subscribableEventsByType = sr.getSubscribableEvents();
            if(null != subscribableEventsByType)
            {
                for(String s : subscribableEventsByType.keySet())
                {
                    if(log.isDebugEnabled())
                        log.debug("  registering events for " + s);
                    List<SubscribableEvent> ses = subscribableEventsByType.get(s);
                    for(SubscribableEvent se : ses)
                    {
                        if(log.isDebugEnabled())
                            log.debug("    registering " + se);
                        subscribableEventDao.registerSubscribableEvent(s, se);    
                    }
                }
            }
        }
        return bean;
    }

    /**
     * No work is needed before initialization; the bean is passed through as it is.
     */
    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException
    {
        return bean;
    }
}
