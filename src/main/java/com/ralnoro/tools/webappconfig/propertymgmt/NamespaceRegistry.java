package com.ralnoro.tools.webappconfig.propertymgmt;

import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;

import java.util.HashMap;
import java.util.Map;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * The namespaces (property name prefixes) under which properties were published into the build,
 * each with the property source it was published from. Publishing a namespace again from another
 * source is reported, since its properties may then mix values of both sources.
 */
public final class NamespaceRegistry
{
    private static final NamespaceRegistry _instance = new NamespaceRegistry();

    /** namespace to the description of the source it was published from */
    private final Map _namespaces = new HashMap();

    private NamespaceRegistry()
    {
    }

    public static NamespaceRegistry getInstance()
    {
        return _instance;
    }

    /**
     * Records that the task published the source's properties under the namespace.
     */
    public synchronized void registerNamespace(Task task, String namespace, PropertySourceInterface source)
    {
        String definition = String.valueOf(source);
        String previous = (String) _namespaces.put(namespace, definition);
        if (previous != null && !previous.equals(definition))
        {
            Logger.log(Project.MSG_WARN, task,
                ErrorHandling.generateNamespaceReusedWarningMessage(task, namespace, previous, definition));
        }
    }

    /**
     * @return the description of the source last published under the namespace, or null
     */
    public synchronized String getSourceDefinition(String namespace)
    {
        return (String) _namespaces.get(namespace);
    }
}
