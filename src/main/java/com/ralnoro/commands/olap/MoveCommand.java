package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;

/**
 * Moves the data item a member or level title shows to the other axis: from the rows to the
 * columns or from the columns to the rows (it goes last there), and refreshes the query.
 */
public class MoveCommand extends BaseTupleElementCommand {

    public MoveCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public MoveCommand(String name, boolean swing) {
        super(name, swing);
    }

    /** @return the role across from the item's, or null when the item is on neither axis */
    static Role otherAxis(BusinessQuery query, DataItem item) throws Exception {
        Role role = query.getResultItemRole(item);
        // Only ROW and COLUMN have an opposite. Any other role, or null, gives null, which execute
        // and getCommandStatus both treat as nothing to move.
        return Role.ROW.equals(role) ? Role.COLUMN : Role.COLUMN.equals(role) ? Role.ROW : null;
    }

    /**
     * Moves the item. Nothing is done without a business query model or an item on the rows or
     * columns; a failure is printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        if (!(model instanceof BusinessQueryProviderInterface))
            return;
        try {
            BusinessQuery query = getBusinessQuery();
            DataItem item = getDataItem();
            // A missing item gives no target, so the query is left alone.
            Role target = item == null ? null : otherAxis(query, item);
            if (target == null)
                return;
            query.setResultItemRole(item, target);
            refresh(query, "move");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface;
    }

    /** Enabled when the item is on the rows or the columns. */
    public int getCommandStatus(ActionSupportFilter filter) {
        try {
            DataItem item = findDataItem(filter);
            Object m = getFilterAttribute(filter, "model", model);
            // The cast assumes the filter's model is a business query provider. Any other model,
            // or null, throws, and the catch turns that into DISABLED.
            if (item != null && otherAxis(((BusinessQueryProviderInterface) m).getBusinessQuery(), item) != null)
                return BaseAction.ENABLED;
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
