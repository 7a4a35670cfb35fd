/*
 * Extends the filter with an ordered list of dynamic attribute maps, each stored as a new HashMap
 * copy, so later changes to the caller's map do not alter the stored one.
 */
package com.ralnoro.actionprovider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * AreaFilterCache is an ActionSupportFilter that contains an arrayList of Map objects. 
 * This allows multiple sets of DynamicFilterAttributes to be filtered 
 * separately.  Each added map is copied.
 * @see ActionSupportFilter
 *
 *
 */
public class AreaFilterCache extends ActionSupportFilter {

    private ArrayList mapsList = new ArrayList();
    
    public AreaFilterCache() {
        this(null, null, null);
    }
    
    public AreaFilterCache(String supportType) {
        this(supportType, null, null);
    }

    public AreaFilterCache(String supportType, String areaType) {
        this(supportType, areaType, null);
    }

    public AreaFilterCache(String supportType, String areaType, ActionProviderViewInterface view) {
        super(supportType, areaType, view);
    }

    public void addDynamicFilterAttributes(Map dynamicAttributes) {
        mapsList.add(getNewDynamicMap(dynamicAttributes));
    }

    public void addDynamicFilterAttributes(int index, Map dynamicAttributes) {
        // The index follows ArrayList rules, so one outside 0..size() throws
        // IndexOutOfBoundsException.
        mapsList.add(index, getNewDynamicMap(dynamicAttributes));
    }

    public Map getDynamicFilterAttributes(int index) {
        return (Map) mapsList.get(index);
    }

    /**
     * Counts the stored maps, including null entries.
     */
    public int size() {
        return mapsList.size();
    }

    private Map getNewDynamicMap(Map dynamicAttributes) {
        // A null argument yields a null entry rather than an empty map; the copy is shallow, so
        // the values themselves are shared.
        HashMap newMap = null;
        if (dynamicAttributes != null) {
            newMap = new HashMap(dynamicAttributes);
        }
        return newMap;
    }

}
