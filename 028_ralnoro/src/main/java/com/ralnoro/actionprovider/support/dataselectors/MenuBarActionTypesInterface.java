package com.ralnoro.actionprovider.support.dataselectors;

/*
 * 
 * Action types for the menu bar
 */
public interface MenuBarActionTypesInterface
{
	/**
	 * Order lists and hidden-action maps match actions by these exact strings, so changing a value
	 * breaks those lookups.
	 */
	public final static String DATAITEM_SELECTOR_ACTION           = "DATAITEM_SELECTOR_ACTION";
	public final static String ADVANCED_FILTER_SELECTOR_ACTION    = "ADVANCED_FILTER_SELECTOR_ACTION";
	public final static String EXPORT_TO_EXCEL_ACTION             = "EXPORT_TO_EXCEL_ACTION";
	public final static String SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION   = "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION";
	public final static String EXPORT_TO_ACTION                   = "EXPORT_TO_ACTION";	
	public final static String RANKING_ACTION                     = "RANKING_ACTION";
	public final static String TOTALS_ACTION                      = "TOTALS_ACTION";
	public final static String EDIT_MENU_ACTION                   = "EDIT_MENU_ACTION";
}
