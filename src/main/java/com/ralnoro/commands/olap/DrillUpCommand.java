package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.storage.olap.TupleElementInterface;

/**
 * Drills up in the hierarchy shown by an OLAP table or graph. The data item is found by the
 * "uniqueLevelName" (or the member); its newest drill-down step is taken off, which shows the
 * level above again. Without a drill-down step, a member below the top level gets a drill-up
 * step naming it. The query is then refreshed.
 */
public class DrillUpCommand extends BaseTupleElementCommand {

    private static final int[] DRILL_DOWN = { DataItemNavigationFilter.DRILL_DOWN };

    public DrillUpCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public DrillUpCommand(String name, boolean swing) {
        super(name, swing);
    }

    /**
     * Undoes the newest drill down of the data item, or drills up from the member. Nothing is
     * done without a business query model and a data item, or when there is nothing above; a
     * failure is printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        if (!(model instanceof BusinessQueryProviderInterface))
            return;
        try {
            DataItem item = getDataItem();
            if (item == null)
                return;
            // An existing drill-down step is undone first. A drill-up step is only added when the
            // item has none.
            int index = findNavigationStep(item, DRILL_DOWN, null);
            TupleElementInterface element = getTupleElement();
            if (index >= 0)
                item.removeStep(index);
            else if (element != null && element.getLevelDepth() > 0)
                item.addStep(new DataItemNavigationFilter(DataItemNavigationFilter.DRILL_UP, element.getName()));
            else
                return;
            refresh(getBusinessQuery(), "drillUp");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface;
    }

    /** Enabled when the data item was drilled down or the member is below the top level. */
    public int getCommandStatus(ActionSupportFilter filter) {
        try {
            if (findNavigationStep(findDataItem(filter), DRILL_DOWN, null) >= 0)
                return BaseAction.ENABLED;
            TupleElementInterface element = getTupleElement(filter);
            // A data item is required here because execute needs one to add the drill-up step.
            if (element != null && element.getLevelDepth() > 0 && findDataItem(filter) != null)
                return BaseAction.ENABLED;
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
