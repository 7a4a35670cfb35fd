package com.ralnoro.tools.webappconfig.propertymgmt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties a property source resolves: names to values, kept in the order they were first
 * defined (a later definition of a name replaces the value in place).
 */
public class PropertyMap extends LinkedHashMap
{
    private static final long serialVersionUID = 1L;

    public PropertyMap()
    {
    }

    /**
     * A copy of another map's properties, so that changes to the copy leave the original alone.
     */
    public PropertyMap(Map properties)
    {
        // Takes the entries in the source map's iteration order; the values are shared with it.
        super(properties);
    }
}
