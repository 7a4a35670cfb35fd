package com.ralnoro.svcs.content.search.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentObjectDescriptor;

import java.util.List;

/**
 * Unlike searchLucene, search returns full descriptors and declares InvalidQueryException for a
 * query it cannot handle.
 */
public interface SearchService
{
    public List<ContentObjectDescriptor> search(String searchQuery)
        throws InvalidQueryException;
    
    /**
     * Search the index and return ObjectIdentities of content objects
     * @param searchQuery Lucene query format
     * @return List of Object Identities
     */
    public List<ObjectIdentity> searchLucene(String searchQuery);
}
