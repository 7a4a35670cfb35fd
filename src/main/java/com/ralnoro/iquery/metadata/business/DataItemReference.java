package com.ralnoro.iquery.metadata.business;

import java.util.List;

/**
 * A data item of a query standing for an item of the model the query reads. It takes its
 * expression and settings from that base item unless they are set on the reference.
 */
public interface DataItemReference extends DataItem {

    /** @return the item referred to */
    DataItem getBaseDataItem();

    /**
     * Only references can set their column name in query results. DataItem itself offers only
     * getResultSetID.
     */
    void setResultSetID(String id);

    /** Goes back to the base item's usage. */
    void resetUsage();

    /** Goes back to the base item's sort direction. */
    void resetSortDirection();
}
