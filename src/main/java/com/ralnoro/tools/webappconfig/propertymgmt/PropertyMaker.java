package com.ralnoro.tools.webappconfig.propertymgmt;

import java.util.Iterator;
import java.util.Map;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * Resolves properties whose values point at another property instead of holding a value: a value
 * "$name" (or "$name$") takes the value of the user-defined property name, a value "@name" (or
 * "@name@") that of the build's property name. Where the build has no such property, a property of
 * that name in the same map is used; where neither has one, the value is left as written.
 */
public final class PropertyMaker
{
    private PropertyMaker()
    {
    }

    public static void fixupIndirection(Task task, PropertyMap properties)
    {
        Project project = task.getProject();
        for (Iterator it = properties.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            if (!(value instanceof String))
            {
                continue;
            }
            String resolved = resolve(project, properties, (String) value);
            if (resolved != null)
            {
                // Setting an entry's value is not a structural change, so the iteration stays
                // valid.
                entry.setValue(resolved);
            }
        }
    }

    /**
     * @return the value the indirect value points at, or null when it is not an indirect value or
     *         points at nothing
     */
    private static String resolve(Project project, Map properties, String value)
    {
        // A lone "$" or "@" is a plain value, not a reference.
        if (value.length() < 2)
        {
            return null;
        }
        char marker = value.charAt(0);
        if (marker != '$' && marker != '@')
        {
            return null;
        }
        String name = value.substring(1);
        // Drops a closing marker: "$db$" and "$db" both name db, while "$$" names "$".
        if (name.length() > 1 && name.charAt(name.length() - 1) == marker)
        {
            name = name.substring(0, name.length() - 1);
        }
        String resolved = null;
        if (project != null)
        {
            // '$' reads only the build's user properties, '@' any property of the build.
            resolved = marker == '$' ? project.getUserProperty(name) : project.getProperty(name);
        }
        // Only one level is followed. Earlier map entries are already resolved, so a chain
        // resolves only when its target comes earlier in the map.
        if (resolved == null && properties.get(name) instanceof String && !name.equals(value))
        {
            resolved = (String) properties.get(name);
        }
        return resolved;
    }
}
