/*
 * Builds an OLAPFilterAndRankModel on the model's business query and gives it to the selector on
 * show. On process or commit, it turns the request properties into clears, a filter or a rank on
 * that adapter. It then hands the changed query back to the model and sets event info so the table
 * is rebuilt. The string properties last one request: apply empties them in its finally block,
 * whether it changed something, found no adapter or failed. tupleElement persists across requests
 * and is passed on to the adapter.
 */
package com.ralnoro.commands.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.dataselectors.filterandrank.FilterAxisEnum;
import com.ralnoro.dataselectors.filterandrank.FilterOperatorEnum;
import com.ralnoro.dataselectors.filterandrank.FilterTypeEnum;
import com.ralnoro.dataselectors.filterandrank.OLAPFilterAndRankModel;
import com.ralnoro.dataselectors.filterandrank.RankOrderEnum;
import com.ralnoro.dataselectors.filterandrank.RankTypeEnum;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;

import java.io.IOException;

/**
 * Filters or ranks the members of one axis of an OLAP data set by their values under a header
 * (the tuple element) of the other axis, and clears such filters. The selector sets the
 * properties:
 * <ul>
 * <li><code>filterType</code>: "FILTER" or "RANK" (nothing to add when empty);</li>
 * <li>for a filter, <code>filterCondition</code> (a {@link FilterOperatorEnum} name) and
 * <code>filterValue</code>;</li>
 * <li>for a rank, <code>rankOrder</code> ("TOP" or "BOTTOM"), <code>rankType</code> ("COUNT" or
 * "PERCENT"), <code>rankValue</code> and <code>rankOption</code> ("Y" keeps ties);</li>
 * <li><code>clearCol</code>, <code>clearRow</code>: "Y" removes the filter of the columns or
 * rows.</li>
 * </ul>
 * The choices are applied, and the query rerun, in the process and the commit modes; then the
 * properties are emptied for the next request.
 */
public class FilterAndRankSelectorCommand extends BaseSelectorCommand implements CommandSupportedInterface {

    /**
     * Kept between requests, unlike the string properties that clearRequest empties.
     */
    private TupleElementInterface tupleElement;
    private String filterType;
    private String filterCondition;
    private String filterValue;
    private String rankOrder;
    private String rankValue;
    private String rankType;
    private String rankOption;
    private String clearCol;
    private String clearRow;

    public FilterAndRankSelectorCommand() {
        super();
    }

    private static BusinessQuery queryOf(Object model) {
        // Both interfaces are needed; any other model, null included, gives null, which show and
        // isSupported treat as no query.
        if (!(model instanceof OLAPDataSetInterface) || !(model instanceof BusinessQueryProviderInterface))
            return null;
        return ((BusinessQueryProviderInterface) model).getBusinessQuery();
    }

    protected void show(Object data) {
        BusinessQuery query = queryOf(getModel());
        OLAPFilterAndRankModel adapter = null;
        // With no query, a null adapter is stored, and a later apply then only empties the
        // request.
        if (query != null) {
            adapter = new OLAPFilterAndRankModel(query);
            adapter.setTupleElement(tupleElement);
        }
        // The adapter is stored on both the command and the selector, so adapter() can find it
        // from either one.
        setSelectorModel(adapter);
        selector.setSelectorModel(adapter);
        super.show(data);
    }

    protected void process(Object data) {
        try {
            apply();
        } catch (IOException e) {
            // process cannot throw IOException, so it is rethrown unchecked with the message only.
            throw new IllegalStateException(e.getMessage());
        }
    }

    protected void commit(Object data) throws IOException {
        // Applying first lets the base commit see the refreshed query and the event info set by
        // apply.
        apply();
        super.commit(data);
    }

    private OLAPFilterAndRankModel adapter() {
        // The command's own selectorModel is preferred; the selector's model is used when the
        // field holds anything else.
        Object adapter = selectorModel;
        if (!(adapter instanceof OLAPFilterAndRankModel) && selector != null)
            adapter = selector.getSelectorModel();
        return adapter instanceof OLAPFilterAndRankModel ? (OLAPFilterAndRankModel) adapter : null;
    }

    /** Applies the requested clears, then the requested filter or rank, and reruns the query. */
    void apply() throws IOException {
        OLAPFilterAndRankModel adapter = adapter();
        try {
            if (adapter == null)
                return;
            boolean changed = false;
            // Clears run before any new filter or rank, so one request can clear an axis and then
            // set a new step.
            if ("Y".equals(clearCol)) {
                adapter.clearStep(FilterAxisEnum.COLUMNS);
                changed = true;
            }
            if ("Y".equals(clearRow)) {
                adapter.clearStep(FilterAxisEnum.ROWS);
                changed = true;
            }
            // When findType matches neither FILTER nor RANK, only the clears apply.
            FilterTypeEnum type = FilterTypeEnum.findType(filterType);
            FilterAxisEnum axis = adapter.getFilterAxis();
            // With no filter axis from the adapter, a requested filter or rank is skipped.
            if (type == FilterTypeEnum.FILTER && axis != null) {
                FilterOperatorEnum operator = FilterOperatorEnum.findType(filterCondition);
                // A missing or unknown operator becomes EQUAL. A value that is not a number throws
                // an IOException here, which leaves apply before the refresh below.
                adapter.setFilter(axis, operator == null ? FilterOperatorEnum.EQUAL : operator, number(filterValue));
                changed = true;
            } else if (type == FilterTypeEnum.RANK && axis != null) {
                RankOrderEnum order = RankOrderEnum.findType(rankOrder);
                RankTypeEnum rankKind = RankTypeEnum.findType(rankType);
                // The defaults are TOP and COUNT, and only an exact "Y" in rankOption counts. A
                // rankValue of " 10 " is read as 10.0.
                adapter.setRank(axis, order == null ? RankOrderEnum.TOP : order, rankKind == null ? RankTypeEnum.COUNT : rankKind,
                    number(rankValue), "Y".equals(rankOption));
                changed = true;
            }
            if (changed) {
                // The model gets the adapter's query back, and the adapter also goes into the
                // event info.
                if (model instanceof BusinessQueryProviderInterface)
                    ((BusinessQueryProviderInterface) model).refreshBusinessQuery(adapter.getBusinessQuery());
                // The table resets its rows and columns on an event of its model.
                eventSource = model;
                eventInfo.put("ROW_COLUMN", "INITIALIZE");
                eventInfo.put("filterAndRank", adapter);
                contentsChanged = true;
            }
        } catch (OLAPException e) {
            throw new IOException(e.getMessage());
        } catch (MetadataException e) {
            throw new IOException(e.getMessage());
        } catch (IntelligentQueryException e) {
            throw new IOException(e.getMessage());
        } finally {
            // Emptying the request in finally means the next request starts clean, even after a
            // failure or when no adapter was found.
            clearRequest();
        }
    }

    private static double number(String text) throws IOException {
        try {
            // A null text fails in trim with a NullPointerException, which is also caught, so a
            // missing value is reported as "Not a number: null".
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            throw new IOException("Not a number: " + text);
        }
    }

    private void clearRequest() {
        filterType = null;
        filterCondition = null;
        filterValue = null;
        rankOrder = null;
        rankValue = null;
        rankType = null;
        rankOption = null;
        clearCol = null;
        clearRow = null;
    }

    /** Offered for an OLAP data set whose business query can be read. */
    public boolean isSupported(ActionSupportFilter filter) {
        // The same test show uses, applied to the filter's "model" attribute.
        return queryOf(filter.getAttribute("model")) != null;
    }

    public TupleElementInterface getTupleElement() {
        return tupleElement;
    }

    public void setTupleElement(TupleElementInterface tupleElement) {
        this.tupleElement = tupleElement;
        // The element is also passed to an adapter that already exists, so a change takes effect
        // without calling show again.
        OLAPFilterAndRankModel adapter = adapter();
        if (adapter != null)
            adapter.setTupleElement(tupleElement);
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getFilterCondition() {
        return filterCondition;
    }

    public void setFilterCondition(String filterCondition) {
        this.filterCondition = filterCondition;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public String getRankOrder() {
        return rankOrder;
    }

    public void setRankOrder(String rankOrder) {
        this.rankOrder = rankOrder;
    }

    public String getRankValue() {
        return rankValue;
    }

    public void setRankValue(String rankValue) {
        this.rankValue = rankValue;
    }

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public String getRankOption() {
        return rankOption;
    }

    public void setRankOption(String rankOption) {
        this.rankOption = rankOption;
    }

    public String getClearCol() {
        return clearCol;
    }

    public void setClearCol(String clearCol) {
        this.clearCol = clearCol;
    }

    public String getClearRow() {
        return clearRow;
    }

    public void setClearRow(String clearRow) {
        this.clearRow = clearRow;
    }
}
