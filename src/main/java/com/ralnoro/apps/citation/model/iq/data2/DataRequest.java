package com.ralnoro.apps.citation.model.iq.data2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What a report element asks of its data selection: the items it shows and the items it holds
 * hidden. A data selection model makes its query's result items match a request.
 */
public interface DataRequest
{
    /** Every item of the request, shown or hidden, without duplicates. */
    Collection getResultItems();

    /** The items of the request that are shown: the result items less the hidden ones. */
    default Collection getVisibleResultItems()
    {
        // A copy is filtered, so the request's own collection is left unchanged; removeAll drops
        // every element equal to a hidden item, duplicates included.
        List visible = new ArrayList(getResultItems());
        Collection hidden = getHiddenItems();
        // Null hidden items means nothing is hidden and every result item is visible.
        if (hidden != null)
        {
            visible.removeAll(hidden);
        }
        return visible;
    }

    /** The items kept in the request but not shown. */
    Collection getHiddenItems();
}
