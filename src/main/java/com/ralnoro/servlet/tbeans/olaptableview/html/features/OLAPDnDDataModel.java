package com.ralnoro.servlet.tbeans.olaptableview.html.features;

import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The query behind a crosstab, as changed by drag and drop: an item of the query is moved onto
 * the row or column axis, before or after another item, and the data set is refreshed.
 */
public abstract class OLAPDnDDataModel
{
    protected final BusinessQueryToOLAPDataSetAdapter dataSet;

    /** By default an id names an item by its ID or its label. */
    private ItemMatcher matcher = new ItemMatcher() {
        public boolean matches(Object item, String id)
        {
            DataItem dataItem = (DataItem) item;
            try {
                // id is never null here, because findItem returns before matching a null id.
                if (id.equals(dataItem.getID()))
                    return true;
            } catch (InvalidIDException e) {
                // fall back to the label
            }
            // Items are tried in order, so a label match on an earlier item wins over an ID match
            // on a later one.
            return id.equals(dataItem.getLabel());
        }
    };

    protected OLAPDnDDataModel(BusinessQueryToOLAPDataSetAdapter dataSet)
    {
        this.dataSet = dataSet;
    }

    public void setItemByIdMatcher(ItemMatcher matcher)
    {
        this.matcher = matcher;
    }

    public BusinessQueryToOLAPDataSetAdapter getDataSet()
    {
        return dataSet;
    }

    /** @return the result item of the query that the id names, or null */
    public DataItem findItem(String id)
    {
        // A null id, such as a missing request parameter, matches nothing.
        if (id == null)
            return null;
        for (Iterator it = dataSet.getBusinessQuery().getResultItems().iterator(); it.hasNext();) {
            Object item = it.next();
            if (matcher.matches(item, id))
                return (DataItem) item;
        }
        return null;
    }

    /**
     * Moves the item onto the axis, placed before or after the target, or last on the axis when
     * there is no target (or the target is the item itself); then refreshes the data set.
     */
    public void moveItem(DataItem item, Role axis, DataItem target, boolean before)
        throws MetadataException, IntelligentQueryException
    {
        BusinessQuery query = dataSet.getBusinessQuery();
        // Works on a copy; the query sees the new order only through setResultItems.
        List items = new ArrayList(query.getResultItems());
        // The item is removed before the target is looked up, so the index is that of the list
        // without it: moving A after C in A,B,C gives B,C,A.
        items.remove(item);
        int index = (target == null || target == item) ? -1 : items.indexOf(target);
        // Also taken when the target is not a result item of the query; the item then goes last.
        if (index < 0) {
            items.add(item);
        } else {
            items.add(before ? index : index + 1, item);
        }
        query.setResultItems(items);
        // The role is set after the order, on the item now in its new place.
        query.setResultItemRole(item, axis);
        // Runs after the query has changed and before the refresh, so a subclass's state matches
        // the refreshed data.
        itemMoved(item, axis, target, before);
        // The data set is refreshed once per move, after every change.
        dataSet.refreshBusinessQuery(query);
    }

    /** Lets a subclass keep its own state in step with a move already made in the query. */
    protected void itemMoved(DataItem item, Role axis, DataItem target, boolean before)
    {
    }
}
