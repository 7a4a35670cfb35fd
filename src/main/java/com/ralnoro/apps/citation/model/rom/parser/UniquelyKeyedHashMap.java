package com.ralnoro.apps.citation.model.rom.parser;

import java.util.HashMap;

/**
 * A map from unique keys to unique values that can be read both ways: putting key K with value V
 * also maps V back to K, so a measure can be found by its label and the label by its measure.
 * Each pair therefore counts twice in {@link #size()}.
 */
public class UniquelyKeyedHashMap extends HashMap {

    private static final long serialVersionUID = 1L;

    /**
     * Maps key to value and value to key, dropping the pairs either of them was in before.
     *
     * @return the value the key had before, or null
     */
    public Object put(Object key, Object value) {
        // Clears the key's old pair first, so its old value no longer maps back to it.
        Object old = remove(key);
        // A null value gets no reverse entry.
        if (value != null) {
            remove(value);
            super.put(value, key);
        }
        super.put(key, value);
        return old;
    }

    /** Removes the key and the entry mapping its value back to it. */
    public Object remove(Object key) {
        if (!containsKey(key))
            return null;
        Object value = super.remove(key);
        // The reverse entry goes only if it still maps back to this key.
        if (value != null && key.equals(super.get(value)))
            super.remove(value);
        return value;
    }
}
