package com.ralnoro.svcs.content.search.spi;

import com.ralnoro.svcs.content.search.client.IndexDataAttribute;

import java.util.List;

/**
 * Extends the DAO with metadata lookup, so one implementation serves both object and field-name
 * queries.
 */
public interface IndexDataSchemaDAO extends IndexDataDAO
{
    /**
     * Get the attributes of an IndexDataId which doesn't have the value fields
     * ie Attributes field of the ObjectType only returns list of field names.
     * Without values.
     * 
     * @param objectTypeId
     * @return List of IndexDataAttributes
     */
    List<IndexDataAttribute> getFieldMetadataForType(long objectTypeId);
}
