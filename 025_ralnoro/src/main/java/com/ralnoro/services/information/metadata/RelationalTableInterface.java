package com.ralnoro.services.information.metadata;

/**
 * This interface specifies metadata records that contain information about
 * a relational table. It adds no methods to {@link DataTableInterface}.
 */
public interface RelationalTableInterface
   extends DataTableInterface {

}
