package com.ralnoro.framework.commons.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for nested collections.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    /**
     * The elements of the collection with every element that is itself a collection replaced,
     * recursively, by its elements, in order.
     */
    public static Collection flatten(Collection collection) {
        List result = new ArrayList();
        addFlattened(collection, result);
        return result;
    }

    private static void addFlattened(Collection collection, List result) {
        for (Iterator it = collection.iterator(); it.hasNext();) {
            Object element = it.next();
            // Nested collections are walked depth-first in iteration order, so [a, [b, [c]], d]
            // gives [a, b, c, d]; an empty nested collection adds nothing.
            if (element instanceof Collection) {
                addFlattened((Collection) element, result);
            } else {
                result.add(element);
            }
        }
    }

    /**
     * The entries of the map with every value that is itself a map replaced, recursively, by its
     * entries, and every value that is a collection flattened; a later entry with the same key
     * replaces an earlier one.
     */
    public static Map flatten(Map map) {
        Map result = new LinkedHashMap();
        addFlattened(map, result);
        return result;
    }

    private static void addFlattened(Map map, Map result) {
        for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            if (value instanceof Map) {
                // A nested map's entries go into the result under their own keys, and the key that
                // held the map is dropped: {a: {b: 1}, b: 2} gives {b: 2}.
                addFlattened((Map) value, result);
            } else if (value instanceof Collection) {
                // The key is kept, and its value becomes a new flat list rather than the
                // collection passed in.
                result.put(entry.getKey(), flatten((Collection) value));
            } else {
                result.put(entry.getKey(), value);
            }
        }
    }
}
