package com.ralnoro.bi.dashboard.common;

import java.io.Serializable;

/**
 * Where a stored dashboard object lives: its repository path, the key the store knows it by,
 * the entity key of its metadata object, or (for objects found by a name of their own, such as
 * an indicator's configuration) a custom lookup name. Any of these may be null; locations with
 * the same four values are equal, so a location can key a cache.
 */
public class ObjectLocation implements Serializable, Cloneable
{
    private static final long serialVersionUID = 1L;

    /**
     * All fields can be changed through setters. A location changed while it keys a hash map is no
     * longer found under its new values.
     */
    private String key;
    private String entityKey;
    private String path;
    private String custom;

    public ObjectLocation()
    {
    }

    public static ObjectLocation fromPath(String path)
    {
        ObjectLocation location = new ObjectLocation();
        location.path = path;
        return location;
    }

    public static ObjectLocation fromKeyPath(String key, String path)
    {
        // Built on fromPath, so the entity key and the custom name stay null.
        ObjectLocation location = fromPath(path);
        location.key = key;
        return location;
    }

    public static ObjectLocation fromKeyEntityKeyPath(String key, String entityKey, String path)
    {
        ObjectLocation location = fromKeyPath(key, path);
        location.entityKey = entityKey;
        return location;
    }

    public static ObjectLocation fromCustom(String custom)
    {
        ObjectLocation location = new ObjectLocation();
        location.custom = custom;
        return location;
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getEntityKey()
    {
        return entityKey;
    }

    public void setEntityKey(String entityKey)
    {
        this.entityKey = entityKey;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public String getCustom()
    {
        return custom;
    }

    public void setCustom(String custom)
    {
        this.custom = custom;
    }

    /**
     * @return true when the location names nothing: no key, entity key, path or custom name
     */
    public boolean isNull()
    {
        // A location made by fromPath(null) is null in this sense.
        return key == null && entityKey == null && path == null && custom == null;
    }

    public ObjectLocation clone()
    {
        try
        {
            // A field-by-field copy. Since every field is an immutable String, the copy shares
            // nothing that can change.
            return (ObjectLocation) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Not reached, because the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof ObjectLocation))
            return false;
        ObjectLocation other = (ObjectLocation) o;
        // All four values must match. A location with only a path does not equal one with the same
        // path and a key.
        return same(key, other.key) && same(entityKey, other.entityKey) && same(path, other.path)
                && same(custom, other.custom);
    }

    private static boolean same(String a, String b)
    {
        return (a == null) ? b == null : a.equals(b);
    }

    public int hashCode()
    {
        // Uses the same four fields as equals, so equal locations have equal hashes and can key a
        // cache.
        int h = 17;
        h = 31 * h + (key == null ? 0 : key.hashCode());
        h = 31 * h + (entityKey == null ? 0 : entityKey.hashCode());
        h = 31 * h + (path == null ? 0 : path.hashCode());
        h = 31 * h + (custom == null ? 0 : custom.hashCode());
        return h;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder("ObjectLocation[");
        if (path != null)
            sb.append("path=").append(path).append(' ');
        if (key != null)
            sb.append("key=").append(key).append(' ');
        if (entityKey != null)
            sb.append("entityKey=").append(entityKey).append(' ');
        if (custom != null)
            sb.append("custom=").append(custom).append(' ');
        // trim drops the space after the last field, giving e.g. "ObjectLocation[path=/a key=k]".
        // An empty location prints as "ObjectLocation[]".
        return sb.toString().trim() + "]";
    }
}
