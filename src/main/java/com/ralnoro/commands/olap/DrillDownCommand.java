package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.storage.olap.TupleElementInterface;

/**
 * Drills down from a member of an OLAP table or graph: a drill-down navigation step naming the
 * member is added to the data item of the business query that shows it, and the model's query
 * is refreshed, so the member's children are shown in its place. The model, the member
 * ("tupleElement") and optionally its "uniqueLevelName" are set as attributes from the area
 * the action was invoked on.
 */
public class DrillDownCommand extends BaseTupleElementCommand {

    public DrillDownCommand(String name) {
        // Without the flag, the command is for a Swing viewer.
        this(name, true);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public DrillDownCommand(String name, boolean swing) {
        super(name, swing);
    }

    /**
     * Adds the drill-down step for the member to its data item and refreshes the query. Nothing
     * is done without a business query model, a member, or a data item showing the member; a
     * failure is printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        TupleElementInterface tupleElement = getTupleElement();
        if (!(model instanceof BusinessQueryProviderInterface) || tupleElement == null)
            return;
        try {
            BusinessQuery query = getBusinessQuery();
            DataItem item = getDataItem();
            if (item == null)
                return;
            // No check is made for an existing step, so running this twice adds two drill-down
            // steps for the member.
            item.addStep(new DataItemNavigationFilter(DataItemNavigationFilter.DRILL_DOWN, tupleElement.getName()));
            refresh(query, "drillDown");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a member of a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        // Reads the filter attributes directly, with no fallback to the command's own fields. A
        // filter without them gives unsupported.
        return filter.getAttribute("model") instanceof BusinessQueryProviderInterface
            && filter.getAttribute("tupleElement") instanceof TupleElementInterface;
    }

    /** Disabled for a member that has no children to drill down to. */
    public int getCommandStatus(ActionSupportFilter filter) {
        Object element = filter.getAttribute("tupleElement");
        try {
            // A leaf member, with 0 children, is disabled. An exception from getChildCount also
            // counts as disabled.
            if (element instanceof TupleElementInterface && ((TupleElementInterface) element).getChildCount() > 0)
                return BaseAction.ENABLED;
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
