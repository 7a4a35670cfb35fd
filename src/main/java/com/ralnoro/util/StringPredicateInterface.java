package com.ralnoro.util;

/**
 * A test of a string.
 */
public interface StringPredicateInterface
{
    /**
     * @param string the string tested
     * @return true if the string meets the condition
     */
    public boolean predicate(String string);
}
