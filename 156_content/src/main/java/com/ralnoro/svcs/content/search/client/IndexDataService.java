package com.ralnoro.svcs.content.search.client;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A facet of a content provider implements this interface when it supports the retrieval of index data for 
 * a specific type.
 */

public interface IndexDataService
{
    /**
     * Returns the list of content objects of a specific type with all its attributes
     * 
     * @param typeId Type identity of the content objects queried
     * @return A list of content objects with its attributes
     */
    public Set<ContentSearchObject> getObjectsOfType( long typeId );


    /**
     * Returns the list of content objects of a specific type (which was modified after the given date) with all its attributes
     * 
     * @param typeId Type identity of the content objects queried
     * @param afterDate Date (java.util.Date) after which all updates made to the objects that need to be returned
     * @return A list of content objects with its attributes
     */
    public Set<ContentSearchObject> getObjectsOfTypeSince( long typeId, Date afterDate );
    
    /**
     * Returns the metadata for the fields (attributes) for a particular object type.
     * 
     * @param typeId Type identity of the content objects queried
     * @return List of searchable fields and their metadata
     */    
    public List<IndexDataAttribute> getFieldMetadataForType( long typeId );

}
