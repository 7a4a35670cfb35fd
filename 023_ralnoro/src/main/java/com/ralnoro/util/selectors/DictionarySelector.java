/*
 * Selector over a java.util.Dictionary. getValue reads by key directly, and getKey finds a key
 * from its value through a linear scan of the keys.
 */
package com.ralnoro.util.selectors;

import com.ralnoro.util.Util;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class DictionarySelector
    extends BaseSelector
{
    static final long serialVersionUID = 6790448011290304461L;
    public DictionarySelector()
    {
    }

    public DictionarySelector(Object collection, Object key)
    {
        super(collection, key);
    }

    public Object getValue(Object key)
    {
        return ((Dictionary)getCollection()).get(key);
    }

    public Object getKey(Object value)
    {
        Dictionary dict = (Dictionary)getCollection();
        Enumeration e = dict.keys();
        // Returns the first key, in the dictionary's enumeration order, whose value equals value.
        // When several keys match, that order decides which one is returned, and no match throws
        // NoSuchElementException.
        while (e.hasMoreElements())
        {
            Object key = e.nextElement();
            if (Util.equal(dict.get(key), value))
                return key;
        }
        throw new NoSuchElementException();
    }
}
