package com.ralnoro.iquery.metadata.business;

/**
 * A data item defined in its model by its own expression, as opposed to a
 * {@link DataItemReference} to an item of another model.
 */
public interface RootDataItem extends DataItem {
}
