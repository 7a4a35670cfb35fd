/*
 * Stands in for one object of the metadata server's repository (the server is outside code that no
 * package registry serves): its type, its Id, its attributes and its associations to other
 * objects, as the metadata client reads and writes them in XML.
 */
package omrstandin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A metadata object: attributes in the order they were first set, associations by name, each an
 * ordered list of other objects.
 */
public final class MetadataObject
{
    private final String type;
    private final String id;
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();
    private final Map<String, List<MetadataObject>> associations = new LinkedHashMap<String, List<MetadataObject>>();

    MetadataObject(String type, String id)
    {
        this.type = type;
        this.id = id;
    }

    public String getType()
    {
        return type;
    }

    public String getId()
    {
        return id;
    }

    /** The attribute's value, or null when the object has none by that name (Id counts as one). */
    public String getAttribute(String name)
    {
        if ("Id".equalsIgnoreCase(name))
        {
            return id;
        }
        String value = attributes.get(name);
        if (value == null)
        {
            for (Map.Entry<String, String> e : attributes.entrySet())
            {
                if (e.getKey().equalsIgnoreCase(name))
                {
                    return e.getValue();
                }
            }
        }
        return value;
    }

    Map<String, String> attributes()
    {
        return attributes;
    }

    /** The objects associated under the name; an empty list when there are none. */
    public List<MetadataObject> getAssociated(String name)
    {
        List<MetadataObject> list = associations.get(name);
        return list == null ? new ArrayList<MetadataObject>() : new ArrayList<MetadataObject>(list);
    }

    Map<String, List<MetadataObject>> associations()
    {
        return associations;
    }

    List<MetadataObject> association(String name)
    {
        List<MetadataObject> list = associations.get(name);
        if (list == null)
        {
            list = new ArrayList<MetadataObject>();
            associations.put(name, list);
        }
        return list;
    }

    /** A copy of the attributes and associations, for restore. */
    Object[] save()
    {
        Map<String, List<MetadataObject>> copy = new LinkedHashMap<String, List<MetadataObject>>();
        for (Map.Entry<String, List<MetadataObject>> e : associations.entrySet())
        {
            copy.put(e.getKey(), new ArrayList<MetadataObject>(e.getValue()));
        }
        return new Object[] { new LinkedHashMap<String, String>(attributes), copy };
    }

    @SuppressWarnings("unchecked")
    void restore(Object[] saved)
    {
        attributes.clear();
        attributes.putAll((Map<String, String>) saved[0]);
        associations.clear();
        associations.putAll((Map<String, List<MetadataObject>>) saved[1]);
    }

    @Override
    public String toString()
    {
        return type + "[" + id + "]" + attributes;
    }
}
