package com.ralnoro.svcs.cluster.httpinvoker.content;

import com.ralnoro.svcs.cluster.httpinvoker.AutoDiscoveredHttpService;

/**
 * A client proxy of a content service for one object type: the nodes serving it are found in the
 * cluster cache under the key the content service publisher gives the interface and object type.
 */
public class AutoDiscoveredContentService extends AutoDiscoveredHttpService
{
    private String contentObjectType;

    public String getContentObjectType()
    {
        return contentObjectType;
    }

    public void setContentObjectType(String contentObjectType)
    {
        this.contentObjectType = contentObjectType;
    }

    @Override
    protected String getKey()
    {
        // The key must match the publisher's key exactly, or no nodes are found. The service
        // interface must be set before this is called.
        return ContentServicePublisher.getKey(getServiceInterface().getName(), contentObjectType);
    }
}
