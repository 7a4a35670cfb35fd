/*
 * Keeps a query's state over a business model. It records which of its items are returned and in
 * what role, which filters apply, and how results sort, step and total. Each change is checked
 * against the selection's items and the structure read (OLAP or relational) before it is stored,
 * and property-change listeners are then told. A selection may read another selection instead of a
 * model: the parent pointer is followed for inherited filters, sort precedence and total mode, and
 * insertNewChild, removeChildAndCollapse and reparent rewire that chain. copy rebuilds the items
 * first and then remaps every stored list onto the copies, while prompt values are built lazily
 * from the filters active at the first request.
 */
package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.BusinessQueryActionType;
import com.ralnoro.iquery.metadata.business.BusinessQueryProperty;
import com.ralnoro.iquery.metadata.business.BusinessQueryTotalLocationType;
import com.ralnoro.iquery.metadata.business.BusinessQueryTotalModeType;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.Governing;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.iquery.metadata.business.Prompt;
import com.ralnoro.iquery.metadata.business.Reason;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.RootDataItem;
import com.ralnoro.iquery.metadata.business.SelectedItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.PromptValuesInterface;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Element;

/**
 * A data selection: a query over the model it reads, holding its own items (references to the
 * read model's items, calculations, filters) and what it selects among them.
 */
public class DataSelectionImpl extends BusinessModelImpl implements DataSelection {

    private static final long serialVersionUID = 1L;

    /**
     * Shared by all selections and only touched under the class lock, so each new selection gets a
     * distinct default id such as DS1, DS2, in the order the selections are built.
     */
    private static int _queryCount;

    private String _id;
    /** whether repeated axis values are returned once; null for the default of the data read */
    private Boolean _axisValuesCoalesced;
    /**
     * Null when the selection reads a model directly; otherwise it is the selection whose results
     * this one reads, kept in step with the tree parent by reparent.
     */
    private DataSelection _parentDataSelection;
    /**
     * Result items in result order, each a SelectedItem pairing a data item with its role and
     * format; entries are found by the item's identity.
     */
    private final List _selected = new ArrayList();
    /**
     * The active filters, a subset of the selection's filter items; setFilters replaces the list
     * whole, and callers only ever get copies.
     */
    private List _filters = new ArrayList();
    /**
     * An explicit sort precedence of result items. Null means it is derived from the items' own
     * sort directions or inherited from the parent, which is not the same as an empty list,
     * meaning no sorting.
     */
    private List _sortOrderPrecedence;
    /**
     * Keyed by role; each value is the list given to setSortCriteria, and itemRemoved treats its
     * first entry as the measure the rest depend on.
     */
    private final Map _sortCriteria = new HashMap();
    /** The values of the filters' prompts; made on first use, not written with the selection. */
    private transient PromptValuesInterface _promptValues;
    /**
     * Keyed by role; a missing role reads as SORT_NONE.
     */
    private final Map _sortDirections = new HashMap();
    /**
     * Keyed by role; each value is a list of steps, changed in place by removeStep.
     */
    private final Map _steps = new HashMap();
    /**
     * Keyed by role; values are TOTAL_NONE, TOTAL_GRAND or TOTAL_SUBTOTALS, and a missing role
     * reads as TOTAL_NONE.
     */
    private final Map _totalTypes = new HashMap();
    /**
     * Null means the mode is inherited from the parent selection, or is VISUAL_VALUES at the top
     * of the chain.
     */
    private BusinessQueryTotalModeType _totalMode;
    /**
     * Null reads as TOTAL_ROW_BOTTOM_COLUMN_RIGHT; unlike the mode, the location is never
     * inherited.
     */
    private BusinessQueryTotalLocationType _totalLocation;
    /**
     * A Boolean per BusinessQueryProperty; a missing key reads as the property's own default.
     */
    private final Map _properties = new HashMap();
    /**
     * Events name this selection as their source.
     */
    private final PropertyChangeSupport _listeners = new PropertyChangeSupport(this);

    /**
     * @param model the model the selection reads
     */
    public DataSelectionImpl(BusinessModel model) {
        super(model, "DataSelection");
        // The increment and the read must happen together under the class lock, because instances
        // built on different threads share the static counter.
        synchronized (DataSelectionImpl.class) {
            _id = "DS" + (++_queryCount);
        }
    }

    /** For a selection reading the results of another. */
    protected DataSelectionImpl(DataSelection parent, boolean lookThrough) {
        // The parent is passed as the model read, so the new selection is built over the parent
        // and takes the next default id.
        this(parent);
        // Stored apart from the model so that the inheriting getters and getEffectiveFilters can
        // walk up the chain.
        _parentDataSelection = parent;
    }

    public String getID() {
        return _id;
    }

    /**
     * @throws MetadataException if the id is blank, or another selection of the same family (a
     *         parent or a child) has it
     */
    public void setID(String id) throws MetadataException {
        // A null, empty or whitespace-only id is refused before any lookup.
        if (id == null || id.trim().length() == 0) {
            throw new MetadataException("A data selection needs an id.");
        }
        // Walks every ancestor up to the top, but below this selection only direct children are
        // checked; grandchildren are not.
        for (BusinessQuery q = getParentQuery(); q != null; q = q.getParentQuery()) {
            if (id.equals(q.getID())) {
                throw new MetadataException("The id " + id + " is taken by a parent data selection.");
            }
        }
        for (Object child : getChildren()) {
            if (child instanceof BusinessQuery && id.equals(((BusinessQuery) child).getID())) {
                throw new MetadataException("The id " + id + " is taken by a child data selection.");
            }
        }
        // Reached only when no clash was found, so a failed call leaves the old id in place.
        _id = id;
    }

    public BusinessModel getBusinessModel() {
        // The selection is itself the model its items belong to, and contains compares
        // item.getBusinessModel() against exactly this object.
        return this;
    }

    public StructureOfData getInputStructure() {
        return getStructure();
    }

    public DataSelection getParentDataSelection() {
        return _parentDataSelection;
    }

    public BusinessQuery getParentQuery() {
        return _parentDataSelection;
    }

    // ---------------------------------------------------------------- result items

    private SelectedItem findSelected(DataItem item) {
        // A linear scan by identity (==), not equals, so two equal but distinct items count as
        // different; it returns the first match or null.
        for (int i = 0; i < _selected.size(); i++) {
            SelectedItem s = (SelectedItem) _selected.get(i);
            if (s.getItem() == item) {
                return s;
            }
        }
        return null;
    }

    public List getResultItems() {
        // A fresh list in result order; changing it does not touch the selection.
        List items = new ArrayList(_selected.size());
        for (int i = 0; i < _selected.size(); i++) {
            items.add(((SelectedItem) _selected.get(i)).getItem());
        }
        return items;
    }

    public List getResultItems(Role role) {
        List items = new ArrayList();
        for (int i = 0; i < _selected.size(); i++) {
            SelectedItem s = (SelectedItem) _selected.get(i);
            // Roles are compared by identity, so a null role matches only entries stored with a
            // null role.
            if (s.getRole() == role) {
                items.add(s.getItem());
            }
        }
        return items;
    }

    public Role getResultItemRole(DataItem item) {
        SelectedItem s = findSelected(item);
        // Null both when the item is not a result item and when its entry has a null role.
        return s == null ? null : s.getRole();
    }

    /**
     * @throws MetadataException if the item is not one of the selection's or of the model read
     */
    private void checkItem(DataItem item) throws MetadataException {
        // A null item is refused here, and the lookup in getObjects(true, ...) is by identity
        // through containsIdentical.
        if (item == null || !com.ralnoro.iquery.metadata.impl.Utils.containsIdentical(getObjects(true, DataItem.class), item)) {
            throw new MetadataException("The data item " + (item == null ? null : item.getLabel())
                + " is not an item of the selection " + getLabel() + ".");
        }
    }

    private void checkSupported(BusinessQueryActionType action) throws MetadataException {
        // isActionSupported depends on whether the structure read is OLAP, so the same call can
        // pass on one selection and fail on another.
        if (!isActionSupported(action)) {
            throw new MetadataException("The query " + getLabel() + " does not support " + action + ".");
        }
    }

    public void setResultItemRole(DataItem item, Role role) throws MetadataException {
        // Checked first, so an unknown item throws before the list changes.
        checkItem(item);
        SelectedItem s = findSelected(item);
        // A new item goes to the end; an existing one keeps its place and only its role changes.
        if (s == null) {
            _selected.add(new SelectedItem(item, role));
        } else {
            s.setRole(role);
        }
        fire(PROPERTY_RESULT_ITEMS);
    }

    public void addResultItem(DataItem item, Role role) throws MetadataException {
        // A null role becomes ROW here, whereas setResultItemRole stores null as given.
        setResultItemRole(item, role == null ? Role.ROW : role);
    }

    public void addResultItems(List items, Role role) throws MetadataException {
        // Every item is checked before any is added, so one bad item leaves the selection
        // unchanged. Example: for [a, x] with x unknown, the call throws on x and a is not added
        // either.
        for (int i = 0; i < items.size(); i++) {
            checkItem((DataItem) items.get(i));
        }
        for (int i = 0; i < items.size(); i++) {
            // An item given twice ends with a single entry: the first occurrence adds it and the
            // second only sets its role again.
            SelectedItem s = findSelected((DataItem) items.get(i));
            if (s == null) {
                _selected.add(new SelectedItem((DataItem) items.get(i), role == null ? Role.ROW : role));
            } else {
                s.setRole(role == null ? Role.ROW : role);
            }
        }
        // Fires once for the whole batch, even when nothing changed.
        fire(PROPERTY_RESULT_ITEMS);
    }

    public void setResultItems(List items) throws MetadataException {
        // Validated before any change, as in addResultItems.
        for (int i = 0; i < items.size(); i++) {
            checkItem((DataItem) items.get(i));
        }
        // The given order becomes the result order. Items already selected keep their SelectedItem
        // (role and format), new ones start as ROW, and items left out are dropped. Example:
        // selected [a:COLUMN, b:ROW] with [c, a] given becomes [c:ROW, a:COLUMN].
        List kept = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            SelectedItem s = findSelected((DataItem) items.get(i));
            kept.add(s != null ? s : new SelectedItem((DataItem) items.get(i), Role.ROW));
        }
        _selected.clear();
        _selected.addAll(kept);
        // Must run after _selected is replaced, since it keeps only the precedence entries still
        // found there.
        dropGoneSortItems();
        fire(PROPERTY_RESULT_ITEMS);
    }

    public void removeResultItem(DataItem item) {
        SelectedItem s = findSelected(item);
        // Nothing fires when the item was not a result item.
        if (s != null) {
            _selected.remove(s);
            dropGoneSortItems();
            fire(PROPERTY_RESULT_ITEMS);
        }
    }

    public void removeResultItems(List items) {
        // Items that are not selected are skipped; unlike removeResultItem, this method fires even
        // when nothing was removed.
        for (int i = 0; i < items.size(); i++) {
            SelectedItem s = findSelected((DataItem) items.get(i));
            if (s != null) {
                _selected.remove(s);
            }
        }
        dropGoneSortItems();
        fire(PROPERTY_RESULT_ITEMS);
    }

    /** Sorting by an item that is no longer a result item stops. */
    private void dropGoneSortItems() {
        // A derived precedence (null) needs no pruning, because it is rebuilt from _selected on
        // every read; for an explicit one, the kept items stay in their order.
        if (_sortOrderPrecedence != null) {
            List kept = new ArrayList();
            for (int i = 0; i < _sortOrderPrecedence.size(); i++) {
                if (findSelected((DataItem) _sortOrderPrecedence.get(i)) != null) {
                    kept.add(_sortOrderPrecedence.get(i));
                }
            }
            _sortOrderPrecedence = kept;
        }
    }

    public List getSelectedItems(Role role) {
        // Returns the SelectedItem entries themselves, not copies, so setting a role or format on
        // them changes this selection without firing an event.
        List selected = new ArrayList();
        for (int i = 0; i < _selected.size(); i++) {
            if (((SelectedItem) _selected.get(i)).getRole() == role) {
                selected.add(_selected.get(i));
            }
        }
        return selected;
    }

    public List getSelectedItems() {
        // An unmodifiable snapshot; later changes to the selection do not show in it.
        return Collections.unmodifiableList(new ArrayList(_selected));
    }

    public void setSelectedItems(List selectedItems) throws MetadataException {
        // Every entry's item is checked before the clear, so a failure keeps the old selection.
        for (int i = 0; i < selectedItems.size(); i++) {
            checkItem(((SelectedItem) selectedItems.get(i)).getItem());
        }
        _selected.clear();
        for (int i = 0; i < selectedItems.size(); i++) {
            SelectedItem s = (SelectedItem) selectedItems.get(i);
            // The given SelectedItem objects are stored as they are; a later entry for an item
            // already added is skipped, so the first one wins.
            if (findSelected(s.getItem()) == null) {
                _selected.add(s);
            }
        }
        dropGoneSortItems();
        fire(PROPERTY_RESULT_ITEMS);
    }

    // ---------------------------------------------------------------- filters

    public List getFilters() {
        // An unmodifiable snapshot, so callers must go through setFilters to change the active
        // filters.
        return Collections.unmodifiableList(new ArrayList(_filters));
    }

    public void setFilters(List filters) throws MetadataException {
        // Only filter items known to the selection can become active, matched by identity.
        List known = getObjects(true, FilterItem.class);
        for (int i = 0; filters != null && i < filters.size(); i++) {
            if (!com.ralnoro.iquery.metadata.impl.Utils.containsIdentical(known, filters.get(i))) {
                throw new MetadataException("The filter " + ((FilterItem) filters.get(i)).getLabel()
                    + " is not a filter of the selection " + getLabel() + ".");
            }
        }
        // Null clears the active filters, and the list is copied so that later changes by the
        // caller do not leak in.
        _filters = new ArrayList(filters == null ? Collections.EMPTY_LIST : filters);
        fire(PROPERTY_FILTERS);
    }

    public List getEffectiveFilters() {
        List all = new ArrayList();
        if (_parentDataSelection != null) {
            // Recurses up the chain, so the root's filters come first, then each descendant's,
            // ending with this selection's own.
            all.addAll(_parentDataSelection.getEffectiveFilters());
        }
        all.addAll(_filters);
        return all;
    }

    // ---------------------------------------------------------------- sorting

    public List getSortOrderPrecedence() {
        // An explicit order, even an empty one, wins over the derived one.
        if (_sortOrderPrecedence != null) {
            return Collections.unmodifiableList(new ArrayList(_sortOrderPrecedence));
        }
        // The derived order holds the result items whose own sort direction is not SORT_NONE, in
        // result order.
        List sorted = new ArrayList();
        for (int i = 0; i < _selected.size(); i++) {
            DataItem item = ((SelectedItem) _selected.get(i)).getItem();
            if (item.getSortDirection() != DataItemActionType.SORT_NONE) {
                sorted.add(item);
            }
        }
        return sorted;
    }

    public void setSortOrderPrecedence(List items) throws MetadataException {
        // Allowed only on relational structures; on OLAP this throws and setSortCriteria is used
        // instead.
        checkSupported(BusinessQueryActionType.SORT_ORDER_PRECEDENCE);
        for (int i = 0; items != null && i < items.size(); i++) {
            // Every entry must already be a result item, checked by identity via findSelected.
            if (findSelected((DataItem) items.get(i)) == null) {
                throw new MetadataException("Only result items sort: " + ((DataItem) items.get(i)).getLabel() + " is not one.");
            }
        }
        // Null is stored as an empty explicit list (no sorting), not as null;
        // resetSortOrderPrecedence is the way back to the derived order.
        _sortOrderPrecedence = new ArrayList(items == null ? Collections.EMPTY_LIST : items);
        fire(PROPERTY_SORT);
    }

    public List getEffectiveSortOrderPrecedence() {
        // Only an unset precedence inherits, and an explicit one, even if empty, stops the lookup.
        // Example: an unset child under a parent set to [a] gives [a], while a child set to []
        // gives [].
        if (_sortOrderPrecedence == null && _parentDataSelection != null) {
            return _parentDataSelection.getEffectiveSortOrderPrecedence();
        }
        return getSortOrderPrecedence();
    }

    public void resetSortOrderPrecedence() {
        _sortOrderPrecedence = null;
        fire(PROPERTY_SORT);
    }

    public List getSortCriteria(Role role) {
        // A role never set reads as an empty list; otherwise an unmodifiable copy is returned.
        List criteria = (List) _sortCriteria.get(role);
        return criteria == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(new ArrayList(criteria));
    }

    public void setSortCriteria(List items, Role role) throws MetadataException {
        // Allowed only on OLAP structures.
        checkSupported(BusinessQueryActionType.SORT_CRITERIA);
        for (int i = 0; items != null && i < items.size(); i++) {
            // after the measure, the names of the members of the header it sorts by
            if (!(items.get(i) instanceof String)) {
                // Only data items are checked against the selection; the strings are stored as
                // given.
                checkItem((DataItem) items.get(i));
            }
        }
        // Null stores an empty list for the role rather than removing it, and the list is stored
        // as a copy.
        _sortCriteria.put(role, new ArrayList(items == null ? Collections.EMPTY_LIST : items));
        fire(PROPERTY_SORT);
    }

    public BusinessQueryActionType getSortDirection(Role role) {
        BusinessQueryActionType direction = (BusinessQueryActionType) _sortDirections.get(role);
        return direction == null ? BusinessQueryActionType.SORT_NONE : direction;
    }

    public void setSortDirection(BusinessQueryActionType direction, Role role) throws MetadataException {
        // Any non-null direction passes, since isActionSupported gates only the three
        // structure-specific actions; a null direction throws.
        checkSupported(direction);
        _sortDirections.put(role, direction);
        // Turning sorting off for a role also drops that role's criteria, so they do not linger
        // for a later direction.
        if (direction == BusinessQueryActionType.SORT_NONE) {
            _sortCriteria.remove(role);
        }
        fire(PROPERTY_SORT);
    }

    // ---------------------------------------------------------------- steps and totals

    public List getSteps(Role role) {
        List steps = (List) _steps.get(role);
        // Returns a copy, so callers change the stored list only through removeStep or setSteps.
        return steps == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(new ArrayList(steps));
    }

    public void removeStep(int index, Role role) {
        List steps = (List) _steps.get(role);
        // An out-of-range index or an unset role is ignored silently, with no event.
        if (steps != null && index >= 0 && index < steps.size()) {
            steps.remove(index);
            fire(PROPERTY_STEPS);
        }
    }

    public void setSteps(List steps, Role role) throws MetadataException {
        // Every element is checked before the list is stored, so a failure keeps the old steps.
        for (int i = 0; steps != null && i < steps.size(); i++) {
            if (!(steps.get(i) instanceof com.ralnoro.iquery.metadata.business.step.StepInterface)) {
                throw new MetadataException("Not a step: " + steps.get(i));
            }
        }
        // Null stores an empty list for the role.
        _steps.put(role, new ArrayList(steps == null ? Collections.EMPTY_LIST : steps));
        fire(PROPERTY_STEPS);
    }

    public String getTotalType(Role role) {
        String type = (String) _totalTypes.get(role);
        return type == null ? TOTAL_NONE : type;
    }

    public void setTotalType(String totalType, Role role) throws MetadataException {
        // Only the three constants are accepted, compared with equals; null throws too.
        if (!TOTAL_NONE.equals(totalType) && !TOTAL_GRAND.equals(totalType) && !TOTAL_SUBTOTALS.equals(totalType)) {
            throw new MetadataException("Unknown total type " + totalType);
        }
        _totalTypes.put(role, totalType);
        fire(PROPERTY_TOTALS);
    }

    public BusinessQueryTotalModeType getTotalMode() {
        if (_totalMode != null) {
            return _totalMode;
        }
        // Inherits up the chain, and only the root falls back to VISUAL_VALUES.
        return _parentDataSelection != null ? _parentDataSelection.getTotalMode()
            : BusinessQueryTotalModeType.VISUAL_VALUES;
    }

    public void setTotalMode(BusinessQueryTotalModeType mode) {
        _totalMode = mode;
        fire(PROPERTY_TOTALS);
    }

    public void resetTotalMode() {
        // Makes the selection inherit the parent's mode again.
        _totalMode = null;
        fire(PROPERTY_TOTALS);
    }

    public BusinessQueryTotalLocationType getTotalLocation() {
        return _totalLocation == null ? BusinessQueryTotalLocationType.TOTAL_ROW_BOTTOM_COLUMN_RIGHT : _totalLocation;
    }

    public void setTotalLocation(BusinessQueryTotalLocationType location) {
        _totalLocation = location;
        fire(PROPERTY_TOTALS);
    }

    // ---------------------------------------------------------------- properties and checks

    public boolean getQueryProperty(BusinessQueryProperty property) {
        Boolean value = (Boolean) _properties.get(property);
        // An unset property reads as its own default, not as false.
        return value == null ? property.getDefaultValue() : value.booleanValue();
    }

    public void setQueryProperty(BusinessQueryProperty property, boolean value) throws MetadataException {
        // Only EXCLUDE_EMPTY_DATA is gated, and only OLAP structures allow it; other properties
        // are stored freely.
        if (property == BusinessQueryProperty.EXCLUDE_EMPTY_DATA) {
            checkSupported(BusinessQueryActionType.PROPERTY_EXCLUDE_EMPTY_DATA);
        }
        _properties.put(property, Boolean.valueOf(value));
        fire(PROPERTY_QUERY_PROPERTIES);
    }

    /**
     * Sort criteria, axis sort directions and the empty-data property are for OLAP queries; the
     * sort order precedence is for relational ones; the rest is for both.
     */
    public boolean isActionSupported(BusinessQueryActionType action) {
        // Example: on an OLAP structure, SORT_CRITERIA gives true and SORT_ORDER_PRECEDENCE gives
        // false, and on a relational one the reverse. Every other non-null action gives true, and
        // null gives false.
        boolean olap = getInputStructure().isOLAP();
        if (action == BusinessQueryActionType.SORT_CRITERIA || action == BusinessQueryActionType.PROPERTY_EXCLUDE_EMPTY_DATA) {
            return olap;
        } else if (action == BusinessQueryActionType.SORT_ORDER_PRECEDENCE) {
            return !olap;
        }
        return action != null;
    }

    /** @return whether set so, else whether the data read is OLAP */
    public boolean isAxisValuesCoalesced() {
        return _axisValuesCoalesced != null ? _axisValuesCoalesced.booleanValue() : getInputStructure().isOLAP();
    }

    public void setAxisValuesCoalesced(boolean coalesced) {
        // No event fires, and once set the value no longer follows the structure read.
        _axisValuesCoalesced = Boolean.valueOf(coalesced);
    }

    public boolean isValid() {
        return getReasonsNotValid().isEmpty();
    }

    public List getReasonsNotValid() {
        List reasons = new ArrayList();
        // All reasons are gathered rather than stopping at the first, so one call reports every
        // problem.
        if (_selected.isEmpty()) {
            reasons.add(new Reason(Reason.REASON_INVALID_QUERY, Reason.SUBREASON_NO_RESULT_ITEMS, this,
                "The query " + getLabel() + " has no result items."));
        }
        for (int i = 0; i < _selected.size(); i++) {
            DataItem item = ((SelectedItem) _selected.get(i)).getItem();
            if (!item.isUsableInQuery()) {
                reasons.add(new Reason(Reason.REASON_RESOURCE_NOT_FOUND, Reason.SUBREASON_DATA_ITEM_NOT_FOUND, item,
                    "The data item " + item.getLabel() + " refers to something that was not found."));
            }
        }
        // Only active filters are checked; filter items that are not active do not make the
        // selection invalid.
        for (int i = 0; i < _filters.size(); i++) {
            FilterItem filter = (FilterItem) _filters.get(i);
            if (!filter.isUsableInQuery()) {
                reasons.add(new Reason(Reason.REASON_RESOURCE_NOT_FOUND, Reason.SUBREASON_FILTER_NOT_FOUND, filter,
                    "The filter " + filter.getLabel() + " refers to something that was not found."));
            }
        }
        return reasons;
    }

    // ---------------------------------------------------------------- items of the selection

    public RootDataItem newDataItem() {
        // Made with this selection as its model but not added to it here; newGoverning, by
        // contrast, adds its item.
        return new DataItemImpl(this);
    }

    /**
     * Makes a data item reading a physical object, labelled from the object's label (or name).
     *
     * @param options USE_LABELS, INIT_CAP and REPLACE_UNDERSCORES ("1" on, "0" off) say how the
     *            label is made
     * @throws MetadataException if the object cannot be read as an expression
     */
    public DataItem newDataItem(PhysicalResource resource, Properties options) throws MetadataException {
        // The resource itself becomes the item's expression, so it must implement
        // ExpressionInterface; a null resource also ends up here and throws.
        if (!(resource instanceof ExpressionInterface)) {
            throw new MetadataException("The object " + (resource == null ? null : resource.getLabel())
                + " has no values to read.");
        }
        DataItemImpl item = new DataItemImpl(this);
        item.setExpression((ExpressionInterface) resource);
        item.setLabel(ItemLabels.makeLabel(resource, options));
        return item;
    }

    public FilterItem newFilterItem() {
        return new FilterItemImpl(this);
    }

    public Governing newGoverning() {
        // A selection has at most one governing: an existing one is returned instead of a second
        // being added.
        List existing = getObjects(false, Governing.class);
        if (!existing.isEmpty()) {
            return (Governing) existing.get(0);
        }
        GoverningImpl governing = new GoverningImpl(this);
        governing.setLabel("Governing");
        // The method declares no checked exception, so a refusal from addBusinessItem is rethrown
        // unchecked, carrying only its message.
        try {
            addBusinessItem(governing);
        } catch (MetadataException e) {
            throw new IllegalStateException(e.getMessage());
        }
        return governing;
    }

    public boolean contains(BusinessItem item) {
        // Both tests must hold: the item names this selection as its model, and it is in the list
        // from getObjects(false, ...), where List.contains compares with equals.
        return item != null && item.getBusinessModel() == this && getObjects(false, BusinessItem.class).contains(item);
    }

    /** An item removed from the selection stops being a result item, filter or sort. */
    protected void itemRemoved(BusinessItem item) {
        if (item instanceof DataItem) {
            // Goes through removeResultItem so that the explicit sort precedence is pruned and
            // listeners are told.
            removeResultItem((DataItem) item);
            // Iterates over a copy of the keys because each role's list is replaced during the
            // loop.
            for (Object role : new ArrayList(_sortCriteria.keySet())) {
                List criteria = new ArrayList((List) _sortCriteria.get(role));
                // the names of a header's members go with the measure they follow
                if (criteria.indexOf(item) == 0) {
                    criteria.clear();
                }
                criteria.remove(item);
                _sortCriteria.put(role, criteria);
            }
        } else if (item instanceof FilterItem && _filters.remove(item)) {
            fire(PROPERTY_FILTERS);
        }
    }

    // ---------------------------------------------------------------- copies and children

    public DataSelection copy() throws MetadataException {
        // A selection that reads another is copied as a look-through over the same parent;
        // otherwise the copy reads the same parent model. Because copyInto does not copy _id, the
        // copy gets a fresh default id from the constructor.
        DataSelectionImpl copy = _parentDataSelection != null
            ? new LookThroughDataSelectionImpl(_parentDataSelection) : new DataSelectionImpl(getParentBusinessModel());
        copyInto(copy);
        return copy;
    }

    /** Copies this selection's items and query settings into another selection. */
    protected void copyInto(DataSelectionImpl copy) throws MetadataException {
        copy.setLabel(getLabel());
        copy.setDescription(getDescription());
        copy.setSession(getSession(), getMetadataService());
        copy.setReferenceInfo(getReferenceInfo());
        Map copies = new HashMap();
        // Only this selection's own items are copied, and each copy is recorded against its
        // original so the lists below can point at the copies; items that copyItem cannot copy are
        // skipped.
        List own = getObjects(false, BusinessItem.class);
        for (int i = 0; i < own.size(); i++) {
            BusinessItem item = (BusinessItem) own.get(i);
            BusinessItem itemCopy = copyItem(item, copy);
            if (itemCopy != null) {
                copy.addBusinessItem(itemCopy);
                copies.put(item, itemCopy);
            }
        }
        // Result entries are rebuilt with the mapped item and the same role and format; an item
        // with no copy stays the original object.
        for (int i = 0; i < _selected.size(); i++) {
            SelectedItem s = (SelectedItem) _selected.get(i);
            SelectedItem sc = new SelectedItem((DataItem) mapped(copies, s.getItem()), s.getRole());
            sc.setFormatType(s.getFormatType());
            copy._selected.add(sc);
        }
        // Lists are remapped only after all items are copied, so every entry finds its copy; a
        // null precedence stays null so the copy keeps deriving it.
        copy._filters = mappedList(copies, _filters);
        copy._sortOrderPrecedence = _sortOrderPrecedence == null ? null : mappedList(copies, _sortOrderPrecedence);
        for (Object role : _sortCriteria.keySet()) {
            // Strings in the criteria are not keys of copies, so they pass through unchanged.
            copy._sortCriteria.put(role, mappedList(copies, (List) _sortCriteria.get(role)));
        }
        copy._sortDirections.putAll(_sortDirections);
        for (Object role : _steps.keySet()) {
            // Steps are copied as new lists holding the same step objects.
            copy._steps.put(role, new ArrayList((List) _steps.get(role)));
        }
        copy._totalTypes.putAll(_totalTypes);
        copy._totalMode = _totalMode;
        copy._totalLocation = _totalLocation;
        copy._axisValuesCoalesced = _axisValuesCoalesced;
        // Listeners and prompt values are not copied, and the parent pointer comes from the
        // constructor chosen in copy.
        copy._properties.putAll(_properties);
    }

    private static Object mapped(Map copies, Object item) {
        // Falls back to the original when no copy was made, as for criteria strings or skipped
        // items.
        Object c = copies.get(item);
        return c != null ? c : item;
    }

    private static List mappedList(Map copies, List items) {
        List out = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            out.add(mapped(copies, items.get(i)));
        }
        return out;
    }

    /**
     * The branch order decides which copy is made for an item that passes more than one instanceof
     * test; a type that passes none returns null and is left out of the copy.
     */
    private static BusinessItem copyItem(BusinessItem item, DataSelectionImpl target) throws MetadataException {
        BusinessItem copy;
        if (item instanceof DataItemReferenceImpl) {
            DataItemReferenceImpl ref = (DataItemReferenceImpl) item;
            // The copied reference points at the same base data item as the original.
            DataItemReferenceImpl c = new DataItemReferenceImpl(target, ref.getBaseDataItem());
            ref.copySettingsTo(c);
            c.setMemberProperties(ref.getMemberProperties());
            copy = c;
        } else if (item instanceof DataItemImpl) {
            DataItemImpl c = new DataItemImpl(target);
            ((DataItemImpl) item).copySettingsTo(c);
            copy = c;
        } else if (item instanceof CompoundFilterImpl) {
            CompoundFilterImpl f = (CompoundFilterImpl) item;
            CompoundFilterImpl c = new CompoundFilterImpl(target);
            c.setLeftFilter(f.getLeftFilter());
            c.setRightFilter(f.getRightFilter());
            c.setRelationType(f.getRelationType());
            copy = c;
        } else if (item instanceof FilterItemImpl) {
            FilterItemImpl f = (FilterItemImpl) item;
            FilterItemImpl c = new FilterItemImpl(target);
            c.setExpression(f.getExpression());
            c.setIsHidden(f.isHidden());
            copy = c;
        } else if (item instanceof GoverningImpl) {
            GoverningImpl c = new GoverningImpl(target);
            c.setOutputObservations(((GoverningImpl) item).getOutputObservations());
            copy = c;
        } else {
            return null;
        }
        // Every copy keeps the original's id as it is, possibly null, through setIDUnchecked
        // rather than setID.
        AbstractModelItem modelCopy = (AbstractModelItem) copy;
        modelCopy.setIDUnchecked(((AbstractModelItem) item).getIDOrNull());
        // For DataItemImpl instances, the label, description and extended attributes are not set
        // here; only copySettingsTo is applied to them.
        if (!(item instanceof DataItemImpl)) {
            modelCopy.setLabel(item.getLabel());
            modelCopy.setDescription(item.getDescription());
            modelCopy.setExtendedAttributes(item.getExtendedAttributes());
        }
        return copy;
    }

    public LookThroughDataSelection insertNewChild(List resultItems) throws MetadataException {
        // Taken before the child is made, so the new child is not among the selections moved under
        // it; the != test below also skips it.
        List oldChildren = getChildren();
        LookThroughDataSelectionImpl child = new LookThroughDataSelectionImpl(this);
        for (int i = 0; i < resultItems.size(); i++) {
            DataItem item = (DataItem) resultItems.get(i);
            // Each item must be a result item or an own item of this selection. On failure the
            // half-built child is disposed before the throw.
            if (findSelected(item) == null && !contains(item)) {
                child.dispose();
                throw new MetadataException("The item " + item.getLabel() + " is not one of " + getLabel() + ".");
            }
            // The child reads the item through a reference added to it, keeping the item's role
            // here, or ROW when the item is not a result item.
            DataItem reference = child.newDataItemReference(item);
            child.addBusinessItem(reference);
            Role role = getResultItemRole(item);
            child.addResultItem(reference, role == null ? Role.ROW : role);
        }
        // The existing children now read the new child, so it sits between this selection and
        // them. Example: this → A becomes this → new → A.
        for (int i = 0; i < oldChildren.size(); i++) {
            if (oldChildren.get(i) instanceof DataSelectionImpl && oldChildren.get(i) != child) {
                ((DataSelectionImpl) oldChildren.get(i)).reparent(child);
            }
        }
        return child;
    }

    /** Makes this selection read another. */
    void reparent(DataSelection parent) {
        // The tree parent and the selection parent change together, so inherited filters, sort
        // precedence and total mode follow the new parent.
        setParent(parent);
        _parentDataSelection = parent;
    }

    public void removeChildAndCollapse(LookThroughDataSelection child) throws MetadataException {
        // Only a direct child can be collapsed.
        if (!getChildren().contains(child)) {
            throw new MetadataException("The selection " + child.getLabel() + " does not read " + getLabel() + ".");
        }
        List grandChildren = child.getChildren();
        // Grandchildren are moved to read this selection before the child is disposed. Example:
        // this → child → G becomes this → G.
        for (int i = 0; i < grandChildren.size(); i++) {
            if (grandChildren.get(i) instanceof DataSelectionImpl) {
                ((DataSelectionImpl) grandChildren.get(i)).reparent(this);
            }
        }
        child.dispose();
    }

    public Element write(Element parent) throws MetadataException {
        // The element is made from the parent's owner document, and DataSelectionXml.write then
        // fills in this selection's content.
        Element element = DataSelectionXml.child(parent.getOwnerDocument(), parent, DataSelectionXml.DATA_SELECTION);
        DataSelectionXml.write(this, element);
        return element;
    }

    // ---------------------------------------------------------------- listeners

    public void addListener(PropertyChangeListener listener) {
        _listeners.addPropertyChangeListener(listener);
    }

    public void removeListener(PropertyChangeListener listener) {
        _listeners.removePropertyChangeListener(listener);
    }

    /** Tells the listeners a part of the query changed. */
    protected void fire(String property) {
        // The old value is always null, so PropertyChangeSupport never drops the event as
        // unchanged; listeners receive the property name, with the selection itself as the new
        // value.
        _listeners.firePropertyChange(property, null, this);
    }

    public void dispose() {
        // Listeners are removed one by one from a snapshot array, so none of them hears anything
        // afterwards.
        PropertyChangeListener[] listeners = _listeners.getPropertyChangeListeners();
        for (int i = 0; i < listeners.length; i++) {
            _listeners.removePropertyChangeListener(listeners[i]);
        }
        _selected.clear();
        _filters.clear();
        // The superclass dispose runs last, after this selection's own lists are cleared.
        super.dispose();
    }

    /** @return the item with this id, or null */
    DataItem findItem(String id) {
        try {
            // An unknown id and an id of an item that is not a data item both give null rather
            // than an error.
            BusinessItem item = getBusinessItemByID(id);
            return item instanceof DataItem ? (DataItem) item : null;
        } catch (InvalidIDException e) {
            return null;
        }
    }

    /**
     * The prompt values are made on first use over the definitions of the prompts of the filters
     * set then (each definition once), so set the filters before asking for them.
     */
    public synchronized PromptValuesInterface getPromptValues() {
        // Built once and cached, and the method is synchronized so two threads do not build it
        // twice; being transient, the cache is null again after deserialization and is rebuilt on
        // the next call.
        if (_promptValues == null) {
            List definitions = new ArrayList();
            for (int i = 0; i < _filters.size(); i++) {
                // Prompts are read with getPrompts(0), and a null list is skipped.
                List prompts = ((FilterItem) _filters.get(i)).getPrompts(0);
                for (int j = 0; prompts != null && j < prompts.size(); j++) {
                    Object definition = ((Prompt) prompts.get(j)).getPromptDefinition();
                    // Definitions are de-duplicated by equals, keeping the first-seen order across
                    // the filters.
                    if (definition != null && !definitions.contains(definition)) {
                        definitions.add(definition);
                    }
                }
            }
            _promptValues = new PromptValues(definitions, null);
        }
        return _promptValues;
    }
}
