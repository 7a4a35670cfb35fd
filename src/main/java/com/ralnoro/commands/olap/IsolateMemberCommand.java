package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;

/**
 * Keeps only one member (tuple element) of a hierarchy: a member filter step keeping the member
 * is added to the data item showing it, and the query is refreshed. {@link RemoveMemberCommand}
 * does the opposite.
 */
public class IsolateMemberCommand extends BaseTupleElementCommand {

    /**
     * The action name reported on refresh depends on the runtime class: this class reports
     * "isolateMember", and RemoveMemberCommand or any other subclass reports "removeMember".
     */
    public IsolateMemberCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public IsolateMemberCommand(String name, boolean swing) {
        super(name, swing);
    }

    /** @return the filter step the command adds for a member */
    protected DataItemMemberFilter newFilter(String member) {
        return new DataItemMemberFilter(new String[] { member }, DataItemMemberFilter.TYPE_MEMBERS);
    }

    /**
     * Adds the member filter. Nothing is done without a business query model, a member that is
     * not a measure, or its data item; a failure is printed.
     */
    public void execute(Object param) {
        // Cleared first, so every early return below reports that nothing changed.
        contentsChanged = false;
        TupleElementInterface element = getTupleElement();
        if (!(model instanceof BusinessQueryProviderInterface) || element == null)
            return;
        try {
            // A measure is never filtered; the command returns without touching the query.
            if (element.getType() == TupleElementType.MEASURE)
                return;
            DataItem item = getDataItem();
            if (item == null)
                return;
            // The step comes from newFilter, which subclasses override. It is added before the
            // refresh so the refreshed query carries it.
            item.addStep(newFilter(element.getName()));
            refresh(getBusinessQuery(), getClass() == IsolateMemberCommand.class ? "isolateMember" : "removeMember");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a member of a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface
            && getTupleElement(filter) != null;
    }

    /** Enabled on a member that is not a measure and whose data item is found. */
    public int getCommandStatus(ActionSupportFilter filter) {
        TupleElementInterface element = getTupleElement(filter);
        try {
            // Any exception while checking the member or its item leaves the command disabled.
            if (element != null && element.getType() != TupleElementType.MEASURE && findDataItem(filter) != null)
                return BaseAction.ENABLED;
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
