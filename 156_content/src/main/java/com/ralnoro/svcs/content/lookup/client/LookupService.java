package com.ralnoro.svcs.content.lookup.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentObjectDescriptor;

import java.util.List;
import java.util.Map;

/**
 * The common lookup service API.
 */
public interface LookupService
{
    /**
     * Obtain a descriptor for a single known content object.
     * 
     * @param objectId The Id of the object to retrieve.
     * @return A content descriptor representing the content object with the given Id, or null if the Id does not
     * identify a content object known to this service.
     */
    public ContentObjectDescriptor getContentObjectById(ObjectIdentity objectId);
    
    /**
     * Obtain descriptors for a batch of known content objects.
     * 
     * @param objectIds The Ids of the objects to retrieve descriptors for.
     * @return A map containing descriptors for each object Id that was found in the content store.
     */
    public Map<ObjectIdentity, ContentObjectDescriptor> getContentObjectsById(List<ObjectIdentity> objectIds);
}
