package com.ralnoro.servlet.tbeans.dataexplorer.html;

/**
 * Provides the keys for the regions of the VisualDataExplorer.
 */
public interface VisualDataExplorerKeysInterface
{
    
    /** The dataviewer region **/
	public static final String VISUALDATAEXPLORER_DATAVIEWER = "VISUALDATAEXPLORER_DATAVIEWER";

	/** The menubar region **/
	public static final String VISUALDATAEXPLORER_MENUBAR = "VISUALDATAEXPLORER_MENUBAR";

    /** The query selection region **/
	public static final String VISUALDATAEXPLORER_QUERY = "VISUALDATAEXPLORER_QUERY";
	
	/** The view selection region **/
	public static final String VISUALDATAEXPLORER_VIEW = "VISUALDATAEXPLORER_VIEW";
	
	/** The slicer region **/
	public static final String VISUALDATAEXPLORER_SLICER = "VISUALDATAEXPLORER_SLICER";

    /** The views navigator **/
	public static final String VISUALDATAEXPLORER_VIEWS_NAVIGATOR = "VISUALDATAEXPLORER_VIEWS_NAVIGATOR";
	
	/** The header **/
	public static final String VISUALDATAEXPLORER_HEADER = "VISUALDATAEXPLORER_HEADER";

	/** The footer **/
	public static final String VISUALDATAEXPLORER_FOOTER = "VISUALDATAEXPLORER_FOOTER";
	
    /** The progress **/
	public static final String VISUALDATAEXPLORER_PROGRESS = "VISUALDATAEXPLORER_PROGRESS";
}
