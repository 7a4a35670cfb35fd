package com.ralnoro.apps.citation.model.iq.data2.section;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.FilterRankException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelResourceReferencer;
import com.ralnoro.iquery.metadata.business.CompoundFilter;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.InformationMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The filters of a section's query, for a query on tables or information maps. */
public class RelationalFilterManager implements FilterManagerInterface
{
    private final SectionDataSelectionModel _dataModel;

    public RelationalFilterManager(SectionDataSelectionModel dataModel)
    {
        _dataModel = dataModel;
    }

    public List getAvailableInformationMapFilters()
    {
        // A section with no information map as its data source offers no filters.
        InformationMap map = _dataModel.getDataSourceInformationMap();
        if (map == null)
        {
            return Collections.EMPTY_LIST;
        }
        // Hidden filters are left out. The returned list is new, so callers may change it.
        List filters = map.getObjects(false, FilterItem.class);
        List out = new ArrayList();
        if (filters != null)
        {
            for (Iterator it = filters.iterator(); it.hasNext();)
            {
                FilterItem filter = (FilterItem) it.next();
                if (!filter.isHidden())
                {
                    out.add(filter);
                }
            }
        }
        return out;
    }

    public List getFilterableDataItemBeans()
    {
        DataItemBean[] items = _dataModel.getResultSetDataItems();
        List out = new ArrayList();
        // A null array gives an empty list.
        for (int i = 0; items != null && i < items.length; i++)
        {
            // Unresolved items and percentage items are never offered for filtering.
            if (items[i].isResolved() && !items[i].isPercentageItem())
            {
                out.add(items[i]);
            }
        }
        return out;
    }

    /**
     * Takes out of <code>filter</code> the conditions written on any of <code>removedItems</code>:
     * a simple filter on such an item goes away (null is returned); a compound filter is reduced to
     * what is left of its two sides. A filter that goes away, and a compound replaced by one of its
     * sides, is removed from <code>model</code> when it belongs to it. A filter not touched is
     * returned as it is.
     */
    public static FilterItem collapseAndUnregister(FilterItem filter, Collection removedItems, BusinessModel model)
        throws FilterRankException, MetadataException
    {
        if (filter == null)
        {
            return null;
        }
        if (filter instanceof CompoundFilter)
        {
            CompoundFilter compound = (CompoundFilter) filter;
            FilterItem left = collapseAndUnregister(compound.getLeftFilter(), removedItems, model);
            FilterItem right = collapseAndUnregister(compound.getRightFilter(), removedItems, model);
            // Neither side changed: the compound is returned as it is and nothing is unregistered.
            if (left == compound.getLeftFilter() && right == compound.getRightFilter())
            {
                return compound;
            }
            FilterItem remaining;
            // Both sides remain but at least one was reduced, so the compound is kept and its
            // sides are replaced in place.
            if (left != null && right != null)
            {
                compound.setLeftFilter(left);
                compound.setRightFilter(right);
                return compound;
            }
            // One side or none remains. The compound leaves the model and the remaining side, or
            // null, takes its place: for "A and B" with A's item removed, B is returned.
            remaining = (left != null) ? left : right;
            _unregister(compound, model);
            return remaining;
        }
        // Using any one removed item is enough to drop the whole simple filter.
        List used = filter.getDataItems(BusinessModelResourceReferencer.SEARCH_ALL);
        if (used != null && removedItems != null)
        {
            for (Iterator it = used.iterator(); it.hasNext();)
            {
                if (removedItems.contains(it.next()))
                {
                    _unregister(filter, model);
                    return null;
                }
            }
        }
        return filter;
    }

    private static void _unregister(FilterItem filter, BusinessModel model) throws MetadataException
    {
        // Only filters owned by this model are removed from it; with a null model nothing is
        // unregistered.
        if (model != null && filter.getBusinessModel() == model)
        {
            model.removeBusinessItem(filter);
        }
    }
}
