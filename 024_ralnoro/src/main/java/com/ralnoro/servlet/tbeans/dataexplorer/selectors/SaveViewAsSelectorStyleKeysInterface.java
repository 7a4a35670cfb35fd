package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

/**
 * Keys for style info associated with a SaveViewAsSelector. These styles are used to
 * initialize the ones of the panel part.
 * 
 */
public interface SaveViewAsSelectorStyleKeysInterface {

    /**
     * The key of the style info for the normal label
     */
    public static final String VIEWPROPERTYSELECTOR_LABEL = "VIEWPROPERTYSELECTOR_LABEL";

    /**
     * The key of the style info for the italic label
     */
    public static final String VIEWPROPERTYSELECTOR_ITALIC_LABEL = "VIEWPROPERTYSELECTOR_ITALIC_LABEL";

    /**
     * The key of the style info for a text entry
     */
    public static final String VIEWPROPERTYSELECTOR_TEXT_ENTRY = "VIEWPROPERTYSELECTOR_TEXT_ENTRY";

    /**
     * The key of the style info for a text area
     */
    public static final String VIEWPROPERTYSELECTOR_TEXT_AREA = "VIEWPROPERTYSELECTOR_TEXT_AREA";

    /**
     * The key of the style info for a checkbox
     */
    public static final String VIEWPROPERTYSELECTOR_CHECKBOX = "VIEWPROPERTYSELECTOR_CHECKBOX";

    /**
     * The key of the style info for a Choice
     */
    public static final String VIEWPROPERTYSELECTOR_CHOICE = "VIEWPROPERTYSELECTOR_CHOICE";

    /**
     * The key of the style info for a Radio button
     */
    public static final String VIEWPROPERTYSELECTOR_RADIO = "VIEWPROPERTYSELECTOR_RADIO";

    /**
     * The key of the style info for a label associated with the radio button of the
     * property selector.
     */
    public static final String VIEWPROPERTYSELECTOR_RADIO_LABEL = "VIEWPROPERTYSELECTOR_RADIO_LABEL";

}
