/*
 * Spring factory bean whose product is the value the configured cache holds under a configured
 * key, read when the factory creates its instance.
 */
package com.ralnoro.svcs.cluster;

import org.springframework.beans.factory.config.AbstractFactoryBean;

public class CachedObject
    extends AbstractFactoryBean {

    private Class<?> klass;

    private CacheInterface cache;

    private String key;

    protected Object createInstance()
        throws Exception {
        return cache.get(key);
    }

    public Class<?> getObjectType() {
        // Declares Object when no class was configured.
        return klass != null ? klass : Object.class;
    }

    public void setClass(Class<?> k) {
        klass = k;
    }

    public void setCache(CacheInterface c) {
        cache = c;
    }

    public void setKey(String k) {
        key = k;
    }

}
