package com.ralnoro.apps.citation.view.adapter;

import com.ralnoro.servlet.tbeans.models.Item;

/**
 * One choice of a list on a page: the key sent back by the page and the value shown, with the
 * object that offered the choice; as an item of a choice box its value is the key and its text
 * the value shown.
 */
public class KeyValueItem extends Item
{
    private final Object _owner;
    private final String _key;
    private final String _value;

    public KeyValueItem(Object owner, String key, String value)
    {
        // Item takes the text first and the value second. The shown value becomes the item's text,
        // and the key becomes the value the page sends back.
        super(value, key);
        _owner = owner;
        _key = key;
        _value = value;
    }

    /** @return the object that offered the choice */
    public Object getOwner()
    {
        return _owner;
    }

    public String getKey()
    {
        return _key;
    }

    /**
     * Equality and the hash use only the key and the shown value. The owner is left out, so the
     * same choice offered by two owners compares equal.
     */
    public boolean equals(Object o)
    {
        if (!(o instanceof KeyValueItem))
            return false;
        KeyValueItem other = (KeyValueItem)o;
        return (_key == null ? other._key == null : _key.equals(other._key))
            && (_value == null ? other._value == null : _value.equals(other._value));
    }

    public int hashCode()
    {
        return (_key == null ? 0 : _key.hashCode()) * 31 + (_value == null ? 0 : _value.hashCode());
    }

    public String toString()
    {
        return _key + "=" + _value;
    }
}
