package com.ralnoro.collection;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A table of values keyed by long numbers (row or column indexes, cache
 * keys, ...).
 */
public class LongKeyDictionary implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Keys are held boxed; each method boxes the long with Long.valueOf.
     */
    private HashMap table;

    /**
     * Creates an empty dictionary.
     */
    public LongKeyDictionary()
    {
        table = new HashMap();
    }

    /**
     * Creates an empty dictionary.
     * @param initialCapacity the number of entries it is sized for
     * @param loadFactor how full the table may get before it grows
     */
    public LongKeyDictionary(int initialCapacity, float loadFactor)
    {
        // Math.max keeps the capacity at least 1; HashMap throws IllegalArgumentException for a
        // load factor that is not positive or is NaN.
        table = new HashMap(Math.max(initialCapacity, 1), loadFactor);
    }

    /**
     * @param key a key
     * @return true if the dictionary holds a value for the key
     */
    public boolean containsKey(long key)
    {
        return table.containsKey(Long.valueOf(key));
    }

    /**
     * @param key a key
     * @return the value of the key, or null if there is none
     */
    public Object get(long key)
    {
        return table.get(Long.valueOf(key));
    }

    /**
     * Sets the value of a key, replacing any former value.
     * @param key the key
     * @param value the value
     */
    public void set(long key, Object value)
    {
        table.put(Long.valueOf(key), value);
    }

    /**
     * Removes the value of a key.
     * @param key the key
     * @return the value removed
     * @throws NoSuchElementException if the dictionary holds no value for the key
     */
    public Object removeAt(long key)
    {
        Long k = Long.valueOf(key);
        // Checked first because remove returns null both for a missing key and for a key held with
        // a null value.
        if (!table.containsKey(k))
        {
            throw new NoSuchElementException(String.valueOf(key));
        }
        return table.remove(k);
    }

    /**
     * Removes all the values.
     */
    public void removeAll()
    {
        table.clear();
    }

    /**
     * @return the keys, in the same order as {@link #getValues()}
     */
    public long[] getKeys()
    {
        // The order is the HashMap's, not numeric or insertion order.
        long[] keys = new long[table.size()];
        int i = 0;
        for (Iterator it = table.keySet().iterator(); it.hasNext(); )
        {
            keys[i++] = ((Long) it.next()).longValue();
        }
        return keys;
    }

    /**
     * @return the values, in the same order as {@link #getKeys()}
     */
    public Object[] getValues()
    {
        Object[] values = new Object[table.size()];
        int i = 0;
        // Walks the same HashMap as getKeys. The two arrays only pair up when nothing changes
        // between the calls, and the class has no lock of its own.
        for (Iterator it = table.entrySet().iterator(); it.hasNext(); )
        {
            values[i++] = ((Map.Entry) it.next()).getValue();
        }
        return values;
    }
}
