package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.List;

/**
 * Base of the OLAP commands run on one member (tuple element) of a table or graph. The member is
 * given directly ("tupleElement") or by its place in the model's result ("axisIndex",
 * "tupleIndex", "tupleElementIndex", as a web viewer sends it); "uniqueLevelName" names its level
 * when known. The command finds the data item of the model's business query that shows the
 * member, changes its navigation steps and refreshes the query.
 */
public abstract class BaseTupleElementCommand extends BaseOLAPCommand {

    private TupleElementInterface tupleElement;
    private String uniqueLevelName;
    private Integer axisIndex;
    private Integer tupleIndex;
    private Integer tupleElementIndex;

    public BaseTupleElementCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public BaseTupleElementCommand(String name, boolean swing) {
        super(name, swing);
    }

    /**
     * @return the member set, or else the one at the set axis, tuple and element indexes of the
     *         model's result; null when neither can be had
     */
    public TupleElementInterface getTupleElement() {
        // A member set directly wins; the indexes are read only when the model and all three
        // indexes are set.
        if (tupleElement != null || model == null || axisIndex == null || tupleIndex == null
            || tupleElementIndex == null)
            return tupleElement;
        try {
            // Looked up on every call, so the result follows the model's current query result.
            return model.getResultSetMetadata().getAxis(axisIndex.intValue()).getTuple(tupleIndex.intValue())
                .getElement(tupleElementIndex.intValue());
        } catch (OLAPException e) {
            return null;
        } catch (RuntimeException e) {
            // Runtime failures from the lookup also give null rather than propagate.
            return null;
        }
    }

    public void setTupleElement(TupleElementInterface tupleElement) {
        this.tupleElement = tupleElement;
    }

    public String getUniqueLevelName() {
        return uniqueLevelName;
    }

    public void setUniqueLevelName(String uniqueLevelName) {
        this.uniqueLevelName = uniqueLevelName;
    }

    public Integer getAxisIndex() {
        return axisIndex;
    }

    public void setAxisIndex(Integer axisIndex) {
        this.axisIndex = axisIndex;
    }

    public Integer getTupleIndex() {
        return tupleIndex;
    }

    public void setTupleIndex(Integer tupleIndex) {
        this.tupleIndex = tupleIndex;
    }

    public Integer getTupleElementIndex() {
        return tupleElementIndex;
    }

    public void setTupleElementIndex(Integer tupleElementIndex) {
        this.tupleElementIndex = tupleElementIndex;
    }

    /** @return the business query of the model, or null for a model without one */
    protected BusinessQuery getBusinessQuery() {
        // Null for a model without a business query, a null model included.
        return model instanceof BusinessQueryProviderInterface
            ? ((BusinessQueryProviderInterface) model).getBusinessQuery() : null;
    }

    /**
     * @return the data item of the model's business query that shows the member (found by the
     *         unique level name when set), or null
     */
    public DataItem getDataItem() {
        BusinessQuery query = getBusinessQuery();
        if (query == null)
            return null;
        try {
            // The level name is tried first; when it finds no item, the member is used.
            if (uniqueLevelName != null) {
                DataItem item = BusinessQueryToOLAPDataSetAdapter.findDataItem(query, model, uniqueLevelName, 1);
                if (item != null)
                    return item;
            }
            TupleElementInterface element = getTupleElement();
            return element == null ? null
                : BusinessQueryToOLAPDataSetAdapter.findDataItem(query, model, element, 1);
        } catch (OLAPException e) {
            return null;
        }
    }

    /** @return the name of the member, or null */
    protected String getTupleElementName() {
        // Null when the member cannot be found or its name cannot be read.
        TupleElementInterface element = getTupleElement();
        try {
            return element == null ? null : element.getName();
        } catch (OLAPException e) {
            return null;
        }
    }

    /**
     * @param types the navigation types looked for
     * @param name the member the step must name; null for any member
     * @return the index of the newest navigation step of one of the types among the item's
     *         steps, or -1 when there is none
     */
    protected static int findNavigationStep(DataItem item, int[] types, String name) {
        // A null item or one without steps gives -1.
        List steps = item == null ? null : item.getSteps();
        if (steps == null)
            return -1;
        // Walks from the end so the newest matching step wins. Example: navigation steps named [A,
        // B] of one type give 1 for any name, 0 for "A".
        for (int i = steps.size() - 1; i >= 0; i--) {
            StepInterface step = (StepInterface) steps.get(i);
            if (!(step instanceof DataItemNavigationFilter))
                continue;
            DataItemNavigationFilter filter = (DataItemNavigationFilter) step;
            for (int t = 0; t < types.length; t++) {
                if (filter.getNavigationFilterType() == types[t]
                    && (name == null || name.equals(filter.getNavigationName())))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Runs the changed query on the model and records the change for the listeners: the member
     * the command was run on (as read before the query ran again) goes in the event info under
     * "tupleElement". The change is recorded also when the query fails, as the model's old
     * result is gone then too.
     *
     * @param action what was done, put in the event info under "action"
     */
    protected void refresh(BusinessQuery query, String action) throws Exception {
        // Must come before the refresh, as an index lookup after it would read the new result.
        TupleElementInterface element = getTupleElement();
        // Set before the refresh so that a throwing refresh still leaves the change recorded.
        contentsChanged = true;
        // Drops keys left by an earlier run, so only this action's info is given out.
        eventInfo.clear();
        eventInfo.put("action", action);
        if (element != null)
            eventInfo.put("tupleElement", element);
        // The model must provide a business query here; it is cast without a check.
        setEventSource(model);
        ((BusinessQueryProviderInterface) model).refreshBusinessQuery(query);
    }
    /**
     * @return the filter's attribute, or the fallback when the filter has none
     */
    protected static Object getFilterAttribute(ActionSupportFilter filter, String name, Object fallback) {
        // A null filter, or a null attribute, gives the fallback, so a filter cannot clear the
        // command's own value.
        Object value = filter == null ? null : filter.getAttribute(name, null);
        return value != null ? value : fallback;
    }

    /** @return the member the filter names, or else the command's */
    protected TupleElementInterface getTupleElement(ActionSupportFilter filter) {
        // A filter value that is not a member gives null, not the command's member.
        Object element = getFilterAttribute(filter, "tupleElement", getTupleElement());
        return element instanceof TupleElementInterface ? (TupleElementInterface) element : null;
    }

    /**
     * Finds for a status check the data item showing the member, from the filter's "model",
     * "uniqueLevelName" and "tupleElement", or else the command's own.
     *
     * @return the item, or null
     */
    protected DataItem findDataItem(ActionSupportFilter filter) {
        // The filter's model wins over the command's; either way it must be an OLAP data set that
        // provides a business query.
        Object m = getFilterAttribute(filter, "model", model);
        if (!(m instanceof BusinessQueryProviderInterface) || !(m instanceof OLAPDataSetInterface))
            return null;
        BusinessQuery query = ((BusinessQueryProviderInterface) m).getBusinessQuery();
        Object level = getFilterAttribute(filter, "uniqueLevelName", uniqueLevelName);
        TupleElementInterface element = getTupleElement(filter);
        try {
            // A level that is not a String is ignored, and the member is tried when the level
            // finds no item.
            DataItem item = level instanceof String
                ? BusinessQueryToOLAPDataSetAdapter.findDataItem(query, (OLAPDataSetInterface) m, (String) level, 1) : null;
            if (item == null && element != null)
                item = BusinessQueryToOLAPDataSetAdapter.findDataItem(query, (OLAPDataSetInterface) m, element, 1);
            return item;
        } catch (OLAPException e) {
            return null;
        }
    }
}
