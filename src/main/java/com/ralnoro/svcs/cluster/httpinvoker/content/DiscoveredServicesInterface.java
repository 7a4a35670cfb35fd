package com.ralnoro.svcs.cluster.httpinvoker.content;

/**
 * The implementations of one content service interface, one per content object type, found
 * among the local beans or published by other nodes of the cluster.
 *
 * @param <T> the content service interface
 */
public interface DiscoveredServicesInterface<T>
{
    /**
     * The service for content of the object type, or null when no node serves it.
     */
    T getService(String objectType);
}
