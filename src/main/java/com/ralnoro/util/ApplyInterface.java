package com.ralnoro.util;

/**
 * An action applied in turn to each item of a collection or each node of
 * a tree (a Visitor). The result tells the walk whether to go on.
 */
public interface ApplyInterface
{
    /**
     * Applies the action to one item.
     * @param item the item
     * @return 0 to go on with the next item; any other value stops the walk
     */
    public int apply(Object item);
}
