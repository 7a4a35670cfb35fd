package com.ralnoro.swing.models;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;

/**
 * The roles of a business query's result items, as the query holds them.
 */
public class QueryBasedDataItemRoleProvider implements DataItemRoleProvider
{
    private final BusinessQuery query;

    public QueryBasedDataItemRoleProvider(BusinessQuery query)
    {
        this.query = query;
    }

    /** @return the role the query gives the item; null for a null item, or one not among the result items */
    public Role getRole(DataItem item)
    {
        // The contains check means only result items reach getResultItemRole; any other item gives
        // null.
        if (item == null || query == null || query.getResultItems() == null
            || !query.getResultItems().contains(item))
            return null;
        try
        {
            return query.getResultItemRole(item);
        }
        catch (MetadataException e)
        {
            // A metadata failure is reported as no role, the same as for an item outside the
            // query.
            return null;
        }
    }
}
