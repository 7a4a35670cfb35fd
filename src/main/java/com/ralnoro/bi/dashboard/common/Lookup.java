package com.ralnoro.bi.dashboard.common;

import java.io.Serializable;

/**
 * An entry of a pick list: the location of an object and its display name.
 */
public class Lookup implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final ObjectLocation location;
    private final String name;

    public Lookup(ObjectLocation location, String name)
    {
        // Both values are fixed here and not checked, so either may be null.
        this.location = location;
        this.name = name;
    }

    public ObjectLocation getLocation()
    {
        return location;
    }

    public String getName()
    {
        return name;
    }
}
