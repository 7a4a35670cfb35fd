package com.ralnoro.iquery.util.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** @return a new list with the elements of the collection, or an empty list for null */
    public static List newList(Collection elements) {
        // The list is always a fresh mutable copy, so changing it never touches the source
        // collection.
        return elements == null ? new ArrayList() : new ArrayList(elements);
    }
}
