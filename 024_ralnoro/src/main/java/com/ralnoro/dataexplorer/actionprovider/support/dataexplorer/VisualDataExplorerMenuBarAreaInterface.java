package com.ralnoro.dataexplorer.actionprovider.support.dataexplorer;

/**
 * Constants used to specify menu bar action areas for actions that are to be provided
 * by "VisualDataExplorer Menu Bar" supporters. 
 * 
 */
public interface 
	VisualDataExplorerMenuBarAreaInterface
{
	/**
	 * Area names where menu bar actions can be placed.
	 */
	public static final String
		MENU_AREA = "MENU_AREA";
	public static final String
		TOOLBAR_AREA = "TOOLBAR_AREA";
	public static final String
		RIGHT_AREA = "RIGHT_AREA";
}
