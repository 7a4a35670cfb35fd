package com.ralnoro.dataselectors.filters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides base capabilities for implementing the FilterItemListInterface
 * and the FilterItemLookupInterface.
 */
public abstract class AbstractFilterItemListBase implements FilterItemListInterface, FilterItemLookupInterface {

    Map _filterItemLookup = new HashMap();
    DefaultFilterItemList _filterItemList = null; // null until setFilterItemList is called

    /**
     * Returns the filter item associated with the given model object, or
     * null if the lookup map has no entry for it.
     */
    public FilterItemInterface lookupFilterItem(Object modelObject) {
        return (FilterItemInterface) _filterItemLookup.get(modelObject);
    }

    /**
     * Returns the list of filter items, or null if no list has been set.
     */
    public List getFilterItemList() {
        // The lookup map is never consulted here, so items reachable through lookupFilterItem need
        // not appear in this list.
        return (_filterItemList == null) ? null : _filterItemList.getFilterItemList();
    }

    public String getFilterItemListLabel() {
        return (_filterItemList == null) ? null : _filterItemList.getFilterItemListLabel();
    }

    /**
     * Silently ignored while no list has been set, so the label must be set after
     * setFilterItemList.
     */
    public void setFilterItemListLabel(String label) {
        if (_filterItemList != null) {
            _filterItemList.setFilterItemListLabel(label);
        }
    }

    /**
     * Replaces the map wholesale; the previous map is not merged, so entries it held stop
     * resolving.
     */
    protected void setFilterItemLookupMap(Map itemLookupMap) {
        _filterItemLookup = itemLookupMap;
    }

    protected Map getFilterItemLookupMap() {
        return _filterItemLookup;
    }

    /**
     * Each call wraps the given list in a new DefaultFilterItemList, so a label set earlier
     * through setFilterItemListLabel is not carried over.
     */
    protected void setFilterItemList(List aList) {
        _filterItemList = new DefaultFilterItemList(aList);
    }
}
