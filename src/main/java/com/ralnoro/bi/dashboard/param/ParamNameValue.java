package com.ralnoro.bi.dashboard.param;

import java.io.Serializable;

/**
 * A parameter name with the value it was resolved to while a model request was served. Two are
 * equal when name and value are.
 */
public class ParamNameValue implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String value;

    public ParamNameValue(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof ParamNameValue))
            return false;
        ParamNameValue other = (ParamNameValue) o;
        // Both fields may be null; two nulls count as equal.
        return (name == null ? other.name == null : name.equals(other.name))
                && (value == null ? other.value == null : value.equals(other.value));
    }

    public int hashCode()
    {
        // Matches equals: equal pairs give equal hashes, and a null field counts as 0.
        return (name == null ? 0 : name.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }

    public String toString()
    {
        // A null value prints as "name=null".
        return name + "=" + value;
    }
}
