/*
 * Key-value cache contract with key listing, single-key removal and an explicit start and stop
 * lifecycle.
 */
package com.ralnoro.svcs.cluster;

import java.util.Collection;

public interface CacheInterface {

    public void put(Object key, Object value);

    public Object get(Object key);

    public Collection getKeys();

    public Collection getKeys(Object key);

    public void remove(Object key);

    public void start();

    public void stop();

}
