/*
 * Declares the style keys for the property selector's plain labels, value labels, italic labels,
 * text entries, text areas and choices.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

public interface DataExplorationPropertySelectorStyleKeysInterface
{

    // styles
    public static final String DATAEXPLORATIONPROPERTYSELECTOR_LABEL = "DATAEXPLORATIONPROPERTYSELECTOR_LABEL";
    public static final String DATAEXPLORATIONPROPERTYSELECTOR_VALUE_LABEL = "DATAEXPLORATIONPROPERTYSELECTOR_VALUE_LABEL";
    public static final String DATAEXPLORATIONPROPERTYSELECTOR_ITALIC_LABEL = "DATAEXPLORATIONPROPERTYSELECTOR_ITALIC_LABEL";
    public static final String DATAEXPLORATIONPROPERTYSELECTOR_TEXT_ENTRY = "DATAEXPLORATIONPROPERTYSELECTOR_TEXT_ENTRY";    
    public static final String DATAEXPLORATIONPROPERTYSELECTOR_TEXT_AREA = "DATAEXPLORATIONPROPERTYSELECTOR_TEXT_AREA";
    /**
     * This value's spelling differs from the constant's name. Any lookup using the literal must
     * match the value, not the name.
     */
    public static final String DATAEXPLORATIONPROPERTYSELECTOR_CHOICE = "DATAEXPLORATIONPROPERTYSELECTOR_CHIOCE";    

}
