package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * Converts a repository smart object into the content type T.
 */
public interface SmartObjectMapper<T>
{    
    /**
     * Map a smart object to a ContentObject
     *
     * @param smartObject
     * @return
     */
    public T mapSmartObject(MetadataInterface smartObject);

}
