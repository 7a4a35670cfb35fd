package com.ralnoro.servlet.tbeans.dataexplorer.html;

/**
 * Keeps track of the style keys added specifically to implement the UI
 * components used for customization.
 */
public interface VisualDataExplorerCustomizerPanelStyleKeysInterface
{
	/** Style key for a container of this panel.
	 */
	public static final String VISUALDATAEXPLORER_PANEL_CONTAINER = "VISUALDATAEXPLORER_PANEL_CONTAINER";

	/** Style key for the "suppress empty data" checkbox. */
	public static final String VISUALDATAEXPLORER_SUPPRESS_EMPTY_DATA_CHECKBOX =
		"VISUALDATAEXPLORER_SUPPRESS_EMPTY_DATA_CHECKBOX";

	/** Style key for the "Show All Members" checkbox.
	 */
	public static final String VISUALDATAEXPLORER_SHOW_ALL_MEMBER_CHECKBOX_STYLE_KEY =
		"VISUALDATAEXPLORER_SHOW_ALL_MEMBER_CHECKBOX";

	/** Style key for the "Layout" choicebox */
	public static final String VISUALDATAEXPLORER_LAYOUT_CHOICEBOX =
		"VISUALDATAEXPLORER_LAYOUT_CHOICEBOX";

	/** Style key for the data and view label.
	 */
	public static final String VISUALDATAEXPLORER_DATA_AND_VIEW_LABEL =
		"VISUALDATAEXPLORER_DATA_AND_VIEW_LABEL";
        
        /** Style key for the label for the radio buttons used to start data exploration
	 * at a lower hierarchy layer.
	 */
	public static final String VISUALDATAEXPLORER_STARTING_DATA_EXPLORATION_LABEL =
		"VISUALDATAEXPLORER_STARTING_DATA_EXPLORATION_LABEL";

	/** Style key for radio buttons used to start data exploration at a lower hierarchy layer.
	 */
	public static final String VISUALDATAEXPLORER_STARTING_DATA_EXPLORATION_RADIO =
		"VISUALDATAEXPLORER_STARTING_DATA_EXPLORATION_RADIO";

	/** Style key for labels for radio buttons used to start data exploration
	 * at a lower hierarchy layer.
	 */
	public static final String VISUALDATAEXPLORER_STARTING_DATA_EXPLORATION_RADIO_LABEL =
		"VISUALDATAEXPLORER_STARTING_DATA_EXPLORATION_RADIO_LABEL";

	/** Style key for the browse button. */
	public static final String VISUALDATAEXPLORER_BROWSE_BUTTON =
		"VISUALDATAEXPLORER_BROWSE_BUTTON";

	/** Style key for the data exploration path entry text box. */
	public static final String VISUALDATAEXPLORER_DATA_EXPLORATION_PATH_ENTRY =
		"VISUALDATAEXPLORER_DATA_EXPLORATION_PATH_ENTRY";
}
