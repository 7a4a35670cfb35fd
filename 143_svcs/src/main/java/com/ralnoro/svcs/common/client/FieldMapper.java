package com.ralnoro.svcs.common.client;

/**
 * This is the base interface for all field mapper implementations.
 * A field mapper's responsibility is always to identify a field
 * that is used for searches, filters or sorting.
 */
public interface FieldMapper {

    /**
     * This name is the key ContentComparator uses to find the mapper for a sort key.
     */
    public String getFieldName();

}
