/*
 * Collects the shared string constants for the menu bar. Action types end in _ACTION, selector
 * keys end in _SELECTOR, and selector command keys end in _SELECTOR_CMD; a further constant names
 * the mode that shows a selector. Each value equals its constant's name. Classes that implement
 * the interface, such as BaseMenuBarSupport, use these names unqualified.
 * BaseRelationalMenuBarSupport declares its own constants with equal text, so string comparisons
 * still match across the two.
 */
package com.ralnoro.actionprovider.support.dataselectors;

/*
 * 
 * Action types for the menu bar
 */
public interface MenuBarActionTypesInterface
{
	/**
	 * Action types are the keys given to newActionInstance, setActionType and the order lists.
	 */
	public final static String DATAITEM_SELECTOR_ACTION           = "DATAITEM_SELECTOR_ACTION";
	public final static String ADVANCED_FILTER_SELECTOR_ACTION    = "ADVANCED_FILTER_SELECTOR_ACTION";
	public final static String EXPORT_TO_EXCEL_ACTION             = "EXPORT_TO_EXCEL_ACTION";
	public final static String SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION   = "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION";
	/**
	 * EXPORT_TO_ACTION is the Export menu entry and is distinct from EXPORT_TO_EXCEL_ACTION; the
	 * two must stay separate strings.
	 */
	public final static String EXPORT_TO_ACTION                   = "EXPORT_TO_ACTION";	
	public final static String RANKING_ACTION                     = "RANKING_ACTION";
	public final static String TOTALS_ACTION                      = "TOTALS_ACTION";
	/**
	 * Used as the type of the Edit submenu order list as well as the action that stands for it.
	 */
	public final static String EDIT_MENU_ACTION                   = "EDIT_MENU_ACTION";
	/**
	 * The types from here down are declared for the menu bar but are not placed in the default
	 * order list built by BaseMenuBarSupport.
	 */
	public final static String FIND_SELECTOR_ACTION               = "FIND_SELECTOR_ACTION";
	public final static String RESTRICTED_FILTER_SELECTOR_ACTION  = "RESTRICTED_FILTER_SELECTOR_ACTION";
	public final static String SORT_SELECTOR_ACTION               = "SORT_SELECTOR_ACTION";
	public final static String EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION = "EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION";
	public final static String PERCENT_CALCULATIONS_SELECTOR_ACTION = "PERCENT_CALCULATIONS_SELECTOR_ACTION";
	public final static String MEMBER_PROPERTIES_SELECTOR_ACTION  = "MEMBER_PROPERTIES_SELECTOR_ACTION";

	/**
	 * Selector keys: the names under which the selector factory finds each selector.
	 */
	public final static String DATAITEM_SELECTOR                  = "DATAITEM_SELECTOR";
	/**
	 * Each selector key drops the _ACTION suffix from the matching action type, as
	 * FIND_SELECTOR_ACTION pairs with FIND_SELECTOR.
	 */
	public final static String FIND_SELECTOR                      = "FIND_SELECTOR";
	public final static String ADVANCED_FILTER_SELECTOR           = "ADVANCED_FILTER_SELECTOR";
	public final static String RESTRICTED_FILTER_SELECTOR         = "RESTRICTED_FILTER_SELECTOR";
	public final static String SIMPLE_CALCULATED_ITEM_SELECTOR    = "SIMPLE_CALCULATED_ITEM_SELECTOR";
	public final static String EXPORT_TO_SELECTOR                 = "EXPORT_TO_SELECTOR";
	public final static String RANKING_SELECTOR                   = "RANKING_SELECTOR";
	public final static String TOTALS_SELECTOR                    = "TOTALS_SELECTOR";
	public final static String SORT_SELECTOR                      = "SORT_SELECTOR";
	public final static String EXCEPTION_HIGHLIGHTING_SELECTOR    = "EXCEPTION_HIGHLIGHTING_SELECTOR";
	public final static String PERCENT_CALCULATIONS_SELECTOR      = "PERCENT_CALCULATIONS_SELECTOR";
	public final static String MEMBER_PROPERTIES_SELECTOR         = "MEMBER_PROPERTIES_SELECTOR";

	/**
	 * Selector command keys: the names under which the selector command factory makes each
	 * selector's command.
	 */
	public final static String DATAITEM_SELECTOR_CMD              = "DATAITEM_SELECTOR_CMD";
	/**
	 * Command keys append _CMD to the selector key, as FIND_SELECTOR pairs with FIND_SELECTOR_CMD.
	 */
	public final static String FIND_SELECTOR_CMD                  = "FIND_SELECTOR_CMD";
	public final static String ADVANCED_FILTER_SELECTOR_CMD       = "ADVANCED_FILTER_SELECTOR_CMD";
	public final static String SIMPLE_CALCULATED_ITEM_SELECTOR_CMD = "SIMPLE_CALCULATED_ITEM_SELECTOR_CMD";
	public final static String EXPORT_TO_SELECTOR_CMD             = "EXPORT_TO_SELECTOR_CMD";
	public final static String RANKING_SELECTOR_CMD               = "RANKING_SELECTOR_CMD";
	public final static String TOTALS_SELECTOR_CMD                = "TOTALS_SELECTOR_CMD";
	public final static String SORT_SELECTOR_CMD                  = "SORT_SELECTOR_CMD";
	public final static String EXCEPTION_HIGHLIGHTING_SELECTOR_CMD = "EXCEPTION_HIGHLIGHTING_SELECTOR_CMD";
	public final static String PERCENT_CALCULATIONS_SELECTOR_CMD  = "PERCENT_CALCULATIONS_SELECTOR_CMD";
	public final static String MEMBER_PROPERTIES_SELECTOR_CMD     = "MEMBER_PROPERTIES_SELECTOR_CMD";

	/**
	 * Selector mode that shows the selector.
	 */
	public final static String SHOW                               = "SHOW";
}
