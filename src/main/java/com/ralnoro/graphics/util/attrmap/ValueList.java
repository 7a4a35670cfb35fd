package com.ralnoro.graphics.util.attrmap;

import java.util.ArrayList;

/**
 * A tuple of discrete values, the key of a {@link DiscreteAttributeMap} entry: two lists are equal
 * when they hold equal values in the same order.
 */
public class ValueList extends ArrayList<String> {

    /**
     * Equality and hashing are inherited from ArrayList and follow the elements, so a list used as
     * a map key must not be changed.
     */
    private static final long serialVersionUID = 1L;
}
