package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.storage.olap.TupleElementInterface;

/**
 * Collapses an expanded member of an OLAP table or graph, hiding its children again. The newest
 * expand (or drill-down) step naming the member is taken off the data item showing it, which
 * undoes that step; a member shown expanded without such a step gets a collapse step instead.
 * The query is then refreshed.
 */
public class CollapseCommand extends BaseTupleElementCommand {

    /**
     * A collapse can undo either an expand step or a drill-down step naming the member.
     */
    private static final int[] UNDONE = { DataItemNavigationFilter.EXPAND, DataItemNavigationFilter.DRILL_DOWN };

    public CollapseCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public CollapseCommand(String name, boolean swing) {
        super(name, swing);
    }

    /**
     * Undoes the member's expand step, or adds a collapse step for a member shown expanded.
     * Nothing is done without a business query model, a member and its data item; a failure is
     * printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        TupleElementInterface element = getTupleElement();
        if (!(model instanceof BusinessQueryProviderInterface) || element == null)
            return;
        try {
            DataItem item = getDataItem();
            if (item == null)
                return;
            // A negative result means no step of either type names the member on this data item.
            int index = findNavigationStep(item, UNDONE, element.getName());
            // Removing the step undoes it, rather than stacking a collapse step on top.
            if (index >= 0)
                item.removeStep(index);
            else if (element.isDrilledDown())
                item.addStep(new DataItemNavigationFilter(DataItemNavigationFilter.COLLAPSE, element.getName()));
            else
                return;
            refresh(getBusinessQuery(), "collapse");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a member of a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface
            && getTupleElement(filter) != null;
    }

    /** Enabled for a member that is expanded: by a step of its data item or as shown. */
    public int getCommandStatus(ActionSupportFilter filter) {
        TupleElementInterface element = getTupleElement(filter);
        try {
            // Mirrors the two branches of execute. When the member is drilled down, the data item
            // lookup is skipped.
            if (element != null && (element.isDrilledDown()
                || findNavigationStep(findDataItem(filter), UNDONE, element.getName()) >= 0))
                return BaseAction.ENABLED;
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
