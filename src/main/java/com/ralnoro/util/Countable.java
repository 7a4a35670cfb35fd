package com.ralnoro.util;

/**
 * An object that holds a known number of items (a collection, a set of
 * enumerated constants, a row of cells, ...).
 */
public interface Countable
{
    /**
     * @return the number of items
     */
    public int count();
}
