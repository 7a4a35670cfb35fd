/*
 * Part of the stand-in for the Xythos document store API (com.xythos), which no package registry
 * serves: the store the API's classes work on. The place of one property value: the property map
 * of a node or of a file version, and the key.
 */
package com.xythos.standin;

import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;

import java.util.Map;

/**
 * The place of one property value: the property map of a node or of a file version, and the key.
 */
public final class PropertySlot {

    private final Store store;

    private final Node node;

    private final Map<String, Object> map;

    private final String key;

    public PropertySlot(Store store, Node node, Map<String, Object> map, String key) {
        this.store = store;
        this.node = node;
        this.map = map;
        this.key = key;
    }

    /** The current value (a private copy), or null if the property was deleted. */
    public Object get() {
        synchronized (store) {
            return Values.copy(map.get(key));
        }
    }

    /** Replaces the value, as a change of the given context. */
    public void set(Context ctx, Object value) throws XythosException {
        ((ContextImpl) ctx).beginChange(store);
        synchronized (store) {
            map.put(key, Values.copy(value));
            node.modified = System.currentTimeMillis();
        }
    }
}
