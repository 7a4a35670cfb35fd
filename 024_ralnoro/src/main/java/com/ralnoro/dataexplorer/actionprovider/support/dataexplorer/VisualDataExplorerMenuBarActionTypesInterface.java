/*
 * Defines the string constants naming the menu bar action types that a Visual Data Explorer menu
 * bar supporter can be asked for, on top of those inherited from MenuBarActionTypesInterface. Each
 * value is spelled exactly like its constant name, so a type that arrives as a plain string
 * matches its constant by equals.
 */
package com.ralnoro.dataexplorer.actionprovider.support.dataexplorer;

import com.ralnoro.actionprovider.support.dataselectors.MenuBarActionTypesInterface;

/**
 * Constants used to specify action types for menu bar actions that are to be
 * provided by "VisualDataExplorer Menu Bar" supporters. 
 * 
 */
public interface 
	VisualDataExplorerMenuBarActionTypesInterface
	extends MenuBarActionTypesInterface
{
    /**
     *	The action used by drop-down separators.
     */
	public static final String 
		SEPARATOR_ACTION = "SEPARATOR_ACTION";
	/**
	 * A type distinct from SEPARATOR_ACTION, so a supporter can tell the two separator kinds apart
	 * by their type string.
	 */
	public static final String 
		IMAGE_SEPARATOR_ACTION = "IMAGE_SEPARATOR_ACTION";
	/**
	 * Types naming the top-level File, View, Data and Data Viewer menus.
	 */
	public static final String
		FILE_MENU_ACTION = "FILE_MENU_ACTION";
	public static final String
		VIEW_MENU_ACTION = "VIEW_MENU_ACTION";
	public static final String
		DATA_MENU_ACTION = "DATA_MENU_ACTION";
	public static final String
		DATA_VIEWER_MENU_ACTION = "DATA_VIEWER_MENU_ACTION";		
	/**
	 * Types for opening, printing and exporting.
	 */
	public static final String 
		FILE_OPEN_ACTION = "FILE_OPEN_ACTION";
	public static final String 
		PRINT_ACTION = "PRINT_ACTION";
	public static final String 
		EXPORT_ACTION = "EXPORT_ACTION";
	/**
	 * Types for the query, slicer and views navigator panels.
	 */
	public static final String
		QUERY_PANEL_ACTION = "QUERY_PANEL_ACTION";	
	public static final String
		SLICER_PANEL_ACTION = "SLICER_PANEL_ACTION";
	public static final String
		VIEWS_NAVIGATOR_PANEL_ACTION = "VIEWS_NAVIGATOR_PANEL_ACTION";		
	/**
	 * Types for save-as, refresh, applied filters and drill state.
	 */
	public static final String
		SAVE_AS_ACTION = "SAVE_AS_ACTION";    
	public static final String
		REFRESH_ACTION = "REFRESH_ACTION";
	public static final String
		APPLIED_FILTERS_ACTION = "APPLIED_FILTERS_ACTION";
	public static final String
		DRILL_STATE_ACTION = "DRILL_STATE_ACTION";
    /**
     * Chart and plot types. Each string is distinct, so a supporter can dispatch on them with a
     * chain of equals checks.
     */
    public static final String
    	BAR_CHART_ACTION = "BAR_CHART_ACTION";
    public static final String    
    	PIE_CHART_ACTION = "PIE_CHART_ACTION";
    public static final String
    	BARLINE_CHART_ACTION = "BARLINE_CHART_ACTION";
    public static final String
    	LINE_CHART_ACTION = "LINE_CHART_ACTION";
    public static final String
    	LINE_PLOT_ACTION = "LINE_PLOT_ACTION";
    public static final String
    	SCATTER_PLOT_ACTION = "SCATTER_PLOT_ACTION";
    public static final String
    	TILE_CHART_ACTION = "TILE_CHART_ACTION";
    /**
     * Table view, color-mapped table view and map types, listed alongside the chart types above.
     */
    public static final String
		TABLEVIEW_ACTION = "TABLEVIEW_ACTION";
	public static final String
		COLOR_MAPPED_TABLEVIEW_ACTION = "COLOR_MAPPED_TABLEVIEW_ACTION";	
	public static final String
		MAP_ACTION = "MAP_ACTION";
	/**
	 * Types for file properties and options.
	 */
	public static final String
		FILE_PROPERTIES_ACTION = "FILE_PROPERTIES_ACTION";
	public static final String
		OPTIONS_ACTION = "OPTIONS_ACTION";
	/**
	 * Selector types for percent calculations, member properties and the view query.
	 */
	public static final String
		PERCENT_CALCULATIONS_SELECTOR_ACTION = "PERCENT_CALCULATIONS_SELECTOR_ACTION";
	public static final String
		MEMBER_PROPERTIES_SELECTOR_ACTION = "MEMBER_PROPERTIES_SELECTOR_ACTION";
	public static final String
		VIEW_QUERY_SELECTOR_ACTION = "VIEW_QUERY_SELECTOR_ACTION";
	public static final String
		GO_TO_DATA_EXPLORATION_ACTION = "GO_TO_DATA_EXPLORATION_ACTION";	
}
