package com.ralnoro.svcs.content.search.spi;

import com.ralnoro.svcs.content.search.client.IndexDataAttribute;

import java.util.List;

/**
 * Adds per-type field metadata on top of the object queries of the base support service.
 */
public interface IndexDataSchemaSupportService extends IndexDataSupportService
{
    /**
     * Repeats the constant of the parent interface with the same value, so both names resolve to
     * the same string.
     */
    public static final String DEFAULT_JCR_INDEXDATA_TYPE = "DefaultJCRIndexData";

    /**
     * Get the list of fields for a given object type Id.
     * 
     * @param objectTypeId
     * @return list of fields and their types
     */
    public List<IndexDataAttribute> getFieldMetadataForType(long objectTypeId);
}
