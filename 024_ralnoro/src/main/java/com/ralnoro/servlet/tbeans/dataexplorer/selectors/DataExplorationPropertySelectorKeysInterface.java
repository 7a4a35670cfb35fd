/*
 * Declares the string keys that name each label, hint text, read-only value label and entry field
 * of the data exploration property editor. Each key's value is the same text as its constant name,
 * so two keys are distinct whenever their names differ. Code that builds a component and code that
 * later looks it up must use the same constant.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

public interface DataExplorationPropertySelectorKeysInterface
{
	// field lables
    public static final String DATA_EXPLORATION_PROPERTY_NAME_LABEL = "DATA_EXPLORATION_PROPERTY_NAME_LABEL";
    public static final String DATA_EXPLORATION_PROPERTY_DESCRIPTION_LABEL = "DATA_EXPLORATION_PROPERTY_DESCRIPTION_LABEL";
    public static final String DATA_EXPLORATION_PROPERTY_KEYWORDS_LABEL = "DATA_EXPLORATION_PROPERTY_KEYWORDS_LABEL";
    public static final String DATA_EXPLORATION_PROPERTY_DEFAULT_VIEW_LABEL = "DATA_EXPLORATION_PROPERTY_DEFAULT_VIEW_LABEL";
    public static final String DATA_EXPLORATION_PROPERTY_MAP_LABEL = "DATA_EXPLORATION_PROPERTY_MAP_LABEL";
    public static final String DATA_EXPLORATION_PROPERTY_LOCATION_LABEL = "DATA_EXPLORATION_PROPERTY_LOCATION_LABEL";
    public static final String DATA_EXPLORATION_PROPERTY_CREATED_LABEL = "DATA_EXPLORATION_PROPERTY_CREATED_LABEL";
    public static final String DATA_EXPLORATION_PROPERTY_MODIFIED_LABEL = "DATA_EXPLORATION_PROPERTY_MODIFIED_LABEL";
    
    // hint label texts
    public static final String DATA_EXPLORATION_PROPERTY_KEYWORD_HINT_LABEL = "DATA_EXPLORATION_PROPERTY_KEYWORD_HINT_LABEL";

    //  read only label values
    public static final String DATA_EXPLORATION_PROPERTY_MAP_NAME_VALUE_LABEL  = "DATA_EXPLORATION_PROPERTY_MAP_NAME_VALUE_LABEL";
    /**
     * Map, location, created and modified have only a label key and a value key, with no entry
     * key. They are shown but not edited here.
     */
    public static final String DATA_EXPLORATION_PROPERTY_LOCATION_VALUE_LABEL  = "DATA_EXPLORATION_PROPERTY_LOCATION_VALUE_LABEL";
    public static final String DATA_EXPLORATION_PROPERTY_CREATED_VALUE_LABEL = "DATA_EXPLORATION_PROPERTY_CREATED_VALUE_LABEL";
    public static final String DATA_EXPLORATION_PROPERTY_MODIFIED_VALUE_LABEL = "DATA_EXPLORATION_PROPERTY_MODIFIED_VALUE_LABEL";

    // entry fields
    public static final String DATA_EXPLORATION_PROPERTY_NAME_ENTRY = "DATA_EXPLORATION_PROPERTY_NAME_ENTRY";    
    public static final String DATA_EXPLORATION_PROPERTY_DESCRIPTION_ENTRY = "DATA_EXPLORATION_PROPERTY_DESCRIPTION_ENTRY";
    /**
     * The entry key says KEYWORD (singular) while its label says KEYWORDS (plural). The hint label
     * belongs to this entry.
     */
    public static final String DATA_EXPLORATION_PROPERTY_KEYWORD_ENTRY = "DATA_EXPLORATION_PROPERTY_KEYWORD_ENTRY";
    /**
     * Default view is a choice rather than a free-text entry and pairs with DEFAULT_VIEW_LABEL.
     */
    public static final String DATA_EXPLORATION_PROPERTY_DEFAULT_VIEW_CHOICE = "DATA_EXPLORATION_PROPERTY_DEFAULT_VIEW_CHOICE";
}
