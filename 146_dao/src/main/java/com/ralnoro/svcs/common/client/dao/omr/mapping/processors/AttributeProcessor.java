package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.util.Map;

/**
 * Code that implements this interface is used in mapping a retrieval result value
 * to an entity interface attribute, or to interpret a method invocation argument in order
 * to create the final value for the method invocation argument.
 */
public interface AttributeProcessor {

    /**
     * Converts the specified metadata value, or the value associated with a key found in the attributeMap,
     * into the entity attribute value.
     * @return the entity attribute value.
     */
    Object getResultingObject(AttributeMapping mapping, CMetadata metadataValue, Map<String, ResultMapEntry> attributeMap);
    
    /**
     * Fills in the method invocation argument class and value for the entity attribute value.
     * @return true if the argument was prepared.
     */
    boolean prepareCall(Class[] argClasses, Object[] argValues, String attributeName, Object attributeValue);
    
    /**
     * Set the actual attribute value into the specified metadata value.
     */
    void setAttribute(Object attributeValue, AttributeMapping mapping, CMetadata metadataValue, Map<String, ResultMapEntry> attributeMap);
    
    /**
     * Converts the specified browse metadata value, or the value associated with a key found in the attributeMap,
     * into the entity attribute value.
     * @return the entity attribute value.
     */
    Object getBrowseObject(AttributeMapping mapping, BrowseMetadata metadataValue, Map<String, ResultMapEntry> attributeMap);
    

}
