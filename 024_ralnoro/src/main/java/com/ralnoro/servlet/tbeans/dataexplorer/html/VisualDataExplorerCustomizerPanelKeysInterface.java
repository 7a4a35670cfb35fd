package com.ralnoro.servlet.tbeans.dataexplorer.html;

/**
 * Class containing the internal constant string keys that identify the components in the VisualDataExplorerCustomizerPanel.
 */

public interface   VisualDataExplorerCustomizerPanelKeysInterface
{
    /**
    * An internal key to identify the data and viewer customizer label in the panel.
    */
    public static final String DATA_AND_VIEWER_LABEL = "DATA_AND_VIEWER_LABEL";

    /**
    * An internal key to identify suppress empty cells checkbox component in the VisualDataExplorerCustomizerPanel panel.
    */
    public static final String SUPPRESS_EMPTY_DATA_CHECKBOX = "SUPPRESS_EMPTY_DATA_CHECKBOX";

    /**
    * An internal key to identify show all members checkbox component in the VisualDataExplorerCustomizerPanel panel.
    */
    public static final String SHOW_ALL_MEMBER_CHECKBOX_COMPONENT_KEY = "SHOW_ALL_MEMBER_CHECKBOX";

    /**
    * An internal key to identify the layout type label in the panel.
    */
    public static final String LAYOUT_TYPE_LABEL = "LAYOUT_TYPE_LABEL";

    /**
    * An internal key to identify the layout type choice box component in the VisualDataExplorerCustomizerPanel panel.
    */
    public static final String LAYOUT_TYPE_CHOICEBOX = "LAYOUT_TYPE_CHOICEBOX";

    /**
    * An internal key to identify the start data exploration label in the panel.
    */
    public static final String STARTING_DATA_EXPLORATION_LABEL = "STARTING_DATA_EXPLORATION_LABEL";

    /**
    * An internal key to identify the start data exploration radio button component in the VisualDataExplorerCustomizerPanel panel.
    * This key is to control the reuse and creation of new data exploration in the viewer.
    */
    public static final String STARTING_DATA_EXPLORATION_RADIO   = "STARTING_DATA_EXPLORATION_RADIO";

    /**
    * An internal key to identify Data exploration path text field in the VisualDataExplorerCustomizerPanel panel.
    */
    public        static final String DATA_EXPLORATION_PATH_TEXT_ENTRY   = "DATA_EXPLORATION_PATH_TEXT_ENTRY";

    /**
    * An internal key to identify the browse button in the VisualDataExplorerCustomizerPanel panel.
    */
    public        static final String BROWSE_BUTTON = "BROWSE_BUTTON";


}
