package com.ralnoro.util;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A map layered over a map of defaults. The entries put into this map are
 * kept in its own (internal) map; a key it does not hold is looked up in
 * the default map. The default map is shared (for instance by every
 * component of a class) and is never changed through this map: put,
 * remove and clear act on the internal map only, so removing a key brings
 * its default back. Views (entrySet, keySet, values) show the internal
 * entries followed by the defaults they do not override.
 */
public class MapWithDefaults extends AbstractMap implements Serializable
{
    static final long serialVersionUID = 1L;

    /**
     * internalMap is never null, because setInternalMap turns null into an empty map. defaultMap
     * may be null.
     */
    private Map internalMap;
    private Map defaultMap;

    /**
     * Creates an empty map without defaults.
     */
    public MapWithDefaults()
    {
        this(null);
    }

    /**
     * Creates an empty map over the given defaults.
     * @param defaults the default map, kept by reference; may be null
     */
    public MapWithDefaults(Map defaults)
    {
        internalMap = new HashMap();
        defaultMap = defaults;
    }

    /**
     * @return the default map, or null
     */
    public Map getDefaultMap()
    {
        return defaultMap;
    }

    /**
     * @param defaults the new default map, kept by reference; may be null
     */
    public void setDefaultMap(Map defaults)
    {
        defaultMap = defaults;
    }

    /**
     * @return the map of the entries set on this map, without the defaults
     */
    public Map getInternalMap()
    {
        return internalMap;
    }

    /**
     * Replaces the entries set on this map.
     * @param map the new internal map, kept by reference; null stands for an empty map
     */
    public void setInternalMap(Map map)
    {
        internalMap = (map != null) ? map : new HashMap();
    }

    public Object get(Object key)
    {
        // Uses containsKey, not a null check, so a key mapped to null here hides its default.
        if (internalMap.containsKey(key))
            return internalMap.get(key);
        return (defaultMap != null) ? defaultMap.get(key) : null;
    }

    public boolean containsKey(Object key)
    {
        return internalMap.containsKey(key) || (defaultMap != null && defaultMap.containsKey(key));
    }

    /**
     * Sets the value of a key in the internal map.
     * @return the value the key had before (its default if it was not set)
     */
    public Object put(Object key, Object value)
    {
        Object previous = get(key);
        internalMap.put(key, value);
        return previous;
    }

    /**
     * Removes the key from the internal map; its default, if any, shows again.
     * @return the value removed from the internal map, or null
     */
    public Object remove(Object key)
    {
        // Returns null when only a default existed. The key then still shows its default.
        return internalMap.remove(key);
    }

    /**
     * Removes every entry of the internal map; the defaults stay.
     */
    public void clear()
    {
        internalMap.clear();
    }

    public Set entrySet()
    {
        return new EntrySet();
    }

    /** The entries of the internal map, then the defaults not overridden. */
    private class EntrySet extends AbstractSet
    {
        public int size()
        {
            // Walks every default key, so the cost is linear in the default map. Defaults shadowed
            // by an internal key are not counted twice.
            int size = internalMap.size();
            if (defaultMap != null)
            {
                for (Iterator it = defaultMap.keySet().iterator(); it.hasNext();)
                {
                    if (!internalMap.containsKey(it.next()))
                        size++;
                }
            }
            return size;
        }

        public Iterator iterator()
        {
            return new EntryIterator();
        }
    }

    private class EntryIterator implements Iterator
    {
        private final Iterator internalEntries = internalMap.entrySet().iterator();
        private final Iterator defaultEntries = (defaultMap != null)
            ? defaultMap.entrySet().iterator() : null;
        private Map.Entry nextDefault;
        private boolean lastFromInternal;

        public boolean hasNext()
        {
            if (internalEntries.hasNext())
                return true;
            // A default found by an earlier hasNext is held until next returns it, so repeated
            // hasNext calls skip nothing.
            if (nextDefault != null)
                return true;
            if (defaultEntries == null)
                return false;
            while (defaultEntries.hasNext())
            {
                Map.Entry entry = (Map.Entry) defaultEntries.next();
                // Skips defaults shadowed by an internal key, so each key appears once.
                if (!internalMap.containsKey(entry.getKey()))
                {
                    nextDefault = entry;
                    return true;
                }
            }
            return false;
        }

        public Object next()
        {
            // Internal entries come first and are returned as the internal map gives them.
            if (internalEntries.hasNext())
            {
                lastFromInternal = true;
                return internalEntries.next();
            }
            // hasNext fills nextDefault, so it must run before nextDefault is read.
            if (!hasNext())
                throw new NoSuchElementException();
            Map.Entry entry = nextDefault;
            nextDefault = null;
            lastFromInternal = false;
            // Defaults are handed out as immutable copies, so setValue cannot change the shared
            // default map.
            return new SimpleImmutableEntry(entry.getKey(), entry.getValue());
        }

        /**
         * Removes an entry of the internal map; defaults cannot be removed.
         */
        public void remove()
        {
            // Also thrown before the first next, since lastFromInternal starts false. Removing an
            // internal key lets its default appear later in this same iteration.
            if (!lastFromInternal)
                throw new UnsupportedOperationException("A default entry cannot be removed");
            internalEntries.remove();
        }
    }
}
