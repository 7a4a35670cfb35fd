/*
 * Builds a sort selector model from the business query behind an OLAP data set, then writes the
 * user's choices back to that query. show() gets the query through queryOf, turns its sort
 * precedence and its other result items into a SortSelectorAdapter with getAdapter, and gives that
 * adapter to both the command and the selector. commit() takes the command's adapter, or the
 * selector's own model when the command holds none. It writes the adapter to the query with apply,
 * refreshes the query on the model and records the adapter under "sort" before the base commit
 * runs. isSupported uses the same queryOf test, so the command is offered only where show and
 * commit can reach a query.
 */
package com.ralnoro.commands.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.dataselectors.sort.SortSelectorAdapter;
import com.ralnoro.dataselectors.sort.SortSelectorInterface;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryActionType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.swing.visuals.dataselectors.sort.SortedItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the sort selector on the data items of an OLAP data set's business query: the sorted list
 * holds the items the query sorts by, in their order of precedence, each ascending (0) or
 * descending (1); the available list holds the other result items. On commit the items' sort
 * directions and the order of precedence are written to the query and the query is rerun.
 */
public class OLAPSortSelectorCommand extends BaseSelectorCommand implements CommandSupportedInterface {

    /**
     * The int codes the adapter uses for directions: getAdapter maps the query's sort types onto
     * them, and apply maps them back.
     */
    static final int ASCENDING = 0;
    static final int DESCENDING = 1;

    private final boolean swing;

    public OLAPSortSelectorCommand(String name, boolean swing) {
        super(name);
        this.swing = swing;
    }

    public boolean isSwing() {
        return swing;
    }

    /**
     * Null unless the model is both an OLAP data set and a query provider. Every caller reads null
     * as "no query": show then gives the selector a null model, and commit skips the write.
     */
    private static BusinessQuery queryOf(Object model) {
        if (!(model instanceof OLAPDataSetInterface) || !(model instanceof BusinessQueryProviderInterface))
            return null;
        return ((BusinessQueryProviderInterface) model).getBusinessQuery();
    }

    /** @return the sort adapter for the query's result items */
    static SortSelectorAdapter getAdapter(BusinessQuery query) {
        List sorted = query.getSortOrderPrecedence();
        List results = query.getResultItems();
        List available = new ArrayList();
        Object[] sortedItems = new Object[sorted.size()];
        int[] directions = new int[sorted.size()];
        for (int i = 0; i < sortedItems.length; i++) {
            DataItem item = (DataItem) sorted.get(i);
            // A hierarchical descending sort also shows as 1, and apply keeps that hierarchical
            // type as long as the item stays descending.
            directions[i] = isDescending(item.getSortDirection()) ? DESCENDING : ASCENDING;
            // The ID stored here is what apply later matches against the result items.
            sortedItems[i] = new SortedItem(item.getLabel(), directions[i], idOf(item));
        }
        // A null result list leaves only the sorted items to show.
        for (int i = 0; results != null && i < results.size(); i++) {
            DataItem item = (DataItem) results.get(i);
            // Items already in the precedence list are left out, so no item appears in both lists.
            if (!sorted.contains(item))
                available.add(new SortedItem(item.getLabel(), ASCENDING, idOf(item)));
        }
        SortSelectorAdapter adapter = new SortSelectorAdapter();
        adapter.setAvailableItems(available.toArray());
        adapter.setSortedItems(sortedItems);
        adapter.setSortedDirections(directions);
        return adapter;
    }

    private static boolean isDescending(DataItemActionType direction) {
        return direction == DataItemActionType.SORT_DESCENDING
            || direction == DataItemActionType.SORT_HIERARCHICAL_DESCENDING;
    }

    /**
     * An item whose ID can't be read is known by its label, both when the lists are built and when
     * apply matches entries back to result items.
     */
    private static String idOf(DataItem item) {
        try {
            return item.getID();
        } catch (InvalidIDException e) {
            return item.getLabel();
        }
    }

    protected void show(Object data) {
        BusinessQuery query = queryOf(getModel());
        SortSelectorAdapter adapter = query == null ? null : getAdapter(query);
        // The adapter is set on the command as well as on the selector, because commit reads the
        // command's copy first.
        setSelectorModel(adapter);
        selector.setSelectorModel(adapter);
        super.show(data);
    }

    protected void commit(Object data) throws IOException {
        // Falls back to the selector's model when show never set one on the command.
        Object adapter = selectorModel != null ? selectorModel : selector.getSelectorModel();
        BusinessQuery query = queryOf(model);
        if (adapter instanceof SortSelectorInterface && query != null) {
            try {
                // apply runs before the refresh so that the rerun sees the new directions and
                // precedence. Either query exception is rethrown as an IOException that carries
                // only its message.
                apply((SortSelectorInterface) adapter, query);
                ((BusinessQueryProviderInterface) model).refreshBusinessQuery(query);
            } catch (MetadataException e) {
                throw new IOException(e.getMessage());
            } catch (IntelligentQueryException e) {
                throw new IOException(e.getMessage());
            }
            // The event fields are set only when something was applied; otherwise the base commit
            // runs with them as they were.
            eventSource = this;
            eventInfo.put("sort", adapter);
            contentsChanged = true;
        }
        super.commit(data);
    }

    /** Writes the sorted items (matched to result items by ID) and their directions to the query. */
    static void apply(SortSelectorInterface adapter, BusinessQuery query) throws MetadataException {
        Object[] sortedItems = adapter.getSortedItems();
        int[] directions = adapter.getSortedDirections();
        List results = query.getResultItems();
        List precedence = new ArrayList();
        for (int i = 0; sortedItems != null && i < sortedItems.length; i++) {
            // An entry may be a SortedItem or a bare ID.
            Object id = sortedItems[i] instanceof SortedItem ? ((SortedItem) sortedItems[i]).getID() : sortedItems[i];
            for (int j = 0; j < results.size(); j++) {
                DataItem item = (DataItem) results.get(j);
                // Checking the precedence list keeps an item from being added twice when an ID
                // repeats. Index i picks the direction of the i-th sorted entry: sorted [B 1, A 0]
                // gives precedence [B, A], with B descending and A ascending.
                if (idOf(item).equals(id) && !precedence.contains(item)) {
                    precedence.add(item);
                    // A missing or too short directions array leaves the item ascending.
                    boolean descending = directions != null && i < directions.length && directions[i] == DESCENDING;
                    DataItemActionType current = item.getSortDirection();
                    // The item is only rewritten when it is unsorted or its direction flips. A
                    // SORT_HIERARCHICAL_DESCENDING item left descending keeps that type, and one
                    // switched to ascending becomes SORT_ASCENDING.
                    if (current == null || current == DataItemActionType.SORT_NONE || isDescending(current) != descending)
                        item.setSortDirection(descending ? DataItemActionType.SORT_DESCENDING : DataItemActionType.SORT_ASCENDING);
                }
            }
        }
        // Result items the user left out of the sorted list lose their sort.
        for (int j = 0; j < results.size(); j++) {
            DataItem item = (DataItem) results.get(j);
            if (!precedence.contains(item) && item.getSortDirection() != DataItemActionType.SORT_NONE)
                item.setSortDirection(DataItemActionType.SORT_NONE);
        }
        // When the query can't take a precedence, only the directions written above change.
        if (query.isActionSupported(BusinessQueryActionType.SORT_ORDER_PRECEDENCE))
            query.setSortOrderPrecedence(precedence);
    }

    /** Offered for an OLAP data set whose business query can be read. */
    public boolean isSupported(ActionSupportFilter filter) {
        // The candidate model is read from the filter's "model" attribute, not from the command.
        return queryOf(filter.getAttribute("model")) != null;
    }
}
