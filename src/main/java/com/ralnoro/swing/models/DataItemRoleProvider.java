package com.ralnoro.swing.models;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;

/**
 * Tells in which role (rows, columns, background, hidden) a data item takes part in a query, so
 * that the texts built about the query (its applied filters, for instance) can put the items the
 * user sees first.
 */
public interface DataItemRoleProvider
{
    /** @return the item's role, or null when the item is not one of the query's result items */
    Role getRole(DataItem item);
}
