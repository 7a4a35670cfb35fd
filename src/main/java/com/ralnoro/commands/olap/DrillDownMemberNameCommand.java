package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;

import java.util.List;

/**
 * Drills down to a member named by its unique name ("uniqueMemberName"), as the entries of a drill
 * state (the path of members drilled through) do. When the data item was already drilled down
 * to the member, the navigation steps taken after it are taken off, going back to that state;
 * otherwise a drill-down step naming the member is added. The query is then refreshed. The data
 * item is the "dataItem" attribute, or the one the member name or member belongs to.
 */
public class DrillDownMemberNameCommand extends BaseTupleElementCommand {

    private String uniqueMemberName;
    /**
     * When set, this is used as is and no lookup is done.
     */
    private DataItem dataItem;

    public DrillDownMemberNameCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public DrillDownMemberNameCommand(String name, boolean swing) {
        super(name, swing);
    }

    public String getUniqueMemberName() {
        return uniqueMemberName;
    }

    public void setUniqueMemberName(String uniqueMemberName) {
        this.uniqueMemberName = uniqueMemberName;
    }

    public void setDataItem(DataItem dataItem) {
        this.dataItem = dataItem;
    }

    /** @return the data item set, or else the one the member name (or member) belongs to */
    public DataItem getDataItem() {
        if (dataItem != null)
            return dataItem;
        BusinessQuery query = getBusinessQuery();
        if (query != null && uniqueMemberName != null) {
            try {
                // A null result or an exception falls through to the data item of the member.
                DataItem item = BusinessQueryToOLAPDataSetAdapter.findDataItem(query, model, uniqueMemberName, 1);
                if (item != null)
                    return item;
            } catch (Exception e) {
            }
        }
        return super.getDataItem();
    }

    /** @return the member name set, or else the name of the member */
    private String getMemberName() {
        // An explicitly set name takes precedence over the name of the member the command was
        // invoked on.
        return uniqueMemberName != null ? uniqueMemberName : getTupleElementName();
    }

    /**
     * Goes back to or drills down to the member. Nothing is done without a business query model,
     * a member name and its data item; a failure is printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        String member = getMemberName();
        if (!(model instanceof BusinessQueryProviderInterface) || member == null)
            return;
        try {
            DataItem item = getDataItem();
            if (item == null)
                return;
            // A drill-down step naming the member means the item was already drilled to it.
            int index = findNavigationStep(item, new int[] { DataItemNavigationFilter.DRILL_DOWN }, member);
            if (index >= 0) {
                List steps = item.getSteps();
                boolean removed = false;
                // Walking back from the end keeps the indexes still to visit valid. The member's
                // own step and all earlier steps stay. Non-navigation steps after it stay too.
                // With steps [drill to member, other step, expand], only the expand is removed.
                for (int i = steps.size() - 1; i > index; i--) {
                    if (steps.get(i) instanceof DataItemNavigationFilter) {
                        item.removeStep(i);
                        removed = true;
                    }
                }
                // No navigation came after the member's drill-down, so the state is unchanged and
                // no refresh is done.
                if (!removed)
                    return;
            } else {
                item.addStep(new DataItemNavigationFilter(DataItemNavigationFilter.DRILL_DOWN, member));
            }
            refresh(getBusinessQuery(), "drillDownMember");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface;
    }

    /** Enabled when a member is named. */
    public int getCommandStatus(ActionSupportFilter filter) {
        Object member = getFilterAttribute(filter, "uniqueMemberName", uniqueMemberName);
        // Enabled for a member name or a member, without looking up a data item.
        return member != null || getTupleElement(filter) != null ? BaseAction.ENABLED : BaseAction.DISABLED;
    }
}
