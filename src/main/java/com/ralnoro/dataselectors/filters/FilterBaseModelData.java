package com.ralnoro.dataselectors.filters;

import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The business model that filters are built against, with what is looked up from it while
 * converting filters (the model's data items). The looked-up data is built again on demand after
 * releaseResources, so one instance can serve several conversions.
 */
public class FilterBaseModelData
{
    private final BusinessModel businessModel;
    private Set dataItems;

    public FilterBaseModelData(BusinessModel businessModel)
    {
        this.businessModel = businessModel;
    }

    public BusinessModel getBusinessModel()
    {
        return businessModel;
    }

    /** @return true if the item is one of the model's data items */
    public boolean containsDataItem(DataItem item)
    {
        // A null item or a missing model gives false without looking anything up.
        if (item == null || businessModel == null)
            return false;
        // The data items are looked up once and cached until releaseResources.
        if (dataItems == null)
        {
            List items = businessModel.getObjects(1, DataItem.class);
            // A model with no items gives an empty set, so every lookup is then false.
            dataItems = items == null ? new HashSet() : new HashSet(items);
        }
        return dataItems.contains(item);
    }

    /** Drops what was looked up from the model. */
    public void releaseResources()
    {
        dataItems = null;
    }
}
