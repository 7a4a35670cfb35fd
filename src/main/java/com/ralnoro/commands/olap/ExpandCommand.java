package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.storage.olap.TupleElementInterface;

/**
 * Expands a member of an OLAP table or graph: its children are shown below it while the member
 * itself stays. An expand navigation step naming the member is added to the data item showing
 * it and the query is refreshed; {@link CollapseCommand} takes the step away again.
 */
public class ExpandCommand extends BaseTupleElementCommand {

    public ExpandCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public ExpandCommand(String name, boolean swing) {
        super(name, swing);
    }

    /**
     * Adds the expand step for the member. Nothing is done without a business query model, a
     * member with children, or a data item showing it; a failure is printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        TupleElementInterface element = getTupleElement();
        if (!(model instanceof BusinessQueryProviderInterface) || element == null)
            return;
        try {
            // Checked before the data item lookup. A leaf member gets no step and no refresh.
            if (element.getChildCount() <= 0)
                return;
            DataItem item = getDataItem();
            if (item == null)
                return;
            // No check is made for an existing expand step. The status check disables the command
            // once the member shows as expanded.
            item.addStep(new DataItemNavigationFilter(DataItemNavigationFilter.EXPAND, element.getName()));
            refresh(getBusinessQuery(), "expand");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a member of a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface
            && getTupleElement(filter) != null;
    }

    /** Enabled for a member that has children and is not expanded yet. */
    public int getCommandStatus(ActionSupportFilter filter) {
        TupleElementInterface element = getTupleElement(filter);
        try {
            // Needs children and no expanded display yet. An exception from the member means
            // disabled.
            if (element != null && element.getChildCount() > 0 && !element.isDrilledDown())
                return BaseAction.ENABLED;
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
