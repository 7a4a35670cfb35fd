/*
 * Implements StorageContext directly over a caller-supplied Map: attributes are plain map puts,
 * gets and removes, resources come from the thread's context class loader, resource paths are
 * unsupported and return null, and the name is always "StandAlone".
 */
package com.ralnoro.midtier.components.container.impl;

import com.ralnoro.midtier.components.container.StorageContext;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public class StandAloneStorageContextImpl implements StorageContext
{
    private Map _storage;

    public StandAloneStorageContextImpl(Map storage)
    {
        _storage = storage;
    }

    public void setAttribute(String key, Object value)
    {
        _storage.put(key, value);
    }

    public Object getAttribute(String key)
    {
        return _storage.get(key);
    }

    public InputStream getResourceAsStream(String resource)
    {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl.getResourceAsStream(resource);
    }

    public Set getResourcePaths(String path)
    {
        // Map based storage does not support resource paths
        return null;
    }

    public void removeAttribute(String key)
    {
        _storage.remove(key);
    }

    /**
     * Returning the map itself lets callers read attributes stored through this context.
     */
    public Object getTarget()
    {
        return _storage;
    }

    public String getName()
    {
        return "StandAlone";
    }
}
