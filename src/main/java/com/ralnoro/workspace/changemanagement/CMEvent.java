package com.ralnoro.workspace.changemanagement;

import java.util.EventObject;
import java.util.Map;

/**
 * The objects one change management action (for instance "CHECKIN") created, updated or deleted:
 * maps of object ID to object type, one for the primary repository and one for the project
 * repository; either map may be null when the action touched nothing there. The source is the
 * server's response document; the action's name is not kept.
 */
public class CMEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    private final Map m_mapPrimaryObjects;
    private final Map m_mapProjectObjects;

    public CMEvent(Object source, Map mapPrimaryObjects, Map mapProjectObjects, String sAction)
    {
        super(source);
        // The maps are kept as given, not copied, so later changes by the caller show through the
        // getters.
        m_mapPrimaryObjects = mapPrimaryObjects;
        m_mapProjectObjects = mapProjectObjects;
    }

    /** @return object ID to type, for the primary repository; null when none */
    public Map getObjectMapForPrimaryRepository()
    {
        return m_mapPrimaryObjects;
    }

    /** @return object ID to type, for the project repository; null when none */
    public Map getObjectMapForProjectRepository()
    {
        return m_mapProjectObjects;
    }

    /** @return the IDs of the objects in the primary repository; null when none */
    public String[] getArrayOfPrimaryIds()
    {
        // A null map gives null here, not an empty array.
        return ids(m_mapPrimaryObjects);
    }

    /** @return the IDs of the objects in the project repository; null when none */
    public String[] getArrayOfProjectIds()
    {
        return ids(m_mapProjectObjects);
    }

    private static String[] ids(Map map)
    {
        // A new array is made on each call, in the key set's order. The keys must be Strings, or
        // toArray throws ArrayStoreException.
        return map == null ? null : (String[]) map.keySet().toArray(new String[map.size()]);
    }
}
