/*
 * Works out, from an action filter, what a category swap in an OLAP crosstab needs.
 * getSwapCandidates first calls getItemToBeReplaced, and only when that yields an item does it
 * fetch the query through getBusinessQuery. It then gathers the items of the same dimension,
 * followed by the items offered by OLAPRoles. It skips any item the query already returns and any
 * item already gathered. The class holds no state, so one instance can serve any number of
 * filters.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.olap.swap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.util.olap.OLAPActionProviderUtil;
import com.ralnoro.actionprovider.util.olap.OLAPRoles;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves, for a title action of an OLAP crosstab, the query of the element under the action, the
 * category item (filter attribute <code>dataItem</code>) and the items it could be swapped with:
 * first the other items of its own dimension, then the other items of the cube the query does not
 * use yet (as the action provider's swap strategies offer them). The same context serves the swap
 * menu entry and the swap actions.
 */
public class SwapCategoryContext {

    /**
     * @return the query of the data element under the action, or null when there is none
     */
    public BusinessQuery getBusinessQuery(final ActionSupportFilter filter) {
        // Any failure while finding the adapter or the query is logged with the session-free log,
        // and the method then returns null.
        try {
            final VisualAdapterInterface adapter = ReportElementActionManager.findReportElementAdapter(filter);
            final ViewElement element = adapter == null ? null : adapter.getViewElement();
            if (element instanceof DataViewElement) {
                return CitationReport.getBusinessQuery((DataViewElement) element);
            }
        } catch (Exception e) {
            SessionScopeManager.getLogWOSession(this).log(Log.WARN, "Unable to locate adapter for category to swap");
        }
        return null;
    }

    /**
     * @return the category item to be swapped out, or null for none or a measure
     */
    public DataItem getItemToBeReplaced(final ActionSupportFilter filter) {
        // A measure header has no category to replace, so the isMeasure flag takes priority over
        // dataItem. A missing or non-Boolean flag counts as not a measure.
        if (Boolean.TRUE.equals(filter.getAttribute("isMeasure"))) {
            return null;
        }
        final Object item = filter.getAttribute("dataItem");
        return item instanceof DataItem ? (DataItem) item : null;
    }

    /**
     * @return the items the category item can be swapped with (never null; empty when none)
     */
    public List getSwapCandidates(final ActionSupportFilter filter) {
        final List candidates = new ArrayList();
        final DataItem item = getItemToBeReplaced(filter);
        // Without an item the query is not looked up at all, and the empty list is returned at
        // once.
        final BusinessQuery query = item == null ? null : getBusinessQuery(filter);
        if (query == null) {
            return candidates;
        }
        // The query's own result items are excluded from both listings, so a candidate is always
        // an item the query does not return yet.
        final List used = query.getResultItems();
        // If either listing throws a RuntimeException, the items gathered so far are kept. A
        // failure in the OLAPRoles listing still leaves the same-dimension items.
        try {
            _addUnused(candidates, OLAPActionProviderUtil.getAvailableItemsInSameDimension(query, item), used);
            _addUnused(candidates, new OLAPRoles(query).getAvailableDataItems(query), used);
        } catch (RuntimeException e) {
            SessionScopeManager.getLogWOSession(this).log(Log.WARN, "Unable to list the items to swap with");
        }
        // The item itself is removed in case it is not among the result items and one of the
        // listings still offered it.
        candidates.remove(item);
        return candidates;
    }

    private static void _addUnused(final List candidates, final List items, final List used) {
        // A null list adds nothing. Order is kept and equal items are added once. Same dimension
        // [A, B], cube [B, C] and used [A] give [B, C].
        for (int i = 0; items != null && i < items.size(); i++) {
            final Object next = items.get(i);
            if (next instanceof DataItem && !candidates.contains(next) && (used == null || !used.contains(next))) {
                candidates.add(next);
            }
        }
    }
}
