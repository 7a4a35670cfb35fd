/*
 * Places one configured object into a shared cache under a fixed key and removes it on destroy.
 * Collections and maps first go through CollectionUtil.flatten, and maps are then copied back into
 * their original class. When republishable is set, Spring application events whose source is a Map
 * can replace the object and rerun the same publish path, overwriting the cache entry.
 */
package com.ralnoro.svcs.cluster;

import com.ralnoro.framework.commons.util.CollectionUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;

public class PublishedObject
    implements ApplicationListener {

    private static final Logger logger = Logger.getLogger(PublishedObject.class);

    private CacheInterface cache;

    private Object object;

    private String key;

    /**
     * Off by default, so application events are ignored unless this is enabled.
     */
    private boolean republishable = false;

    public void init() {
        if (object instanceof Collection) {
            Collection c = CollectionUtil.flatten((Collection)object);
            publish(c);
        } else if (object instanceof Map) {
            Map m = CollectionUtil.flatten((Map)object);
            try {
                // Copies the flattened entries into a new instance of the original map class
                // through its no-argument constructor, so the cached value keeps that type; if
                // instantiation fails, the error is logged and the flattened map is published
                // instead.
                Map mOfOriginalType = (Map)object.getClass().newInstance();
                Iterator it = m.keySet().iterator();
                while (it.hasNext()) {
                    Object nextKey = it.next();
                    Object value = m.get(nextKey);
                    mOfOriginalType.put(nextKey, value);
                }
                m = mOfOriginalType;
            } catch (InstantiationException e) {
                logger.error(e.getMessage(), e);
            } catch (IllegalAccessException e) {
                logger.error(e.getMessage(), e);
            }
            publish(m);
        } else {
            publish(object);
        }
    }

    public void destroy() {
        cache.remove(key);
    }

    private void publish(Object o) {
        logger.info("Publishing " + o + " in cache under " + key);
        // Always stored under the same key, so a republish overwrites the previous value.
        cache.put(key, o);
    }

    public void setKey(String k) {
        key = k;
    }

    public void setRepublishable(boolean value) {
        republishable = value;
    }

    public void setCache(CacheInterface c) {
        cache = c;
    }

    public void setObject(Object o) {
        object = o;
    }

    public void onApplicationEvent(ApplicationEvent event) {

        boolean debug = logger.isDebugEnabled();
        if (republishable) {
            if (debug) {
                logger.debug("Received event: " + event);
            }
            Object o = event.getSource();
            if (o instanceof Map) {
                Map m = (Map)o;
                if (debug) {
                    logger.debug("Processing event as Map object: " + m);
                }
                // Only the entry under this bean's own key matters; for example, with key 'rates',
                // a source map {rates=[a, b], other=x} republishes [a, b], while a missing or null
                // entry leaves the cache unchanged.
                Object passedValue = m.get(key);
                if (null != passedValue) {
                    if (logger.isInfoEnabled()) {
                        logger.info("Updating cache with new information...");
                    }
                    setObject(passedValue);
                    init(); // republish the new value
                }
            }
        }
    }
}
