package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts another data item of the business model in the place of one the table shows: the item
 * ("dataItem", or the one the member or level title shows) is replaced among the query's result
 * items by the item whose result set id is "incomingDataItemId", which takes its role, and the
 * query is refreshed.
 */
public class SwapDataItemCommand extends BaseTupleElementCommand {

    private DataItem dataItem;
    private String incomingDataItemId;

    public SwapDataItemCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public SwapDataItemCommand(String name, boolean swing) {
        super(name, swing);
    }

    public void setDataItem(DataItem dataItem) {
        this.dataItem = dataItem;
    }

    /** @return the item set, or else the one the member or level shows */
    public DataItem getDataItem() {
        // A set item stays in use for every later run until setDataItem(null) is called.
        return dataItem != null ? dataItem : super.getDataItem();
    }

    public String getIncomingDataItemId() {
        return incomingDataItemId;
    }

    public void setIncomingDataItemId(String incomingDataItemId) {
        this.incomingDataItemId = incomingDataItemId;
    }

    /** @return the data item of the query's business model with the result set id, or null */
    static DataItem findItem(BusinessQuery query, String resultSetID) {
        BusinessModel businessModel = query.getBusinessModel();
        if (businessModel == null || resultSetID == null)
            return null;
        // Searches all data items of the business model, not just the result items. The first
        // match wins, and a null list gives null.
        List items = businessModel.getObjects(true, DataItem.class);
        for (int i = 0; items != null && i < items.size(); i++) {
            DataItem item = (DataItem) items.get(i);
            if (resultSetID.equals(item.getResultSetID()))
                return item;
        }
        return null;
    }

    /**
     * Swaps the items. Nothing is done without a business query model, a result item to replace
     * and a different incoming item; a failure is printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        if (!(model instanceof BusinessQueryProviderInterface))
            return;
        try {
            BusinessQuery query = getBusinessQuery();
            DataItem outgoing = getDataItem();
            DataItem incoming = findItem(query, incomingDataItemId);
            List items = new ArrayList(query.getResultItems());
            // A null or non-result outgoing item gives -1, so nothing is done.
            int index = items.indexOf(outgoing);
            // An incoming item that is already a result item is refused, so no item ends up twice
            // in the list.
            if (incoming == null || index < 0 || items.contains(incoming))
                return;
            // Read before the replacement, because afterwards the outgoing item is no longer a
            // result item.
            Role role = query.getResultItemRole(outgoing);
            items.set(index, incoming);
            query.setResultItems(items);
            // The role is set only when it is neither null nor ROW. A row item's replacement keeps
            // whatever role it has after setResultItems.
            if (role != null && !Role.ROW.equals(role))
                query.setResultItemRole(incoming, role);
            refresh(query, "swapDataItem");
            eventInfo.put("incomingDataItemId", incomingDataItemId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface;
    }

    /** Enabled when an incoming item is named. */
    public int getCommandStatus(ActionSupportFilter filter) {
        // Only the id is checked. Whether that item exists, or whether the outgoing item is a
        // result item, is left to execute, which may still do nothing.
        return getFilterAttribute(filter, "incomingDataItemId", incomingDataItemId) != null
            ? BaseAction.ENABLED : BaseAction.DISABLED;
    }
}
