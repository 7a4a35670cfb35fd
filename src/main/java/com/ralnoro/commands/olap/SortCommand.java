package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryActionType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.StructureOfDataItem;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts an OLAP table or graph from a member (tuple element) that was clicked.
 * <p>
 * The sort category says what is sorted: {@link #CELL_VALUE} (100) sorts the members of the other
 * axis by the values under the clicked measure's header (the measure at the members before it in
 * its tuple, which with the measure become the sort criteria of that axis);
 * {@link #LEVEL_LABEL} (200) sorts the members of the clicked member's level by their labels.
 * The sort type says how: {@link #ASCENDING_ACROSS_HIERARCHIES} (0) and
 * {@link #DESCENDING_ACROSS_HIERARCHIES} (1) break the hierarchy, {@link #ASCENDING} (2) and
 * {@link #DESCENDING} (3) keep children under their parents, {@link #CLEAR} (10) takes the sort
 * away.
 */
public class SortCommand extends BaseTupleElementCommand {

    /**
     * CLEAR sits apart from 0–3; toDirection throws for any value outside these five.
     */
    public static final int ASCENDING_ACROSS_HIERARCHIES = 0;
    public static final int DESCENDING_ACROSS_HIERARCHIES = 1;
    public static final int ASCENDING = 2;
    public static final int DESCENDING = 3;
    public static final int CLEAR = 10;

    /**
     * Only LEVEL_LABEL is tested for, so any other category value is handled as a cell-value sort.
     */
    public static final int CELL_VALUE = 100;
    public static final int LEVEL_LABEL = 200;

    private int sortType = ASCENDING;
    private int sortCategory = CELL_VALUE;

    public SortCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public SortCommand(String name, boolean swing) {
        super(name, swing);
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getSortCategory() {
        return sortCategory;
    }

    public void setSortCategory(int sortCategory) {
        this.sortCategory = sortCategory;
    }

    /**
     * @return the direction a data item takes for a sort type
     * @throws IllegalArgumentException for an unknown sort type
     */
    static DataItemActionType toDirection(int sortType, boolean labels) {
        switch (sortType) {
        case ASCENDING_ACROSS_HIERARCHIES:
            return DataItemActionType.SORT_ASCENDING;
        case DESCENDING_ACROSS_HIERARCHIES:
            return DataItemActionType.SORT_DESCENDING;
        case ASCENDING:
            // A label sort maps ASCENDING and DESCENDING to the plain directions, the same as the
            // across-hierarchies types. Only a cell-value sort uses the hierarchical directions.
            return labels ? DataItemActionType.SORT_ASCENDING : DataItemActionType.SORT_HIERARCHICAL_ASCENDING;
        case DESCENDING:
            return labels ? DataItemActionType.SORT_DESCENDING : DataItemActionType.SORT_HIERARCHICAL_DESCENDING;
        case CLEAR:
            return DataItemActionType.SORT_NONE;
        default:
            throw new IllegalArgumentException("Unknown sort type " + sortType);
        }
    }

    /** @return the role of the axis whose members a value on the axis of the element sorts */
    static Role sortedRole(TupleElementInterface element) throws OLAPException {
        // A header on axis 0 sorts the rows; a header on any other axis sorts the columns.
        return element.getTuple().getAxis().getAxisNumber() == 0 ? Role.ROW : Role.COLUMN;
    }

    /**
     * @return the sort criteria of a sort by the values under a measure's header: the measure's
     *         item, then the names of the members before it in the header's tuple (the column or
     *         row whose values sort, e.g. Q1's)
     */
    static List criteria(DataItem item, TupleElementInterface element) throws OLAPException {
        List criteria = new ArrayList();
        criteria.add(item);
        // Only the elements before the measure are added. Example: tuple (Q1, Sales) with Sales at
        // index 1 gives [Sales's item, Q1's name]; a measure at index 0 gives just its item.
        TupleElementInterface[] before = element.getTuple().getElements(0, element.getTupleElementIndex());
        for (int i = 0; i < before.length; i++)
            criteria.add(before[i].getName());
        return criteria;
    }

    /**
     * Sets the sort on the query and refreshes it. Nothing is done without a business query model,
     * a member (for a sort by labels, its level will do) and its data item (a measure for a sort by
     * cell values); a failure is printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        TupleElementInterface element = getTupleElement();
        boolean labels = sortCategory == LEVEL_LABEL;
        // The && binds first, so a missing member is allowed only for a label sort that has a
        // unique level name, i.e. a click on a level title.
        if (!(model instanceof BusinessQueryProviderInterface) || element == null && !(labels && getUniqueLevelName() != null))
            return;
        try {
            BusinessQuery query = getBusinessQuery();
            DataItem item = getDataItem();
            // A label sort takes any item; a cell-value sort needs a measure.
            if (item == null || !labels && item.getStructure() != StructureOfDataItem.STRUCTURE_MEASURE)
                return;
            // Computed before the query is touched, so an unknown sort type throws and is printed
            // without changing anything.
            DataItemActionType direction = toDirection(sortType, labels);
            if (!labels) {
                // The element is non-null here, because the check above lets a missing member
                // through only for a label sort.
                Role role = sortedRole(element);
                // CLEAR empties that axis's criteria and turns its sort off, instead of setting
                // new criteria.
                query.setSortCriteria(sortType == CLEAR ? new ArrayList(1) : criteria(item, element), role);
                query.setSortDirection(sortType == CLEAR ? BusinessQueryActionType.SORT_NONE
                    : BusinessQueryActionType.SORT_CRITERIA, role);
            }
            // A label sort sets only the item's direction and leaves the query's sort criteria
            // untouched.
            item.setSortDirection(direction);
            refresh(query, "sort");
            // Added after the refresh, so they are recorded only when the refresh does not throw.
            eventInfo.put("sortType", new Integer(sortType));
            eventInfo.put("sortCategory", new Integer(sortCategory));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a member of a business query model, and a sort by labels on a level's title too. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface
            && (getTupleElement(filter) != null
                || sortCategory == LEVEL_LABEL && getFilterAttribute(filter, "uniqueLevelName", getUniqueLevelName()) != null);
    }

    /**
     * Enabled when the member's data item (a measure for a sort by cell values) takes the sort and
     * is not sorted so already (by cell values: under this header); a clear is enabled only on a
     * sorted item.
     */
    public int getCommandStatus(ActionSupportFilter filter) {
        try {
            DataItem item = findDataItem(filter);
            if (item != null && (sortCategory == LEVEL_LABEL || item.getStructure() == StructureOfDataItem.STRUCTURE_MEASURE)) {
                DataItemActionType direction = toDirection(sortType, sortCategory == LEVEL_LABEL);
                DataItemActionType current = item.getSortDirection();
                TupleElementInterface element = getTupleElement(filter);
                // A cell-value sort also compares the criteria with those the query holds for that
                // axis. The same direction under a different header therefore still counts as
                // unsorted and stays enabled.
                boolean sorted = current == direction && (sortCategory == LEVEL_LABEL || element == null
                    || criteria(item, element).equals(((BusinessQueryProviderInterface) getFilterAttribute(filter, "model", model))
                        .getBusinessQuery().getSortCriteria(sortedRole(element))));
                // CLEAR needs an item that has any direction other than SORT_NONE, with null
                // counting as unsorted. Every other type needs an item not already sorted this way
                // that supports the direction.
                if (sortType == CLEAR ? current != null && current != DataItemActionType.SORT_NONE
                    : !sorted && item.isActionSupported(direction))
                    return BaseAction.ENABLED;
            }
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
