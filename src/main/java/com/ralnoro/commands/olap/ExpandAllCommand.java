/*
 * Expands every member of one level on an OLAP axis that is not yet expanded, by adding navigation
 * steps to the level's data item. findExpandable walks the axis tuples and collects the member
 * names. execute turns each name into an EXPAND DataItemNavigationFilter unless findNavigationStep
 * finds one already, and then refreshes the business query once under "expandAll".
 * getCommandStatus runs the same search, so the command is enabled only when findExpandable finds
 * a member. The axis comes from setAxis, or else from the axis index looked up in the model's
 * result metadata.
 */
package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Expands every member of a level ("uniqueLevelName") shown on an axis ("axis", or its index
 * "axisIndex"), as the title of the level offers: each member of the level that has children and
 * is not expanded gets an expand step on the level's data item, and the query is refreshed once.
 */
public class ExpandAllCommand extends BaseTupleElementCommand {

    /**
     * When this is null, getAxis looks the axis up by index again on every call.
     */
    private AxisInterface axis;

    public ExpandAllCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public ExpandAllCommand(String name, boolean swing) {
        super(name, swing);
    }

    /**
     * @return the axis set, or else the one at the set axis index of the model's result (as a
     *         web viewer sends it); null when neither can be had
     */
    public AxisInterface getAxis() {
        // An axis set directly wins; without a model or an index there is nothing to look up.
        if (axis != null || model == null || getAxisIndex() == null)
            return axis;
        try {
            // An index outside the result, or any failure in the lookup, gives null, which
            // findExpandable treats as nothing to expand.
            return model.getResultSetMetadata().getAxis(getAxisIndex().intValue());
        } catch (OLAPException e) {
            return null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void setAxis(AxisInterface axis) {
        this.axis = axis;
    }

    /**
     * @return the names of the members of the level on the axis that have children and are not
     *         expanded, each once
     */
    static List findExpandable(AxisInterface axis, String level) throws OLAPException {
        List names = new ArrayList();
        if (axis == null || level == null)
            return names;
        TupleInterface[] tuples = axis.getTuples(0, -1);
        for (int t = 0; tuples != null && t < tuples.length; t++) {
            // Every element from depth 0 to the tuple's depth is checked, so the level is found at
            // any position in a crossed tuple.
            TupleElementInterface[] elements = tuples[t].getElements(0, tuples[t].getTupleDepth());
            for (int e = 0; e < elements.length; e++) {
                TupleElementInterface element = elements[e];
                // Names are compared by member name. Tuples (2020, East) and (2020, West) on level
                // Year give ["2020"] only once.
                if (level.equals(element.getUniqueLevelName()) && element.getChildCount() > 0
                    && !element.isDrilledDown() && !names.contains(element.getName()))
                    names.add(element.getName());
            }
        }
        return names;
    }

    /**
     * Adds the expand steps. Nothing is done without a business query model, the level's data item
     * or a member to expand; a failure is printed.
     */
    public void execute(Object param) {
        // Reset first, so that every early return reports no change.
        contentsChanged = false;
        if (!(model instanceof BusinessQueryProviderInterface))
            return;
        try {
            DataItem item = getDataItem();
            List names = findExpandable(getAxis(), getUniqueLevelName());
            if (item == null || names.isEmpty())
                return;
            // The one-element array is the step type findNavigationStep searches for. A negative
            // result means no EXPAND step exists yet for that name, so running the command again
            // adds no duplicates.
            int[] expand = { DataItemNavigationFilter.EXPAND };
            for (int i = 0; i < names.size(); i++) {
                String name = (String) names.get(i);
                if (findNavigationStep(item, expand, name) < 0)
                    item.addStep(new DataItemNavigationFilter(DataItemNavigationFilter.EXPAND, name));
            }
            // A single refresh after all the steps are added, rather than one per member.
            refresh(getBusinessQuery(), "expandAll");
        } catch (Exception e) {
            // Any failure, including one from the refresh, is printed and not rethrown.
            e.printStackTrace();
        }
    }

    /** Supported on a level of a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        // Each attribute is read through getFilterAttribute, with the command's own value passed
        // as the fallback argument.
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface
            && getFilterAttribute(filter, "uniqueLevelName", getUniqueLevelName()) != null;
    }

    /** Enabled when a member of the level on the axis can be expanded. */
    public int getCommandStatus(ActionSupportFilter filter) {
        // Any exception during the search leaves the command disabled.
        try {
            Object a = getFilterAttribute(filter, "axis", getAxis());
            Object level = getFilterAttribute(filter, "uniqueLevelName", getUniqueLevelName());
            if (a instanceof AxisInterface && level instanceof String
                && !findExpandable((AxisInterface) a, (String) level).isEmpty())
                return BaseAction.ENABLED;
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
