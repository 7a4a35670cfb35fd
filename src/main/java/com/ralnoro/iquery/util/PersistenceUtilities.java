package com.ralnoro.iquery.util;

import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.DataSelection;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Helpers of stored data selections.
 */
public final class PersistenceUtilities {

    private PersistenceUtilities() {
    }

    /**
     * @param includeParents whether to check the items of the models read too
     * @return the business items that are not usable in queries, such as items whose column is
     *         gone from the data source
     */
    public static Set getUnusableBusinessItems(DataSelection ds, boolean includeParents) {
        // An insertion-ordered set keeps the selection's order and lists each item once.
        Set unusable = new LinkedHashSet();
        // The cast below relies on this list holding only BusinessItem objects.
        List items = ds.getObjects(includeParents, BusinessItem.class);
        for (int i = 0; i < items.size(); i++) {
            BusinessItem item = (BusinessItem) items.get(i);
            if (!item.isUsableInQuery()) {
                unusable.add(item);
            }
        }
        return unusable;
    }
}
