/*
 * Builds the action objects for a data explorer's menu, toolbar and right-hand areas, arranges
 * their display order, and computes per-request counts and status bits for them. The super class
 * calls initialize, which records the three areas and then runs createDefaultActions; that
 * registers each action type per area through createAndRegisterAction and newActionInstance, then
 * installs one order list per area. newActionInstance takes one of three paths: a selector factory
 * for the types in nonStrategyActionTypes, a plain SelectorAction for those in
 * selectorActionTypes, or the action class given to the constructor. The last two then get a
 * strategy from the strategy factory. getActionCount and getActionStatus read the
 * "visualDataExplorer" attribute of the filter on each call.
 */
package com.ralnoro.dataexplorer.actionprovider.support.dataexplorer;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.actionprovider.support.DynamicActionCountInterface;
import com.ralnoro.actionprovider.support.dataselectors.HttpMenuBarActionFactory;
import com.ralnoro.commands.dataselectors.AdvancedFilterSelectorCommandFacade;
import com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.HttpVisualDataExplorerActionStrategyFactory;
import com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.VisualDataExplorerActionUtil;
import com.ralnoro.dataexplorer.actionprovider.support.viewsnavigator.ViewsNavigatorActionTypesInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.User;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.util.VisualDataExplorerConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Action provider support for the Visual Data Explorer. It initializes
 * actions ( mostly through ActionStrategyInterface implementations ) and
 * makes them available to the menu, toolbar and right areas.
 */
public class HttpVisualDataExplorerMenuBarSupport extends BaseActionProviderSupport
		implements DynamicActionCountInterface,
		VisualDataExplorerMenuBarAreaInterface,
		VisualDataExplorerMenuBarActionTypesInterface,
		ViewsNavigatorActionTypesInterface {

	// the properties file resource key base
	protected static final String RB_KEY = "HttpVisualDataExplorerMenuBarSupport.";
	
	/**
	 * Shared by all instances; newActionInstance uses it only to build the "StyleMap" value for
	 * actions made by the selector factory.
	 */
	private final static VisualDataExplorerActionUtil util = new VisualDataExplorerActionUtil();

	/**
	 * Icon file names stored under "SmallIconName" for the factory-built actions and, after
	 * strategy setup, for the calculated item action.
	 */
	private final static String findImage                = "Find.gif";
	private final static String rankImage                = "TopTen.gif";
	private final static String sortImage                = "SortAlphaAscending.gif";
	private final static String filtersImage             = "Filter.gif";
	private final static String totalImage               = "Totals.gif";
	private final static String percentOfTotalImage      = "PercentOfTotals.gif";
	private final static String memberPropertiesImage    = "MemberProperties.gif";
	private final static String exportImage              = "Export.gif";
	private final static String calculatedItemImage      = "Calculate.gif";
	
	/**
	 * Matching file names stored under "SmallDisabledIconName" on the same actions as the enabled
	 * icons above.
	 */
	private final static String findDisabledImage            = "FindDisabled.gif";
	private final static String rankDisabledImage            = "TopTenDisabled.gif";
	private final static String sortDisabledImage            = "SortAlphaAscending_disabled.gif";
	private final static String filtersDisabledImage         = "FiltersDisabled.gif";
	private final static String totalDisabledImage           = "TotalsDisabled.gif";
	private final static String percentOfTotalDisabledImage  = "PercentOfTotals_disabled.gif";
	private final static String memberPropertiesDisabledImage = "MemberProperties_disabled.gif";
	private final static String exportDisabledImage          = "ExportDisabled.gif";
	private final static String calculatedItemDisabledImage = "CalculateDisabled.gif";
	
	/**
	 * Public keys under which each action also carries a short icon name string, beside the two
	 * file name values.
	 */
	public static final String SMALL_ICON_KEY          = "SMALL_ICON_KEY";
	public static final String SMALL_DISABLED_ICON_KEY = "SMALL_DISABLED_ICON_KEY";

	/**
	 * Types in this set are built by HttpMenuBarActionFactory and returned at once, with no
	 * strategy attached. newActionInstance tests this set first, so a type added here is never
	 * looked up in the strategy factory.
	 */
	private static HashSet nonStrategyActionTypes = new HashSet(6, 1.0f);

	static {
		/**
		 * Add any actionTypes here that don't go through the strategy pattern.
		 */
		nonStrategyActionTypes.add(SORT_SELECTOR_ACTION);
		nonStrategyActionTypes.add(FIND_SELECTOR_ACTION);
		nonStrategyActionTypes.add(RANKING_ACTION);
        
		nonStrategyActionTypes.add(TOTALS_ACTION);
		nonStrategyActionTypes.add(PERCENT_CALCULATIONS_SELECTOR_ACTION);
		nonStrategyActionTypes.add(MEMBER_PROPERTIES_SELECTOR_ACTION);
		nonStrategyActionTypes.add(RESTRICTED_FILTER_SELECTOR_ACTION);
	}

	// Create a list of areas that this ActionProvider Supports.
	private List areas;
	
	/**
	 * Types in this set get a new SelectorAction but still receive a strategy. The set is tested
	 * only after nonStrategyActionTypes, so a type in both would take the factory path; none of
	 * the eight here appears in the other set.
	 */
	private static HashSet selectorActionTypes;
	static 
	{
		selectorActionTypes = new HashSet(7, 1.0f);
		selectorActionTypes.add(FILE_OPEN_ACTION);
		selectorActionTypes.add(SAVE_AS_ACTION);
		selectorActionTypes.add(OPTIONS_ACTION);
		selectorActionTypes.add(MANAGE_VIEWS_SELECTOR_ACTION);
		selectorActionTypes.add(SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION);
		selectorActionTypes.add(FILE_PROPERTIES_ACTION);
		selectorActionTypes.add(SAVE_VIEW_AS_SELECTOR_ACTION);
		selectorActionTypes.add(VIEW_QUERY_SELECTOR_ACTION);
	}
	
	/**
	 * The given class is instantiated by reflection in newActionInstance for every type in neither
	 * static set, and the result is cast to HttpAction.
	 */
	public HttpVisualDataExplorerMenuBarSupport(Class actionClass) {
		super(actionClass);
	}

	/**
	 * Called by our super class during construction to initialize any settings
	 * needed by this ActionProvider.
	 */
	public void initialize() {
		// Initialize our list of areas.
		areas = new ArrayList();
		// These are the same three areas that createDefaultActions fills and gives order lists.
		areas.add(MENU_AREA);
		areas.add(TOOLBAR_AREA);
        areas.add(RIGHT_AREA);

		// Create our default ActionObjects for this ActionProvider.
		createDefaultActions();
	}
	
	// The go-to-data-exploration action is repeated once per most recently used file.
	public int getActionCount(ActionSupportFilter actionFilter, String actionType) {
		// The go-to-data-exploration action repeats once per member of a repository group whose id
		// is kept in the user profile. With four members it returns 4. A missing explorer, user or
		// profile, a fetched object that is not a group, a null or empty member list, or any
		// exception gives 0. Every other type gives 1. The test is by reference, so actionType
		// must be the interface constant itself.
		if (actionType == GO_TO_DATA_EXPLORATION_ACTION) {
			VisualDataExplorer vde = (VisualDataExplorer) actionFilter.getAttribute("visualDataExplorer");
			if (vde != null) {
				vde.convertMostRecentlyUsedList();
				User user = vde.getUser();
				if (user != null && user.getProfile() != null) {
					try {
						// The profile attribute holds only a group id. makeFullObjectId joins it
						// with the type "Group" to form the id that the repository fetch needs.
						String groupId = user.getProfile().getAttributeValue("VisualDataExplorer.MostRecentlyUsedFiles");
						MetadataInterface m = user.getProfile().getRepository().fetch(OMRUtils.makeFullObjectId(groupId, "Group"));
						// instanceof is also false for null, so a fetch that finds nothing yields
						// 0 here.
						if (!(m instanceof GroupInterface)) {
							return 0;
						}
						GroupInterface mru = (GroupInterface) m;
						List list = mru.getMembers();
						if (list == null || list.size() <= 0) return 0;
						else return list.size();
					} catch (Exception e) {
						// Any failure in the profile or repository lookup is swallowed, and the
						// action then appears zero times.
						return 0;
					}
				}
			}
			return 0;
		} else {
			return 1;
		}
	}              

	/**
	 * This method calls newActionInstance and adds the result to the default
	 * actions of the area.
	 * 
	 * @param areaType
	 *            String representing the area for the actionType.
	 * @param actionType
	 *            String representing the actionType.
	 * @return an initialized BaseAction
	 */
	protected BaseAction createAndRegisterAction(String areaType,
			String actionType) {
		// Each call makes a new instance, so a type registered in several areas gets a separate
		// action object per area.
		BaseAction action = newActionInstance(areaType, actionType);
		addDefaultAction(action, areaType);
		return action;
	}

	// Populate the default arrays with the default ActionObjects.
	protected void createDefaultActions() {
		// Register various member lists for selector actions for each area.
		registerMenuActions(MENU_AREA);
		// Registration order here does not decide display order; the order lists installed below
		// do that.
		registerToolBarActions(TOOLBAR_AREA);
        registerRightActions(RIGHT_AREA);

		// Set order list.
        setActionOrderList(getMenuOrderList(2), null, MENU_AREA);
        // Order lists are installed only after all three areas are registered, so every type they
        // name already has an action in its area.
        setActionOrderList(getToolBarOrderList(2), null, TOOLBAR_AREA);
        setActionOrderList(getRightOrderList(2), null, RIGHT_AREA);
	}

	/**
	 * The toolbar gets the data actions, the calculated item selector, one image separator and ten
	 * chart types. It gets no export, file or menu-group actions.
	 */
	protected void registerToolBarActions(String areaType) {
		// filters 
		createAndRegisterAction(areaType, IMAGE_SEPARATOR_ACTION); 
		createAndRegisterAction(areaType, RESTRICTED_FILTER_SELECTOR_ACTION);
		
		// Calculated Item selector
		createAndRegisterAction(areaType, SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION);
		
		//ordering
		createAndRegisterAction(areaType, SORT_SELECTOR_ACTION);
		createAndRegisterAction(areaType, RANKING_ACTION);

		// Totals & Percent of total
		createAndRegisterAction(areaType, TOTALS_ACTION);
		createAndRegisterAction(areaType, PERCENT_CALCULATIONS_SELECTOR_ACTION);

		// Member Properties
		createAndRegisterAction(areaType, MEMBER_PROPERTIES_SELECTOR_ACTION);
		
		//find
		createAndRegisterAction(areaType, FIND_SELECTOR_ACTION);
		
		//Graph types
		createAndRegisterAction(areaType, BAR_CHART_ACTION);
		createAndRegisterAction(areaType, BARLINE_CHART_ACTION);
		createAndRegisterAction(areaType, PIE_CHART_ACTION);
		createAndRegisterAction(areaType, LINE_CHART_ACTION);
		createAndRegisterAction(areaType, LINE_PLOT_ACTION);
		createAndRegisterAction(areaType, SCATTER_PLOT_ACTION);
		createAndRegisterAction(areaType, TILE_CHART_ACTION);
		createAndRegisterAction(areaType, TABLEVIEW_ACTION);
		createAndRegisterAction(areaType, COLOR_MAPPED_TABLEVIEW_ACTION);
		createAndRegisterAction(areaType, MAP_ACTION);
	}

	/**
	 * Every type that getMenuOrderList names is registered here, including the menu-group types
	 * that the nested order lists use as their action types.
	 */
	protected void registerMenuActions(String areaType) {
		createAndRegisterAction(areaType, SEPARATOR_ACTION);
		createAndRegisterAction(areaType, IMAGE_SEPARATOR_ACTION);
		
		// Filters 
		createAndRegisterAction(areaType, RESTRICTED_FILTER_SELECTOR_ACTION);

		// Calculated Item
		createAndRegisterAction(areaType, SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION);

		// Export
		createAndRegisterAction(areaType, EXPORT_ACTION);

		// Ordering
		createAndRegisterAction(areaType, SORT_SELECTOR_ACTION);
		createAndRegisterAction(areaType, RANKING_ACTION);

		// Totals & Percent of total
		createAndRegisterAction(areaType, TOTALS_ACTION);
		createAndRegisterAction(areaType, PERCENT_CALCULATIONS_SELECTOR_ACTION);

		// Member Properties
		createAndRegisterAction(areaType, MEMBER_PROPERTIES_SELECTOR_ACTION);

		// Find
		createAndRegisterAction(areaType, FIND_SELECTOR_ACTION);		

		// File Open
		createAndRegisterAction(areaType, FILE_OPEN_ACTION);

		// Save As
		createAndRegisterAction(areaType, SAVE_AS_ACTION);

		// Print
		createAndRegisterAction(areaType, PRINT_ACTION);
		
		// Graph types
		createAndRegisterAction(areaType, BAR_CHART_ACTION);
		createAndRegisterAction(areaType, BARLINE_CHART_ACTION);
		createAndRegisterAction(areaType, PIE_CHART_ACTION);
		createAndRegisterAction(areaType, LINE_CHART_ACTION);
		createAndRegisterAction(areaType, LINE_PLOT_ACTION);
		createAndRegisterAction(areaType, SCATTER_PLOT_ACTION);
		createAndRegisterAction(areaType, TILE_CHART_ACTION);
		createAndRegisterAction(areaType, TABLEVIEW_ACTION);
		createAndRegisterAction(areaType, COLOR_MAPPED_TABLEVIEW_ACTION);
		createAndRegisterAction(areaType, MAP_ACTION);

		//menu items
		createAndRegisterAction(areaType, FILE_MENU_ACTION);
		createAndRegisterAction(areaType, DATA_MENU_ACTION);
		createAndRegisterAction(areaType, VIEW_MENU_ACTION);
		createAndRegisterAction(areaType, DATA_VIEWER_MENU_ACTION);
		createAndRegisterAction(areaType, REFRESH_ACTION);
		createAndRegisterAction(areaType, APPLIED_FILTERS_ACTION);
		createAndRegisterAction(areaType, DRILL_STATE_ACTION);
		createAndRegisterAction(areaType, QUERY_PANEL_ACTION);
		createAndRegisterAction(areaType, SLICER_PANEL_ACTION);
		createAndRegisterAction(areaType, VIEWS_NAVIGATOR_PANEL_ACTION);
		createAndRegisterAction(areaType, MANAGE_VIEWS_SELECTOR_ACTION);
		createAndRegisterAction(areaType, SAVE_VIEW_AS_SELECTOR_ACTION);
		createAndRegisterAction(areaType, SAVE_VIEW_ACTION);
        createAndRegisterAction(areaType, FILE_PROPERTIES_ACTION);
    	createAndRegisterAction(areaType, OPTIONS_ACTION);
		createAndRegisterAction(areaType, VIEW_QUERY_SELECTOR_ACTION);
		// It is registered once, but getActionCount decides how many times it appears.
		createAndRegisterAction(areaType, GO_TO_DATA_EXPLORATION_ACTION);
	}

	/**
	 * The right area holds only the options action, matching getRightOrderList.
	 */
	protected void registerRightActions(String areaType) {
		createAndRegisterAction(areaType, OPTIONS_ACTION);
	}

	/**
	 * Get the order list for the toolbar area.
	 */
	protected ActionOrderList getToolBarOrderList(int type) {
		// get the orderlist
		ActionOrderList rootOrderList = new ActionOrderList("ROOT_NAME");
        // The root list passes false to setEnabledIfEmpty, while the nested menu lists built in
        // getMenuOrderList pass true.
        rootOrderList.setEnabledIfEmpty(false);
		
        // data actions
        rootOrderList.add(FIND_SELECTOR_ACTION);
		rootOrderList.add(RESTRICTED_FILTER_SELECTOR_ACTION);
        rootOrderList.add(SORT_SELECTOR_ACTION);
        rootOrderList.add(RANKING_ACTION);
        rootOrderList.add(SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION);
        rootOrderList.add(TOTALS_ACTION);
        rootOrderList.add(PERCENT_CALCULATIONS_SELECTOR_ACTION);
        rootOrderList.add(MEMBER_PROPERTIES_SELECTOR_ACTION);
		
		// graph types
		rootOrderList.addElement(IMAGE_SEPARATOR_ACTION);
		rootOrderList.addElement(COLOR_MAPPED_TABLEVIEW_ACTION);
		rootOrderList.addElement(TABLEVIEW_ACTION);
		rootOrderList.addElement(BAR_CHART_ACTION);
		rootOrderList.addElement(PIE_CHART_ACTION);
		rootOrderList.addElement(SCATTER_PLOT_ACTION);
		rootOrderList.addElement(LINE_PLOT_ACTION);
		rootOrderList.addElement(BARLINE_CHART_ACTION);
		rootOrderList.addElement(TILE_CHART_ACTION);
		rootOrderList.addElement(LINE_CHART_ACTION);
		rootOrderList.addElement(MAP_ACTION);

		return rootOrderList;
	}
	
	/**
	 * Get the order list for the menu area.
	 */
	protected ActionOrderList getMenuOrderList(int type) {
		// get the orderlist
		ActionOrderList rootOrderList = new ActionOrderList("ROOT_NAME");
        rootOrderList.setEnabledIfEmpty(false);
		
		// file menu
		ActionOrderList fileOrderList = new ActionOrderList();
		fileOrderList.setEnabledIfEmpty(true);
		fileOrderList.addElement(FILE_OPEN_ACTION);
		fileOrderList.addElement(SAVE_AS_ACTION);
		fileOrderList.addElement(ActionList.SEPARATOR);
		fileOrderList.addElement(ActionList.SEPARATOR);
		fileOrderList.addElement(EXPORT_ACTION);

		fileOrderList.addElement(ActionList.SEPARATOR);
		fileOrderList.addElement(PRINT_ACTION);

		fileOrderList.addElement(ActionList.SEPARATOR);
		fileOrderList.addElement(FILE_PROPERTIES_ACTION);
		fileOrderList.addElement(ActionList.SEPARATOR);
		fileOrderList.addElement(GO_TO_DATA_EXPLORATION_ACTION);
		// The type tag ties this nested list to FILE_MENU_ACTION, registered in
		// registerMenuActions; the data, view and data viewer lists are tied the same way.
		fileOrderList.setActionType(FILE_MENU_ACTION);

		// Data menu
		ActionOrderList dataOrderList = new ActionOrderList();
		dataOrderList.setEnabledIfEmpty(true);
		dataOrderList.add(ActionList.SEPARATOR);
		dataOrderList.add(FIND_SELECTOR_ACTION);
		dataOrderList.add(ActionList.SEPARATOR);
		dataOrderList.add(RESTRICTED_FILTER_SELECTOR_ACTION);
		dataOrderList.add(SORT_SELECTOR_ACTION);
		dataOrderList.add(RANKING_ACTION);
		dataOrderList.add(SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION);
		dataOrderList.add(TOTALS_ACTION);
		dataOrderList.add(PERCENT_CALCULATIONS_SELECTOR_ACTION);
		dataOrderList.add(MEMBER_PROPERTIES_SELECTOR_ACTION);
		dataOrderList.setActionType(DATA_MENU_ACTION);

		// View menu
		ActionOrderList viewOrderList = new ActionOrderList();
		viewOrderList.setEnabledIfEmpty(true);
		
		ActionOrderList dataViewerOrderList = new ActionOrderList();
		dataViewerOrderList.setEnabledIfEmpty(true);
		dataViewerOrderList.setActionType(DATA_VIEWER_MENU_ACTION);
		dataViewerOrderList.addElement(COLOR_MAPPED_TABLEVIEW_ACTION);
		dataViewerOrderList.addElement(TABLEVIEW_ACTION);
		dataViewerOrderList.addElement(BAR_CHART_ACTION);
		dataViewerOrderList.addElement(PIE_CHART_ACTION);
		dataViewerOrderList.addElement(SCATTER_PLOT_ACTION);
		dataViewerOrderList.addElement(LINE_PLOT_ACTION);
		dataViewerOrderList.addElement(BARLINE_CHART_ACTION);
		dataViewerOrderList.addElement(TILE_CHART_ACTION);
		dataViewerOrderList.addElement(LINE_CHART_ACTION);
		dataViewerOrderList.addElement(MAP_ACTION);		

		viewOrderList.add(SAVE_VIEW_ACTION);
		viewOrderList.add(SAVE_VIEW_AS_SELECTOR_ACTION);
		viewOrderList.add(MANAGE_VIEWS_SELECTOR_ACTION);
		viewOrderList.add(ActionList.SEPARATOR);
		// The chart types become a nested list inside the view menu list, placed between two
		// separators.
		viewOrderList.addElement(dataViewerOrderList);
		viewOrderList.add(ActionList.SEPARATOR);
		viewOrderList.add(APPLIED_FILTERS_ACTION);
		viewOrderList.add(DRILL_STATE_ACTION);
		viewOrderList.add(ActionList.SEPARATOR);
		viewOrderList.addElement(REFRESH_ACTION);
        viewOrderList.addElement(OPTIONS_ACTION);
		viewOrderList.addElement(VIEW_QUERY_SELECTOR_ACTION);
		viewOrderList.setActionType(VIEW_MENU_ACTION);

	
		// The root holds the three nested menu lists in file, data, view order. After them come an
		// image separator, the three panel actions and a closing image separator.
		rootOrderList.addElement(fileOrderList);
		rootOrderList.addElement(dataOrderList);
		rootOrderList.addElement(viewOrderList);
		rootOrderList.addElement(IMAGE_SEPARATOR_ACTION);
		
		rootOrderList.add(QUERY_PANEL_ACTION);
		rootOrderList.add(SLICER_PANEL_ACTION);	
		rootOrderList.add(VIEWS_NAVIGATOR_PANEL_ACTION);
	    rootOrderList.addElement(IMAGE_SEPARATOR_ACTION);
	    

		return rootOrderList;
	}

	/**
	 * Get the order list for the right area.
	 */
	protected ActionOrderList getRightOrderList(int type) {
        // get the orderlist
        ActionOrderList rootOrderList = new ActionOrderList("ROOT_NAME");
        rootOrderList.setEnabledIfEmpty(false);

		// A single entry, the options action that registerRightActions adds for this area.
		rootOrderList.addElement(OPTIONS_ACTION);
        return rootOrderList;
    }

	/**
	 * Instantiates a new action based on the specified action type and area
	 * type.
	 */
	public BaseAction newActionInstance(String areaType, String actionType) {
		// Stays null, and is returned as null, only when reflective creation fails below.
		BaseAction action = null; // unknown action type

		/***********************************************************************
		 * Special case: any actionType that is to be formed WITHOUT going via
		 * the strategy pattern goes here
		 */
		if (nonStrategyActionTypes.contains(actionType)) {
			// Each non-strategy type gets its icon names set by the chain below. A type listed in
			// the set but missing from the chain keeps the factory's values.
			action = HttpMenuBarActionFactory.newSelectorActionInstance (actionType, false, getLocale());

			if (actionType.equals(FIND_SELECTOR_ACTION)) {
				action.putValue("SmallIconName", findImage);
				action.putValue("SmallDisabledIconName", findDisabledImage);
				action.putValue(SMALL_ICON_KEY, "Find");
				action.putValue(SMALL_DISABLED_ICON_KEY, "Find_Disabled");
            } else if (actionType.equals(RANKING_ACTION)) {
				action.putValue("SmallIconName", rankImage);
				action.putValue("SmallDisabledIconName", rankDisabledImage);
				action.putValue(SMALL_ICON_KEY, "Top_Ten");
				action.putValue(SMALL_DISABLED_ICON_KEY, "Top_Ten_Disabled");
			} else if (actionType.equals(RESTRICTED_FILTER_SELECTOR_ACTION)) {
				action.putValue("SmallIconName", filtersImage);
				action.putValue("SmallDisabledIconName", filtersDisabledImage);
				// Only the filter action also gets a command object here, in addition to its
				// icons.
				action.setCommand(new AdvancedFilterSelectorCommandFacade());
				action.putValue(SMALL_ICON_KEY, "Filter");
				action.putValue(SMALL_DISABLED_ICON_KEY, "Filters_Disabled");
			} else if (actionType.equals(TOTALS_ACTION)) {
				action.putValue("SmallIconName", totalImage);
				action.putValue("SmallDisabledIconName", totalDisabledImage);
				action.putValue(SMALL_ICON_KEY, "Totals");
				action.putValue(SMALL_DISABLED_ICON_KEY, "Totals_Disabled");
			} else if (actionType.equals(PERCENT_CALCULATIONS_SELECTOR_ACTION)) {
				action.putValue("SmallIconName",
						percentOfTotalImage);
				action.putValue(
						"SmallDisabledIconName",
						percentOfTotalDisabledImage);
				action.putValue(SMALL_ICON_KEY, "Percent_Of_Totals");
				action.putValue(SMALL_DISABLED_ICON_KEY,
						"Percent_Of_Totals_disabled");
			} else if (actionType.equals(MEMBER_PROPERTIES_SELECTOR_ACTION)) {
				action.putValue("SmallIconName",
						memberPropertiesImage);
				action.putValue(
						"SmallDisabledIconName",
						memberPropertiesDisabledImage);
				action.putValue(SMALL_ICON_KEY, "Member_Properties");
				action.putValue(SMALL_DISABLED_ICON_KEY,
						"Member_Properties_disabled");
			} else if (actionType.equals(SORT_SELECTOR_ACTION)) {
				action.putValue("SmallIconName",
						sortImage);
				action.putValue("SmallDisabledIconName",
						sortDisabledImage);
				action
						.putValue(SMALL_ICON_KEY, "Sort_Alpha_Ascending");
				action.putValue(SMALL_DISABLED_ICON_KEY,
						"Sort_Alpha_Ascending_disabled");
			} else if (actionType.equals(EXPORT_TO_ACTION)) {
				action.putValue("SmallIconName", exportImage);
				action.putValue(
						"SmallDisabledIconName",
						exportDisabledImage);
				action.putValue("Name",
						com.ralnoro.util.resource.RB.getStringResource(
								RB_KEY, "exportToExcel.txt", getLocale()));
				action.putValue(SMALL_ICON_KEY, "Export");
				action.putValue(SMALL_DISABLED_ICON_KEY,
						"Export_Disabled");
			} 
			
			// Area strings are compared by reference, so only the TOOLBAR_AREA constant itself
			// clears the name.
			if(areaType == TOOLBAR_AREA) {
				action.putValue("Name", null);
			}
			
			// The style map depends on the area, so the same type looks different in the toolbar
			// and the menu.
			action.putValue("StyleMap",
					util.getNewStyleMap(areaType, null));
			// The factory path ends here with return status 135 set, before the strategy lookup
			// below is reached.
			action.setReturnStatus(135);
			
			return action;			
		} else if (selectorActionTypes.contains(actionType)) {
			// A new SelectorAction for each call; the strategy below fills it in.
			action = new SelectorAction();
		} else {
			try {
				// An instantiation or access failure returns null to the caller. A class that is
				// not an HttpAction raises ClassCastException, which is not caught here.
				action = (HttpAction) getActionClass().newInstance();
			} catch (InstantiationException ie) {
				return null;
			} catch (IllegalAccessException ie) {
				return null;
			}
		}

		// The strategy is looked up from both area and type, so one type can be set up differently
		// per area.
		ActionStrategyInterface asi =
				HttpVisualDataExplorerActionStrategyFactory.getActionStrategy(areaType, actionType, true);
		
		// The strategy and type are set before the null check, so even without a strategy the
		// action keeps its type.
		action.setActionStrategy(asi);
		action.setActionType(actionType);
		// Without a strategy the action is returned uninitialized and only a line is printed to
		// standard output.
		if (asi == null) {
			System.out.println("*** ERROR: HttpVisualDataExplorerMenuBarSupport" +
					" could not acquire ASI for actionType = " + actionType +
					" from factory" );
		} else {
			asi.initializeAction(action, areaType, getLocale());
		}
		
		// the calculated item icons are set after the strategy has initialized the action
		if( actionType == SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION) {
			action.putValue("SmallIconName",  calculatedItemImage);
			action.putValue("SmallDisabledIconName", calculatedItemDisabledImage);
			action.putValue(SMALL_ICON_KEY, "Calculated_Item");
			action.putValue(SMALL_DISABLED_ICON_KEY, "Calculated_Item_Disabled");
		}

		return action;
	}

	/**
	 * Returns a Map with attributes for the specified area.
	 */
	protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
		// The pool supplies the map that the factory fills with dynamic selector attributes for
		// this filter.
		return HttpMenuBarActionFactory.getDynamicSelectorAttributes (filter, ActionProviderMapPool.getMap());
	}

	protected boolean validArea(Area area, ActionSupportFilter filter) {
		// Every area is accepted for every filter.
		return true;
	}

	// javadoc inherited from super
	protected Map initializeShortActionTypeMap() {
		// Starts from the super class map and adds short codes; Map.put replaces any code the base
		// map already has for the same type. For example RANKING_ACTION maps to "_RANK".
		Map shortActionTypeMap = super.initializeShortActionTypeMap();

		shortActionTypeMap.put(ADVANCED_FILTER_SELECTOR_ACTION, "_AFSEL");
		shortActionTypeMap.put(EXPORT_TO_EXCEL_ACTION, "_ETE");
		shortActionTypeMap.put(SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION, "_SCISEL");
		shortActionTypeMap.put(EXPORT_TO_ACTION, "_ET");
		
		shortActionTypeMap.put(RANKING_ACTION, "_RANK");
		
		shortActionTypeMap.put(TOTALS_ACTION, "_TOT");
		shortActionTypeMap.put(PERCENT_CALCULATIONS_SELECTOR_ACTION, "_PCSEL");
		shortActionTypeMap.put(MEMBER_PROPERTIES_SELECTOR_ACTION, "_MPSEL");

		shortActionTypeMap.put(FIND_SELECTOR_ACTION, "_FDSEL");
		shortActionTypeMap.put(SORT_SELECTOR_ACTION, "_SSEL");
		
		shortActionTypeMap.put(FILE_MENU_ACTION, "_FMA");
		shortActionTypeMap.put(VIEW_MENU_ACTION, "_VMA");
		shortActionTypeMap.put(DATA_MENU_ACTION, "_DMA");

		shortActionTypeMap.put(FILE_OPEN_ACTION, "_FOA");
		shortActionTypeMap.put(VIEW_QUERY_SELECTOR_ACTION, "_VQSEL");
		shortActionTypeMap.put(GO_TO_DATA_EXPLORATION_ACTION, "_GTDEA");
		shortActionTypeMap.put(PRINT_ACTION, "_PA");

		shortActionTypeMap.put(APPLIED_FILTERS_ACTION, "_AFA");
		shortActionTypeMap.put(DRILL_STATE_ACTION, "_DSA");
		shortActionTypeMap.put(REFRESH_ACTION, "_RA");

		shortActionTypeMap.put(DATA_VIEWER_MENU_ACTION, "_DVMA");
		
		shortActionTypeMap.put(QUERY_PANEL_ACTION, "_QPA");
		shortActionTypeMap.put(SLICER_PANEL_ACTION, "_SPA");
		shortActionTypeMap.put(VIEWS_NAVIGATOR_PANEL_ACTION, "_VNPA");

		// visual states
		shortActionTypeMap.put(TABLEVIEW_ACTION, "_TA");
		shortActionTypeMap.put(COLOR_MAPPED_TABLEVIEW_ACTION, "_CMTA");
		shortActionTypeMap.put(BAR_CHART_ACTION, "_BCA");
		shortActionTypeMap.put(PIE_CHART_ACTION, "_PCA");
		shortActionTypeMap.put(BARLINE_CHART_ACTION, "_BLCA");
		shortActionTypeMap.put(SCATTER_PLOT_ACTION, "_SCPA");
		shortActionTypeMap.put(LINE_PLOT_ACTION, "_LPA");
		shortActionTypeMap.put(LINE_CHART_ACTION, "_LCA");
		shortActionTypeMap.put(TILE_CHART_ACTION, "_TCA");
		shortActionTypeMap.put(MAP_ACTION, "_MCA");

		return shortActionTypeMap;
	}

    protected int getActionStatus(BaseAction action, ActionSupportFilter filter) {
       	// Starts from the inherited status and only ORs in more bits, so bits set by the super
       	// class are never cleared here.
       	int status = super.getActionStatus(action, filter);

        String actionType = action.getActionType();
		VisualDataExplorer vde = (VisualDataExplorer)filter.getAttribute("visualDataExplorer");
		VisualDataExplorerConfig vdeConf = vde != null ? vde.getVisualDataExplorerViewerConfig() : null;
		// Defaults to true, so with no config only the OLAP test below can set bit 0x10 on ranking
		// and sort.
		boolean isRelationalDisplayed = true;
		
		if (vdeConf != null) {
			isRelationalDisplayed = vdeConf.isFileOpenRelationalMapsDisplayed() ; 
		}

		if (vde != null) {
            
	        // Ranking and sort get bit 0x10 for OLAP data or when relational maps are not shown,
	        // and find gets it for non-OLAP data. An OLAP explorer sets it on ranking and sort but
	        // not on find. A relational explorer with maps shown sets it only on find.
	        if (actionType == RANKING_ACTION) {
				if (vde.isOLAP() || !isRelationalDisplayed){
	                status |= 0x10;
	            }
	        } else if (actionType == FIND_SELECTOR_ACTION) {
				if (!vde.isOLAP()) 
					status |= 0x10;
	        } else if (actionType == SORT_SELECTOR_ACTION){
				if (vde.isOLAP() || !isRelationalDisplayed) {
	                status |= 0x10;
	            }
	        }
            
			DataViewer dataViewer = null;
			// instanceof is false for a null component, so without a data viewer only the bits
			// above can be added.
			Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
			if ( dv instanceof DataViewer ) {
				dataViewer = (DataViewer)dv;
				
				// When the viewer's model is invalid, bit 2 is added to the eight listed types
				// only. Other types keep their status.
				if (!dataViewer.isModelValid()) {
					if (actionType == RANKING_ACTION ||
							actionType == FIND_SELECTOR_ACTION ||
							actionType == TOTALS_ACTION ||
							actionType == PERCENT_CALCULATIONS_SELECTOR_ACTION ||
							actionType == MEMBER_PROPERTIES_SELECTOR_ACTION ||
							actionType == RESTRICTED_FILTER_SELECTOR_ACTION ||
							actionType == SORT_SELECTOR_ACTION ||
							actionType == EXPORT_TO_ACTION) {
						status |= 2;
					}
				}
			}
		}

		// With no explorer in the filter, the inherited status is returned unchanged.
		return status;
				
    }
	
}
