package com.ralnoro.util;

import java.util.Enumeration;

/**
 * An object whose items can be enumerated in order.
 */
public interface Enumerable
{
    /**
     * @return an enumeration of the items, in order
     */
    public Enumeration getItems();
}
