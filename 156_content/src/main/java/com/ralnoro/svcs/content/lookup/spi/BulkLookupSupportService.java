package com.ralnoro.svcs.content.lookup.spi;

import com.ralnoro.framework.annotation.services.ContentInterface;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentObjectDescriptor;

import java.util.List;
import java.util.Map;

/**
 * A facet of a content provider implements this interface when it supports the bulk lookups.
 * <p>
 * The method is typically invoked by the lookup service, which is typically invoked by the search service.
 * </p>
 */
@ContentInterface
public interface BulkLookupSupportService extends LookupSupportService
{
    /**
     * {@inheritDoc}
     * <p>
     * An examples use case for the lookup affordance is a query returning a list of Object Identities. When serializing back to client the
     * metadata of these objects needs to be retrieved.
     * </p>
     * 
     * @param objectIdSet The set of Object identities.
     * @return Map of Object identities with their corresponding Content Object Descriptors
     */
    public Map<ObjectIdentity, ContentObjectDescriptor> findObjects(List<ObjectIdentity> objectIdSet);
}
