package com.ralnoro.svcs.cluster.httpinvoker.content;

import com.ralnoro.svcs.cluster.httpinvoker.AutoDiscoveredHttpServiceExporter;

/**
 * An exporter of a content service: published under its interface's name and the object type of
 * the content it serves, since one interface is served per object type.
 */
public class AutoDiscoveredContentServiceExporter extends AutoDiscoveredHttpServiceExporter
{
    /**
     * This type and the interface name form the lookup key, so exporters of one interface need
     * different types.
     */
    private String objectType;

    public String getObjectType()
    {
        return objectType;
    }

    public void setObjectType(String objectType)
    {
        this.objectType = objectType;
    }
}
