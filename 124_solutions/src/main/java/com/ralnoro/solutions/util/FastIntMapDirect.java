package com.ralnoro.solutions.util;

import java.io.Serializable;

/**
 * A fast map for int keys.
 * <p/>
 * This implementation stores the values directly in an array
 * indexed by the key minus the low key.<p>
 * <p/>
 * There is no way to delete from this map.
 * We assume dense sets of Integers,
 * so we implement a direct map when possible.<p>
 * <p/>
 * This is for use in large hierarchy members
 * maps and other DataObjects.
 *
 * @see {@link com.ralnoro.solutions.util.FastIntMap}
 */
public class FastIntMapDirect extends FastIntMap implements Serializable {
    /**
     * keys and values cover the whole range from lowKey, with one slot per possible key; validKeys
     * holds only the keys actually present, in sorted order.
     */
    int[] keys;
    Object[] values;
    int[] validKeys;

    protected FastIntMapDirect() {
    }

    /**
     * Create a direct FastIntTable.
     *
     * @param keyIds - sorted direct integer keys
     * @param vals   - object values
     */
    protected FastIntMapDirect(int[] keyIds, Object[] vals) {
        this.validKeys = keyIds;
        if (keyIds != null && keyIds.length > 0) {
            lowKey = keyIds[0];
            int indexNum = keyIds[keyIds.length - 1];
            int arraySize = Math.abs(indexNum - getLowKey());
            // Keys 5, 9 and 12 give 8 slots, at offsets 0 to 7. Empty slots hold key 0 and a null
            // value.
            keys = new int[arraySize + 1]; // one slot per key in the range
            values = new Object[keys.length];
            // load keys and values into their respective slots
            for (int i = 0; i < keyIds.length; i++) {
                keys[keyIds[i] - getLowKey()] = keyIds[i];
                values[keyIds[i] - getLowKey()] = vals[i];
            }
        }   // create "zero" FastIntMap
        else {
            keys = new int[0];
            values = new Object[0];
            validKeys = new int[0];
        }
    }

    /**
     * Return keys.
     *
     * @return direct integer keys
     */
    public int[] getKeys() {
        return validKeys;
    }

    /**
     * Return the size of the key table.
     *
     * @return the number of slots in the key table.
     */
    public int size() {
        // Counts slots, not entries: keys 5 and 12 give a size of 8.
        return keys.length;
    }

    /**
     * Return values.
     *
     * @return direct object values
     */
    public Object[] getValues() {
        Object[] vals = new Object[validKeys.length];
        for (int i = 0; i < vals.length; i++) {
            // Goes through get, so it returns the values in sorted key order.
            vals[i] = get(validKeys[i]);
        }
        return vals;
    }

    /**
     * Get element directly. Null if not found.
     *
     * @param key - key
     * @return - element value
     */
    public Object get(int key) {
        Object o = null;
        // The subtraction can overflow for keys far from lowKey, giving an offset in range that
        // belongs to a different key.
        int offset = key - lowKey;
        if (offset >= 0 && offset < keys.length) {
            o = values[offset];
        }
        return o;
    }

    /**
     * Prints every slot, including the empty ones, as "0=null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < keys.length; i++) {
            sb.append(keys[i]);
            sb.append("=");
            sb.append(values[i]);
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Put element directly into the table.
     * If the key lies outside the table, the table is
     * grown to hold it.<p>
     *
     * @param keyid key id
     * @param v     value
     * @return old value
     * @throws IllegalArgumentException if growing the table would exceed maxSpread
     */
    public Object put(int keyid,
                      Object v) {
        Object ov = null;
        int offset = keyid - lowKey;

        // Normal add or update...
        if (offset >= 0 && offset < keys.length) {
            ov = values[offset];
            values[offset] = v;
            // Storing null for a key not yet present leaves that key out of validKeys; a later put
            // of a non-null value then adds it.
            if (ov == null && getValidKeyIndex(keyid) < 0) {
                insertKey(keyid);
                keys[offset] = keyid;
            }
        } else if (keys.length == 0) //  first element
        {
            // Handles the empty table, whose validKeys is also empty here.
            lowKey = keyid;
            keys = new int[1];
            values = new Object[1];
            keys[0] = lowKey;
            values[0] = v;
            insertKey(keyid);
        } else if (keyid < lowKey) // key below the table
        {
            // For lowKey 10, 5 slots and a new key of 7, the new length is 8 and the old contents
            // move up by 3.
            int newKeyLength = lowKey - keyid + keys.length;
            if (newKeyLength > maxSpread) {
                throw new IllegalArgumentException();
            }
            // increase domain size
            alloc(newKeyLength, lowKey - keyid);
            lowKey = keyid; // lower the "low" key
            // Recursion is safe because the new key now sits at offset 0.
            ov = put(keyid, v);
        } else // key above the table
        {
            // Grows from the last slot's key, assuming that slot is filled; an empty last slot
            // holds 0, which makes the computed length wrong.
            int newKeyLength = keys.length + (keyid - keys[keys.length - 1]);
            if (newKeyLength > maxSpread) {
                throw new IllegalArgumentException();
            }
            // increase domain size
            alloc(newKeyLength, 0);
            ov = put(keyid, v);
        }
        return ov;
    }

    /**
     * Allocate new arrays and copy the current contents into them.
     *
     * @param sum - size of the new arrays
     * @param add - offset at which the current contents are copied
     */
    protected void alloc(int sum,
                         int add) {
        int[] keyAlloc = new int[sum];
        // Must run before lowKey is changed, because the caller relies on the add offset computed
        // from the old lowKey.
        System.arraycopy(keys, 0, keyAlloc, add, keys.length);
        keys = keyAlloc;
        Object[] valAlloc = new Object[sum];
        System.arraycopy(values, 0, valAlloc, add, values.length);
        values = valAlloc;
    }

    /**
     * Get the index of a valid key, or -1 if it is not there.
     */
    protected int getValidKeyIndex(int key) {
        int index = -1;
        // A linear scan, so each new key costs time in proportion to the number of keys already
        // present.
        for (int i = 0; i < this.validKeys.length; i++) {
            if (validKeys[i] == key) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Insert a valid key.
     * It will be in sorted order.
     *
     * @param key - key to insert.
     */
    protected void insertKey(int key) {
        int newIndex = validKeys.length;
        // Finds the first key larger than the new one, keeping validKeys sorted; equal keys go
        // after the existing ones.
        for (int i = 0; i < this.validKeys.length; i++) {
            if (key < validKeys[i]) {
                newIndex = i;
                break;
            }
        }
        int[] newKeys = new int[this.validKeys.length + 1];
        if (newIndex > 0) {
            System.arraycopy(this.validKeys, 0, newKeys, 0, newIndex);
        }
        newKeys[newIndex] = key;
        if (newIndex < this.validKeys.length) {
            System.arraycopy(this.validKeys, newIndex, newKeys, newIndex + 1, (this.validKeys.length - newIndex));
        }
        this.validKeys = newKeys;
    }
}
