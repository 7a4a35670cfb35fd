package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.Role;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves the data item a member (tuple element) shows one place along its axis: {@link #MOVE_IN}
 * (0) one place later (right on the rows, down on the columns), {@link #MOVE_OUT} (1) one place
 * earlier. The item changes places with its neighbour in the same role among the query's result
 * items, and the query is refreshed.
 */
public class ShiftCommand extends BaseTupleElementCommand {

    /**
     * MOVE_IN adds one to the item's index and MOVE_OUT subtracts one. Any other value of moveType
     * acts as MOVE_IN.
     */
    public static final int MOVE_IN = 0;
    public static final int MOVE_OUT = 1;

    private int moveType = MOVE_IN;

    public ShiftCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public ShiftCommand(String name, boolean swing) {
        super(name, swing);
    }

    public int getMoveType() {
        return moveType;
    }

    public void setMoveType(int moveType) {
        this.moveType = moveType;
    }

    /**
     * @return the item the given item changes places with, or null when it is at the end the move
     *         goes to (or not a result item)
     */
    static DataItem findNeighbour(BusinessQuery query, DataItem item, int moveType) throws Exception {
        Role role = query.getResultItemRole(item);
        // An item with no role has no neighbour, so the command does nothing for it.
        if (role == null)
            return null;
        List items = query.getResultItems(role);
        // Example: role items [A, B, C] with B at 1; MOVE_IN gives 2 (C) and MOVE_OUT gives 0 (A).
        int index = items.indexOf(item) + (moveType == MOVE_OUT ? -1 : 1);
        // Past either end gives null, e.g. C with MOVE_IN gives 3, which equals the size.
        return index >= 0 && index < items.size() ? (DataItem) items.get(index) : null;
    }

    /**
     * Swaps the item with its neighbour. Nothing is done without a business query model, the
     * member's data item or a neighbour; a failure is printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        if (!(model instanceof BusinessQueryProviderInterface))
            return;
        try {
            BusinessQuery query = getBusinessQuery();
            DataItem item = getDataItem();
            DataItem neighbour = item == null ? null : findNeighbour(query, item, moveType);
            if (neighbour == null)
                return;
            // The swap is made in the full result item list, not the per-role one, so items of
            // other roles keep their places. Example: [R1, C1, R2] with rows [R1, R2]; shifting R1
            // in gives [R2, C1, R1]. The list is copied and the change goes through
            // setResultItems.
            List items = new ArrayList(query.getResultItems());
            int a = items.indexOf(item);
            int b = items.indexOf(neighbour);
            items.set(a, neighbour);
            items.set(b, item);
            query.setResultItems(items);
            refresh(query, "shift");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a member of a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface
            && getTupleElement(filter) != null;
    }

    /** Enabled when the member's data item has a neighbour on the side it moves to. */
    public int getCommandStatus(ActionSupportFilter filter) {
        try {
            DataItem item = findDataItem(filter);
            Object m = getFilterAttribute(filter, "model", model);
            // A model that is not a business query provider throws on the cast, and the catch
            // turns that into DISABLED.
            if (item != null && findNeighbour(((BusinessQueryProviderInterface) m).getBusinessQuery(), item, moveType) != null)
                return BaseAction.ENABLED;
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
