package com.ralnoro.util;

import java.util.List;

/** An object that refers to resources (prompt definitions, data sources) and can list them. */
public interface ResourceReferencesInterface
{
    /**
     * @param resourceType the class of the resources wanted
     * @param shallow true for the resources this object refers to directly, false to include
     *        those referred to by the resources found
     * @return the resources of the type this object refers to (never null)
     */
    List getReferencedResources(Class resourceType, boolean shallow);
}
