package com.ralnoro.util;

import com.ralnoro.PublicClonable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The plain implementation of user information: text values by key, in the order the keys were
 * first stored.
 */
public class UserInfo implements MutableUserInfoInterface, PublicClonable, Serializable
{
    /**
     * The entries are stored as a LinkedHashMap, which is serializable, so the default serialized
     * form holds them in order.
     */
    private static final long serialVersionUID = 1L;

    private LinkedHashMap<String,String> values = new LinkedHashMap<String,String>();

    public UserInfo()
    {
    }

    /** Starts with the entries of the map; keys and values are taken as their string forms. */
    public UserInfo(Map map)
    {
        // A null map gives an empty instance.
        if (map != null)
        {
            for (Iterator it = map.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry e = (Map.Entry) it.next();
                // Entries with a null key are skipped, but a null value is kept as a null text.
                if (e.getKey() != null)
                {
                    values.put(e.getKey().toString(), e.getValue() == null ? null : e.getValue().toString());
                }
            }
        }
    }

    public String get(String key)
    {
        // Returns null both for a missing key and for a key stored with null; contains tells them
        // apart.
        return values.get(key);
    }

    public List<String> getKeys()
    {
        // A copy, so changing this instance afterwards does not change the returned list.
        return new ArrayList<String>(values.keySet());
    }

    public boolean contains(String key)
    {
        return values.containsKey(key);
    }

    public boolean isEmpty()
    {
        return values.isEmpty();
    }

    public void put(String key, String text)
    {
        // A null key is rejected, but a null text is stored.
        ValidateArg.notNull(key, "key");
        values.put(key, text);
    }

    public void remove(String key)
    {
        values.remove(key);
    }

    /** @return a copy holding the same entries, independent of this one. */
    public Object clone() throws CloneNotSupportedException
    {
        UserInfo copy = (UserInfo) super.clone();
        // A new map, so putting into the copy does not change this instance.
        copy.values = new LinkedHashMap<String,String>(values);
        return copy;
    }

    public boolean equals(Object o)
    {
        // Compares the entries only, not their order, and never equals another kind of
        // UserInfoInterface.
        return o instanceof UserInfo && ((UserInfo) o).values.equals(values);
    }

    public int hashCode()
    {
        return values.hashCode();
    }

    public String toString()
    {
        return values.toString();
    }
}
