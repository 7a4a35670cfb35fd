package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;

import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * A query: the data items it returns (its result items, each in a role), the filters it applies,
 * how it sorts and totals, and its properties. A query can read the results of a parent query;
 * its effective filters and sort are then its own after its parents'. Listeners hear of every
 * change with a property change event whose source is the query.
 */
public interface BusinessQuery {

    /** Names of the properties of the change events. */
    String PROPERTY_RESULT_ITEMS = "resultItems";
    /**
     * Each of these values is the property name of a change event. Listeners match on the string,
     * so the values must not change.
     */
    String PROPERTY_FILTERS = "filters";
    String PROPERTY_SORT = "sort";
    String PROPERTY_TOTALS = "totals";
    String PROPERTY_STEPS = "steps";
    String PROPERTY_QUERY_PROPERTIES = "queryProperties";

    /** The total type of an axis without totals. */
    String TOTAL_NONE = "TOTAL_NONE";
    /** The total type of an axis with a grand total only. */
    String TOTAL_GRAND = "TOTAL_GRAND";
    /** The total type of an axis with subtotals and a grand total. */
    String TOTAL_SUBTOTALS = "TOTAL_SUBTOTALS";

    String getID();

    /** @return the model the query's items belong to */
    BusinessModel getBusinessModel();

    /** @return the kind of data the query reads */
    StructureOfData getInputStructure();

    /** @return the query this one reads the results of, or null */
    BusinessQuery getParentQuery();

    /** @return the queries reading this one's results */
    List getChildren();

    /** @return the {@link DataItem}s returned, in order */
    List getResultItems();

    /** @return the result items in a role, in order */
    List getResultItems(Role role) throws MetadataException;

    /** @return the role of a result item, or null when the item is not one */
    Role getResultItemRole(DataItem item) throws MetadataException;

    /** Places a result item in a role (a new result item goes last). */
    void setResultItemRole(DataItem item, Role role) throws MetadataException;

    void addResultItem(DataItem item, Role role) throws MetadataException;

    /**
     * Every item in the list goes into the one role given.
     */
    void addResultItems(List items, Role role) throws MetadataException;

    /** Replaces the result items, keeping the roles of items that stay and giving new ones ROW. */
    void setResultItems(List items) throws MetadataException;

    void removeResultItem(DataItem item) throws MetadataException;

    void removeResultItems(List items) throws MetadataException;

    /** @return the result items with their roles, as {@link SelectedItem}s */
    List getSelectedItems();

    /** @return the {@link SelectedItem}s of the result items in a role */
    List getSelectedItems(Role role) throws MetadataException;

    /** Replaces the result items by the items of the {@link SelectedItem}s, in their roles. */
    void setSelectedItems(List selectedItems) throws MetadataException;

    /** @return the {@link FilterItem}s the query applies */
    List getFilters();

    /**
     * These are this query's own filters only; getEffectiveFilters puts the parents' filters in
     * front of them.
     */
    void setFilters(List filters) throws MetadataException;

    /** @return the filters of the parent queries, then this query's */
    List getEffectiveFilters();

    /** @return the result items that sort the rows, the first sorting first */
    List getSortOrderPrecedence();

    /**
     * This replaces only this query's order. getEffectiveSortOrderPrecedence turns to a parent
     * only when this query has none.
     */
    void setSortOrderPrecedence(List items) throws MetadataException;

    /** @return the sort order of this query, or of its nearest parent that has one */
    List getEffectiveSortOrderPrecedence();

    /** Goes back to sorting by the result items in order. */
    void resetSortOrderPrecedence();

    /**
     * @return the data items (measures) sorting the members of an OLAP axis, a measure followed by
     *         the names of the members of the header (tuple) whose values sort
     */
    List getSortCriteria(Role role);

    /**
     * The list takes the form getSortCriteria returns: a measure, then the names of the header
     * members whose values sort.
     */
    void setSortCriteria(List items, Role role) throws MetadataException;

    /** @return one of BusinessQueryActionType's SORT_ constants, for an axis */
    BusinessQueryActionType getSortDirection(Role role);

    /**
     * This takes one of the SORT_ constants, the same values getSortDirection returns.
     */
    void setSortDirection(BusinessQueryActionType direction, Role role) throws MetadataException;

    /** @return the steps (ranks, filters) applied to an axis, in order */
    List getSteps(Role role);

    /**
     * This replaces all the steps of the axis. List order is the order in which the steps are
     * applied.
     */
    void setSteps(List steps, Role role) throws MetadataException;

    /** Removes a step of an axis. */
    void removeStep(int index, Role role) throws MetadataException;

    /** @return one of the TOTAL_ types, for an axis */
    String getTotalType(Role role);

    /**
     * This takes one of the TOTAL_ strings, the same values getTotalType returns.
     */
    void setTotalType(String totalType, Role role) throws MetadataException;

    BusinessQueryTotalModeType getTotalMode();

    /**
     * Unlike resetTotalMode, this declares no MetadataException.
     */
    void setTotalMode(BusinessQueryTotalModeType mode);

    /**
     * Goes back to the mode of the parent query (VISUAL_VALUES without one).
     *
     * @throws MetadataException if the query can't take the mode
     */
    void resetTotalMode() throws MetadataException;

    BusinessQueryTotalLocationType getTotalLocation();

    void setTotalLocation(BusinessQueryTotalLocationType location);

    /**
     * A property never set gives the default value of its BusinessQueryProperty.
     */
    boolean getQueryProperty(BusinessQueryProperty property);

    /**
     * Unlike setTotalMode and setTotalLocation, this can fail with MetadataException.
     */
    void setQueryProperty(BusinessQueryProperty property, boolean value) throws MetadataException;

    /** @return whether the query supports an action */
    boolean isActionSupported(BusinessQueryActionType action);

    /** @return whether repeated axis values are returned once (OLAP results) */
    boolean isAxisValuesCoalesced();

    /** @return whether the query can run: {@link #getReasonsNotValid()} is empty */
    boolean isValid();

    /** @return the {@link Reason}s the query cannot run, empty when it can */
    List getReasonsNotValid();

    /**
     * Each event's source is this query, so one listener can serve several queries and tell them
     * apart.
     */
    void addListener(PropertyChangeListener listener);

    void removeListener(PropertyChangeListener listener);
}
