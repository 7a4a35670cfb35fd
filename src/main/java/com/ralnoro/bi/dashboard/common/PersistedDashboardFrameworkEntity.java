package com.ralnoro.bi.dashboard.common;

import java.io.Serializable;

/**
 * Base of the dashboard objects kept in a store (data source definitions, configurations, ...):
 * an id and a name, and the {@link ObjectLocation} the object was read from or saved to. Copies
 * made by {@link #clone()} get their own location object.
 */
public class PersistedDashboardFrameworkEntity implements Serializable, Cloneable
{
    /**
     * The id, name and location are all that is stored; the fields start null until the store or a
     * setter fills them.
     */
    private static final long serialVersionUID = 1L;

    private String id = null;
    private String name = null;
    private ObjectLocation location = null;

    public PersistedDashboardFrameworkEntity()
    {
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public ObjectLocation getLocation()
    {
        return location;
    }

    public void setLocation(ObjectLocation location)
    {
        this.location = location;
    }

    /**
     * @return the store's key of the object, or null when its location has none
     */
    public String getLocationKey()
    {
        return (location == null) ? null : location.getKey();
    }

    /** Whether the entity has no location yet, or one that names nothing. */
    public boolean isLocationNull()
    {
        return location == null || location.isNull();
    }

    public String getLocationPath()
    {
        return (location == null) ? null : location.getPath();
    }

    public String getLocationCustom()
    {
        return (location == null) ? null : location.getCustom();
    }

    public Object clone()
    {
        try
        {
            // Object.clone copies the fields as they are, so the copy would share the original's
            // location; it gets its own, and moving the copy leaves the original where it was.
            PersistedDashboardFrameworkEntity copy = (PersistedDashboardFrameworkEntity) super.clone();
            if (location != null)
                copy.location = location.clone();
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            // Not thrown, since the class implements Cloneable; wrapping it lets clone declare no
            // checked exception.
            throw new IllegalStateException(e);
        }
    }
}
