package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionProviderUtil;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Collapses every expanded member of a level ("uniqueLevelName"), as the title of the level
 * offers: the expand steps of the level's data item that name a member of the level are taken off,
 * undoing each expand (those of the levels above stay), and the query is refreshed once.
 */
public class CollapseAllCommand extends BaseTupleElementCommand {

    /**
     * Only expand steps are matched, so drill-down steps on the level's data item stay in place.
     */
    private static final int[] EXPAND = { DataItemNavigationFilter.EXPAND };

    public CollapseAllCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public CollapseAllCommand(String name, boolean swing) {
        super(name, swing);
    }

    /**
     * @return the names of the members of the level on the model's axis that shows it, each once
     */
    static List findLevelMembers(OLAPDataSetInterface model, String level) throws OLAPException {
        List names = new ArrayList();
        // A null model, or a level that no axis shows, gives an empty list. findExpandStep then
        // returns -1 and nothing is changed.
        AxisInterface axis = model == null ? null : OLAPActionProviderUtil.getLevelAxis(model, level);
        TupleInterface[] tuples = axis == null ? null : axis.getTuples(0, -1);
        for (int t = 0; tuples != null && t < tuples.length; t++) {
            TupleElementInterface[] elements = tuples[t].getElements(0, tuples[t].getTupleDepth());
            for (int e = 0; e < elements.length; e++) {
                // The level test skips members of other levels in the same tuple. The contains
                // test keeps a member that repeats across tuples to one name.
                if (level.equals(elements[e].getUniqueLevelName()) && !names.contains(elements[e].getName()))
                    names.add(elements[e].getName());
            }
        }
        return names;
    }

    /** @return the index of the item's newest expand step naming one of the members, or -1 */
    static int findExpandStep(DataItem item, List names) {
        // Stays -1 when the list is empty or no step names a member. Math.max picks the highest
        // index, so with steps at 2 and 5, step 5 goes first.
        int index = -1;
        for (int i = 0; i < names.size(); i++)
            index = Math.max(index, findNavigationStep(item, EXPAND, (String) names.get(i)));
        return index;
    }

    /**
     * Takes off the expand steps. Nothing is done without a business query model, the level's
     * data item or an expand step; a failure is printed.
     */
    public void execute(Object param) {
        // Reset before any return, so an early exit reports no change.
        contentsChanged = false;
        if (!(model instanceof BusinessQueryProviderInterface))
            return;
        try {
            DataItem item = getDataItem();
            List names = findLevelMembers(model, getUniqueLevelName());
            int index = findExpandStep(item, names);
            // With nothing to take off, the method returns without a refresh.
            if (index < 0)
                return;
            // The search runs again after each removal because indexes after the removed step
            // shift. The loop ends when no expand step names a member of the level.
            for (; index >= 0; index = findExpandStep(item, names))
                item.removeStep(index);
            // One refresh covers all the removals.
            refresh(getBusinessQuery(), "collapseAll");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a level of a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface
            && getFilterAttribute(filter, "uniqueLevelName", getUniqueLevelName()) != null;
    }

    /** Enabled when the level's data item has an expand step naming a member of the level. */
    public int getCommandStatus(ActionSupportFilter filter) {
        try {
            Object m = getFilterAttribute(filter, "model", model);
            Object level = getFilterAttribute(filter, "uniqueLevelName", getUniqueLevelName());
            // A missing model or level, no matching step, or any exception leaves the command
            // disabled.
            if (m instanceof OLAPDataSetInterface && level instanceof String
                && findExpandStep(findDataItem(filter), findLevelMembers((OLAPDataSetInterface) m, (String) level)) >= 0)
                return BaseAction.ENABLED;
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
