package com.ralnoro.svcs.aop.cache;

import java.io.Serializable;

/**
 * Message broadcast to tell every {@link CacheInterceptor} whose cache name equals
 * {@link #getName()} to empty its cache. Serializable so it can travel over JMS or another
 * event transport.
 */
public class CacheClearMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set once, so one message can go to every receiver. A null name is stored as given and prints
     * as null.
     */
    private final String name;

    /**
     * @param name the name of the cache to clear
     */
    public CacheClearMessage(String name) {
        this.name = name;
    }

    /**
     * @return the name of the cache to clear
     */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "CacheClearMessage[name=" + name + "]";
    }
}
