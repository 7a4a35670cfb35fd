/*
 * Holds the string keys under which ViewsPropertyPanel stores and looks up its three labels, its
 * name entry, description area and default-view checkbox; each key's value equals its constant
 * name.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

public interface ViewsPropertySelectorKeysInterface {


    // VIEWS PROPERTY SELECTOR TBEAN KEYS
    final static String VIEW_PROPERTY_NAME_LABEL	= "VIEW_PROPERTY_NAME_LABEL";
    final static String VIEW_PROPERTY_DESCRIPTION_LABEL         = "VIEW_PROPERTY_DESCRIPTION_LABEL";
    final static String VIEW_PROPERTY_DEFAULT_VIEW_LABEL = "VIEW_PROPERTY_DEFAULT_VIEW_LABEL";

    final static String VIEW_PROPERTY_NAME_ENTRY		= "VIEW_PROPERTY_NAME_ENTRY";
    final static String VIEW_PROPERTY_DESCRIPTION_ENTRY		= "VIEW_PROPERTY_DESCRIPTION_ENTRY";
    final static String VIEW_PROPERTY_DEFAULT_VIEW_CHECKBOX	= "VIEW_PROPERTY_DEFAULT_VIEW_CHECKBOX";

}
