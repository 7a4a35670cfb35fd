package com.ralnoro.iquery.dataservices;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;

/**
 * Helpers of retrieval.
 */
public final class DataRetrievalUtil {

    private DataRetrievalUtil() {
    }

    /** @return whether the item's values are summarized (it aggregates) */
    public static boolean isItemToSummarize(DataItem item) {
        // A null item is never summarized; only the aggregate usage counts.
        return item != null && item.getUsage() == DataItemActionType.USAGE_AGGREGATE;
    }
}
