package com.ralnoro.tools.webappconfig.propertymgmt;

import java.util.HashMap;
import java.util.Map;

/**
 * The property lists registered by id during a build (by a property source list task), for
 * references to read later in the same build.
 */
public final class PropertyRepository
{
    /**
     * Shared by every task in the JVM and guarded by the class lock of the synchronized methods.
     */
    private static final Map _properties = new HashMap();

    private PropertyRepository()
    {
    }

    /**
     * @return the properties registered under the id, or null when none are
     */
    public static synchronized PropertyMap getProperties(String id)
    {
        return (PropertyMap) _properties.get(id);
    }

    public static synchronized void registerProperties(String id, PropertyMap properties)
    {
        // Registering a second time under an id replaces the first list.
        _properties.put(id, properties);
    }
}
