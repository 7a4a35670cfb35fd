package com.ralnoro.util;

/**
 * A test of an object: selects the items of a collection or the nodes of
 * a tree that meet some condition.
 */
public interface PredicateInterface
{
    /**
     * @param object the object tested
     * @return true if the object meets the condition
     */
    public boolean predicate(Object object);
}
