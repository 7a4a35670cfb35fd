package com.ralnoro.solutions.util;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A fast map for int keys.
 * The implementation is either a direct table
 * (Map is allocated as an array of objects) or
 * an indirect table.<p>
 * <p/>
 * The table is direct if the maximum spread of keys
 * does not exceed a "maxSpread" parameter.<p>
 * <p/>
 * There is no way to delete from this map.<p>
 * <p/>
 * This is for use in large hierarchy members
 * maps and other DataObjects.
 */
public abstract class FastIntMap implements Serializable {
    /**
     * If the spread of keys does not exceed
     * this size, a direct map will be used.<p>
     * Otherwise, an indirect, memory efficient map will be used.
     */
    public static final int MAX_DIRECT_SPREAD_SIZE = 10000;

    /**
     * Key->Value table base for this map.
     */
    protected int lowKey = 0;

    /**
     * Maximum spread allowed (before an indirect table is used).
     */
    protected int maxSpread = MAX_DIRECT_SPREAD_SIZE;

    /**
     * Create a direct or indirect map implementation,
     * depending on the spread of the keys.
     *
     * @param map - input map of Integer->Object pairs
     * @return the created FastIntMap
     */
    public static FastIntMap create(Map map) {
        return create(map, MAX_DIRECT_SPREAD_SIZE);
    }

    /**
     * Create a direct or indirect map implementation,
     * depending on the spread of the keys.
     *
     * @param map       - input map of Integer->Object pairs
     * @param maxSpread - max spread
     * @return the created FastIntMap
     */
    public static FastIntMap create(Map map, int maxSpread) {
        // This method creates a map using a key/value table
        // if the spread of the key values does not exceed
        // the "maxSpread" variable. If this is the case, the
        // offset of a key from the low key is used to find
        // the row in the table. Otherwise an indirect map is used.
        if (map == null) {
            throw new IllegalArgumentException();
        }
        // The arrays match map.size(); a non-Integer key throws before the arrays are filled, and
        // a null key makes the TreeMap throw.
        int[] keys = new int[map.size()];
        Object[] values = new Object[keys.length];
        // To set the keys, the map should be sorted so that
        // we can find the first and last key/value pair efficiently.
        SortedMap sm = new TreeMap();
        sm.putAll(map);
        int i = 0;
        Iterator it = sm.keySet()
                .iterator();
        while (it.hasNext()) {
            Object key = it.next();
            if (!(key instanceof Integer)) {
                throw new IllegalArgumentException();
            }
            int k = ((Integer) key).intValue();
            Object v = sm.get(key);
            keys[i] = k;
            values[i] = v;
            i++;
        }
        int lowKey = 0;
        int spread = 0;
        if (keys.length > 0) {
            lowKey = keys[0];
            // For keys 5, 9 and 12 the spread is 7. A spread past the int range overflows to a
            // negative number and wrongly passes the direct check below.
            spread = Math.abs(keys[keys.length - 1] - lowKey);
        }
        FastIntMap table = null;
        // An empty map has spread 0 and always gets a direct table.
        if (spread <= maxSpread) {
            table = new FastIntMapDirect(keys, values);
        } else            // indirect, but also pass sorted map
        {
            table = new FastIntMapIndirect(sm, keys, values);
        }
        // Set after construction, so the constructors themselves never see a non-default
        // maxSpread.
        table.maxSpread = maxSpread;
        return table;
    }

    /**
     * Get element directly. Null if not found.
     *
     * @param key - key
     * @return - element value
     */
    public abstract Object get(int key);


    /**
     * Return the low key used as the base for this map.
     *
     * @return low key
     */
    public int getLowKey() {
        return lowKey;
    }

    /**
     * Return number of entries.
     */
    public abstract int size();

    /**
     * Return keys.
     * @return direct integer keys
     */
    public abstract int[] getKeys();

    /**
     * Return values.
     * @return direct object values
     */
    public abstract Object[] getValues();

    /**
     * Put an element directly into the table.
     * @param keyid - Integer key id
     * @param v - value
     * @return old value
     */
    public abstract Object put(int keyid, Object v);
}
