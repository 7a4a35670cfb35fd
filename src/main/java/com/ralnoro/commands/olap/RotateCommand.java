package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;

import java.util.List;

/**
 * Rotates an OLAP table or graph: the data items on the rows go to the columns and those on the
 * columns to the rows, each keeping its order, and the query is refreshed.
 */
public class RotateCommand extends BaseOLAPCommand {

    public RotateCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public RotateCommand(String name, boolean swing) {
        super(name, swing);
    }

    /**
     * Swaps the row and column items. Nothing is done without a business query model or items on
     * either axis; a failure is printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        if (!(model instanceof BusinessQueryProviderInterface))
            return;
        try {
            BusinessQuery query = ((BusinessQueryProviderInterface) model).getBusinessQuery();
            // Both lists are taken before the first loop changes any role. Fetching the columns
            // after that loop would also catch the rows just moved and send them back.
            List rows = query.getResultItems(Role.ROW);
            List columns = query.getResultItems(Role.COLUMN);
            // A query with nothing on either axis is not refreshed, and contentsChanged stays
            // false.
            if (rows.isEmpty() && columns.isEmpty())
                return;
            for (int i = 0; i < rows.size(); i++)
                query.setResultItemRole((DataItem) rows.get(i), Role.COLUMN);
            for (int i = 0; i < columns.size(); i++)
                query.setResultItemRole((DataItem) columns.get(i), Role.ROW);
            ((BusinessQueryProviderInterface) model).refreshBusinessQuery(query);
            // Set only after the refresh returns, so a failed refresh still reports no change.
            contentsChanged = true;
            // Cleared so that keys from an earlier run do not travel with this event.
            eventInfo.clear();
            eventInfo.put("action", "rotate");
            setEventSource(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        Object m = filter.getAttribute("model", model);
        return m instanceof BusinessQueryProviderInterface;
    }

    /** Enabled when the query has items on the rows or the columns. */
    public int getCommandStatus(ActionSupportFilter filter) {
        try {
            Object m = filter.getAttribute("model", model);
            if (m instanceof BusinessQueryProviderInterface) {
                BusinessQuery query = ((BusinessQueryProviderInterface) m).getBusinessQuery();
                // Matches execute's early return: items on either axis are enough.
                if (!query.getResultItems(Role.ROW).isEmpty() || !query.getResultItems(Role.COLUMN).isEmpty())
                    return BaseAction.ENABLED;
            }
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
