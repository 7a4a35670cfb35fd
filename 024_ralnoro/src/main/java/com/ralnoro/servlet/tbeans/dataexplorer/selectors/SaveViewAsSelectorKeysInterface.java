package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

/**
 * This interface provides constants for keys of the different items found in the
 * selector.
 * 
 */
public interface SaveViewAsSelectorKeysInterface {

    // labels of the panel promting the user to enter the name and description
    /**
     * The key to the name label
     */
    public static final String SAVE_VIEW_AS_NAME_LABEL = "SAVE_VIEW_AS_NAME_LABEL";

    /**
     * The key to the description label
     */
    public static final String SAVE_VIEW_AS_DESCRIPTION_LABEL = "SAVE_VIEW_AS_DESCRIPTION_LABEL";

    /**
     * The key to the default view label
     */
    public static final String SAVE_VIEW_AS_DEFAULT_VIEW_LABEL = "SAVE_VIEW_AS_DEFAULT_VIEW_LABEL";

    /**
     * The key to the "Save in" label
     */
    public static final String SAVE_VIEW_AS_SAVE_IN_LABEL = "SAVE_VIEW_AS_SAVE_IN_LABEL";

    /**
     * The key to the name text entry field
     */
    public static final String SAVE_VIEW_AS_NAME_ENTRY = "SAVE_VIEW_AS_NAME_ENTRY";

    /**
     * The key to the description text entry field
     */
    public static final String SAVE_VIEW_AS_DESCRIPTION_ENTRY = "SAVE_VIEW_AS_DESCRIPTION_ENTRY";

    /**
     * The key to the default view checkbox
     */
    public static final String SAVE_VIEW_AS_DEFAULT_VIEW_CHECKBOX = "SAVE_VIEW_AS_DEFAULT_VIEW_CHECKBOX";

    /**
     * The key to the choice of an existing DE to save into
     */
    public static final String SAVE_VIEW_AS_OPEN_DE_CHOICE = "SAVE_VIEW_AS_OPEN_DE_CHOICE";

    /**
     * The key to the radio button used to select saving into an existing DE
     */
    public static final String SAVE_VIEW_AS_OPEN_DE_RADIO = "SAVE_VIEW_AS_OPEN_DE_RADIO";

    /**
     * The key to the radio button used to select creating a new DE
     */
    public static final String SAVE_VIEW_AS_NEW_DE_RADIO = "SAVE_VIEW_AS_NEW_DE_RADIO";

    /**
     * The key to the text field where the user can type the name of the new DE
     */
    public static final String SAVE_VIEW_AS_NEW_DE_NAME_FIELD = "SAVE_VIEW_AS_NEW_DE_NAME_FIELD";

}
