package com.ralnoro.solutions.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * A fast map for int keys.
 * <p/>
 * This implementation maps values indirectly
 * through a Map with Integer keys.
 * <p/>
 * There is no way to delete from this map.<p>
 * <p/>
 * This is for use in large hierarchy members
 * maps and other DataObjects.
 * <p/>
 * It is used when the spread of keys
 * exceeds the maximum spread allowed for a direct array.
 *
 * @see {@link com.ralnoro.solutions.util.FastIntMap}
 */
public class FastIntMapIndirect extends FastIntMapDirect implements Serializable {
    Map map;

    /**
     * Create an indirect FastIntTable.
     *
     * @param m       - map
     * @param keyIds -   direct integer keys
     * @param v      - object values
     */
    protected FastIntMapIndirect(Map m, int[] keyIds, Object[] v) {
        // Inherits the direct fields but leaves them unset; every access method is overridden to
        // use map instead.
        if (keyIds != null && keyIds.length > 0) {
            lowKey = keyIds[0];
        }
        // Keeps the caller's sorted map without copying it, so later puts change that same map,
        // and keys and values come back in ascending key order.
        map = m;
    }

    /**
     * Return number of entries.
     */
    public int size() {
        return map.size();
    }

    /**
     * Get element directly. Null if not found.
     *
     * @param key - key
     * @return - element value
     */
    public Object get(int key) {
        // Unlike the direct map, any int key is accepted here, and there is no maxSpread limit.
        return map.get(new Integer(key));
    }

    /**
     * Get keys.
     *
     * @return the array of keys
     */
    public int[] getKeys() {
        int[] a = new int[map.keySet()
                .size()];
        int i = 0;
        Iterator it = map.keySet()
                .iterator();
        while (it.hasNext()) {
            a[i++] = ((Integer) it.next())
                    .intValue();
        }
        return a;
    }

    /**
     * Get the values.
     *
     * @return the values
     */
    public Object[] getValues() {
        Collection c = map.values();
        return c.toArray(new Object[c.size()]);
    }

    /**
     * Put an element directly into the table.
     *
     * @param keyid index id
     * @param v     value
     * @return old value
     */
    public Object put(int keyid, Object v) {
        return map.put(new Integer(keyid), v);
    }
}
