package com.ralnoro.actionprovider.support.olaptableview;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.olap.SwingOLAPActionStrategyFactory;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.swing.visuals.tableview.actions.SelectorAction;
import com.ralnoro.swing.visuals.tableview.actions.TableViewAction;

import java.util.Map;

/**
 *  This class contains the default actions for the common analytics panel types within
 *  tables, cross tabs, and matrices.
 */
@SASScope("ALL")
public class SwingOLAPTableViewSupport extends BaseOLAPTableViewSupport implements SwingOLAPActionTypeKeysInterface,
	SwingOLAPTableViewAreaInterface {

	/**
	 *  Constructs the action provider support for the table view types.
	 *  @param actionClass action class
	 */
	public SwingOLAPTableViewSupport(Class actionClass) {
		super(actionClass);
	}

	/**
	 *  Registers the dynamic information for this class.
	 */
	@Override
	protected void registerDynamicValueInfo(){

		// Call base's registration for common filter information
		super.registerDynamicValueInfo();

		// dataCellArea vars
		addDynamicValueInfo(
			"DATA_CELL_AREA",
			"tupleElement",
			null,null,null,false);
		addDynamicValueInfo(
			"DATA_CELL_AREA",
			"cellOrdinal",
			null,null,null,false);
		addDynamicValueInfo(
			"DATA_CELL_AREA",
			"tupleElements",
			null,null,null,false);

		// Header and title area vars
		addDynamicValueInfo(
			"ROW_HEADER_AREA",
			"tupleElements",
			null,null,null,false);
		addDynamicValueInfo(
			"COLUMN_HEADER_AREA",
			"tupleElements",
			null,null,null,false);
		addDynamicValueInfo(
			"TITLE_AREA",
			"axisLabel",
			null,null,null,false);
		addDynamicValueInfo(
			"COLUMN_TITLE_AREA",
			"axisLabel",
			null,null,null,false);
		addDynamicValueInfo(
			"ROW_TITLE_AREA",
			"axisLabel",
			null,null,null,false);
	}

	//////////////////////////////////////////////////////////
	// Action provider protocol

	/**
	 *  Creates a new action class for the given action type and area.
	 *  @param actionArea the action area
	 *  @param actionType the action type
	 *  @return An action class for implementing the requested action
	 */
	@Override
	public BaseAction newActionInstance(String actionArea, String actionType) {
		BaseAction ba = null;
		Class _actionClass = getActionClass();

		// With no action class configured, no action is created for any type.
		if (_actionClass != null) {

			try {
				// Selector action types get a SelectorAction, all others a TableViewAction.

				if ("SHOW_DETAIL_DATA_SELECTOR_ACTION".equals(actionType)
					 || "SORT_SELECTOR_ACTION".equals(actionType)
					 || "ADVANCED_FILTER_SELECTOR_ACTION".equals(actionType)
					 || "DATAITEM_SELECTOR_ACTION".equals(actionType)
					 || "TOTALS_ACTION".equals(actionType)
					 || "FILTER_AND_RANK_SELECTOR_ACTION".equals(actionType)
					 || "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION".equals(actionType)
					 || "PERCENT_CALCULATIONS_SELECTOR_ACTION".equals(actionType))
						ba = (BaseAction) SelectorAction.class.newInstance();
				 else
						ba = (BaseAction) TableViewAction.class.newInstance();
			} catch (InstantiationException ie) {return null;}
			  catch (IllegalAccessException iae) {return null;}

			// The factory decides whether the area and type pair is supported. With no strategy,
			// null is returned even though an action object was already built.
			ActionStrategyInterface asi =
				SwingOLAPActionStrategyFactory.getActionStrategy(actionArea, actionType, true);
			if (asi == null) {
				return null;
			}
			// The strategy and type are set before initializeAction, so the strategy can read them
			// while filling in the action. Keep this order.
			ba.setActionStrategy(asi);
			ba.setActionType(actionType);
			asi.initializeAction(ba, actionArea, getLocale());

			return ba;
		}
		return null;
	}

	//////////////////////////////////////////////////////////
	// ActionProviderSupport protocol

	/**
	 *  Creates the default actions.
	 */
	@Override
	protected void createDefaultActions() {

		// Base defaults are registered first, so the toolbar and title registrations and order
		// lists below are added on top of them.
		super.createDefaultActions();

		registerToolBarActions("TOOLBAR_AREA");
		// The toolbar order list is built with type 2. Its actions must be registered before the
		// order list that refers to them is set.
		setActionOrderList(this.getToolBarOrderList(2), null, "TOOLBAR_AREA");

		registerTitleActions("TITLE_AREA");
		// The title order list is built with type 0. Type is ignored by the getters in this class,
		// so only overriding subclasses see a difference.
		setActionOrderList(this.getTitleOrderList(0), null,  "TITLE_AREA");
	}

	/**
	 *  Register the actions for the row and column header areas.
	 *
	 *  @param areaType The area type of the header
	 */
	@Override
	protected void registerHeaderActions(String areaType) {
		// Base header actions come first. Each type registered here must also appear in
		// getHeaderOrderList, directly or inside a submenu, to be placed in the menu.
		super.registerHeaderActions(areaType);

		// Move to/from menu
		createAndRegisterAction(areaType, "MOVE_MEASURE_MENU_ACTION");
		createAndRegisterAction(areaType, "MOVE_MENU_ACTION");

		// Sort
		createAndRegisterAction(areaType, "SORT_SELECTOR_ACTION");

		// Dataitem selector
		createAndRegisterAction(areaType, "DATAITEM_SELECTOR_ACTION");

		// Totals action
		createAndRegisterAction(areaType, "TOTALS_ACTION");

		//show Detail Data Selector Action
		createAndRegisterAction(areaType, "SHOW_DETAIL_DATA_SELECTOR_ACTION");

		// Advanced filter action
		createAndRegisterAction(areaType, "ADVANCED_FILTER_SELECTOR_ACTION");

		// Filter and rank selector action
		createAndRegisterAction(areaType, "FILTER_AND_RANK_SELECTOR_ACTION");

		// sort Data menu action
		createAndRegisterAction(areaType, "SORT_DATA_MENU_ACTION");

		// Export to excel
		createAndRegisterAction(areaType, "EXPORT_TO_EXCEL_ACTION");

		// Simple Calculated Item action
		createAndRegisterAction(areaType, "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");

		// Percent Calculations
		createAndRegisterAction(areaType, "PERCENT_CALCULATIONS_SELECTOR_ACTION");
	}

	/**
	 *  Register the actions for the title areas.
	 *
	 *  @param areaType The area type of the title
	 */
	@Override
	protected void registerTitleActions(String areaType) {
		// Base title actions come first, then the extra title actions in the order below.
		super.registerTitleActions(areaType);

		// Can export single labels to excel (good for z axis slicer)
		createAndRegisterAction(areaType, "EXPORT_TO_EXCEL_ACTION");

		// Sort
		createAndRegisterAction(areaType, "SORT_SELECTOR_ACTION");

		// Totals action
		createAndRegisterAction(areaType, "TOTALS_ACTION");

		// Move to/from menu
		createAndRegisterAction(areaType, "MOVE_MENU_ACTION");

		// Simple Calculated Item action
		createAndRegisterAction(areaType, "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");

		// Percent Calculations
		createAndRegisterAction(areaType, "PERCENT_CALCULATIONS_SELECTOR_ACTION");
	}

	/**
	 *  Register the actions for the data cell area.
	 *
	 *  @param areaType The area type of the data cell
	 */
	@Override
	protected void registerDataCellActions(String areaType) {
		// Base data cell actions come first, then the extra data cell actions listed below.
		super.registerDataCellActions(areaType);

		// Copy
		createAndRegisterAction(areaType, "COPY_ACTION");

		// Rotate
		createAndRegisterAction(areaType, "ROTATE_ACTION");

		// Advanced filter action
		createAndRegisterAction(areaType, "ADVANCED_FILTER_SELECTOR_ACTION");

		// Dataitem selector
		createAndRegisterAction(areaType, "DATAITEM_SELECTOR_ACTION");

		// Totals action
		createAndRegisterAction(areaType, "TOTALS_ACTION");

		//show Detail Data Selector Action
		createAndRegisterAction(areaType, "SHOW_DETAIL_DATA_SELECTOR_ACTION");

		// Export to excel
		createAndRegisterAction(areaType, "EXPORT_TO_EXCEL_ACTION");

		// Simple Calculated Item action
		createAndRegisterAction(areaType, "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");

		// Percent Calculations
		createAndRegisterAction(areaType, "PERCENT_CALCULATIONS_SELECTOR_ACTION");
	}

	/**
	 *  Register the actions for the toolbar area.
	 *
	 *  @param areaType The area type of the toolbar
	 */
	protected void registerToolBarActions(String areaType) {
		// Sort action
		createAndRegisterAction(areaType, "SORT_SELECTOR_ACTION");

		// Advanced filter action
		createAndRegisterAction(areaType, "ADVANCED_FILTER_SELECTOR_ACTION");

		// Dataitem selector
		createAndRegisterAction(areaType, "DATAITEM_SELECTOR_ACTION");

		// Totals action
		createAndRegisterAction(areaType, "TOTALS_ACTION");

		// Simple Calculated Item action
		createAndRegisterAction(areaType, "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");

		// Percent Calculations
		createAndRegisterAction(areaType, "PERCENT_CALCULATIONS_SELECTOR_ACTION");
	}

	/**
	 *  This method is for sublcasses to override.
	 *  @param type constant for context menu, or drop down
	 */
	@Override
	protected ActionOrderList getHeaderOrderList(int type) {

		// This submenu shows the sort label with up to four sort entries. Because it is disabled
		// when empty, it drops out when none of its actions apply.
		ActionOrderList cellValueSortOrderList = new ActionOrderList(
			com.ralnoro.actionprovider.support.olaptableview.RB.
				getStringResource("BaseOLAPTableViewSupport.", "sortLabel.txt"),
			4);
		// This links the submenu to the registered SORT_DATA_MENU_ACTION, so that action provides
		// the menu entry.
		cellValueSortOrderList.setActionType("SORT_DATA_MENU_ACTION");
		cellValueSortOrderList.setEnabledIfEmpty(false);
		cellValueSortOrderList.add("CELL_VALUE_ASCENDING_SORT_ACTION");
		cellValueSortOrderList.add("CELL_VALUE_DESCENDING_SORT_ACTION");
		cellValueSortOrderList.add("CLEAR_CELL_VALUE_SORT_ACTION");
		cellValueSortOrderList.add("SORT_SELECTOR_ACTION");

		// There are two move submenus with the same label, one for measures and one for other
		// members. Each is tied to its own registered menu action type, so normally only the
		// applicable one has entries.
		ActionOrderList moveOrderList = new ActionOrderList(
			com.ralnoro.actionprovider.support.olaptableview.RB.
				getStringResource("BaseOLAPTableViewSupport.", "move.txt"),
			2);
		moveOrderList.setActionType("MOVE_MENU_ACTION");
		moveOrderList.setEnabledIfEmpty(false);
		moveOrderList.add("MOVE_IN_ACTION");
		moveOrderList.add("MOVE_OUT_ACTION");

		ActionOrderList moveMeasureOrderList = new ActionOrderList(
			com.ralnoro.actionprovider.support.olaptableview.RB.
				getStringResource("BaseOLAPTableViewSupport.", "move.txt"),
			2);
		moveMeasureOrderList.setActionType("MOVE_MEASURE_MENU_ACTION");
		moveMeasureOrderList.setEnabledIfEmpty(false);
		moveMeasureOrderList.add("MOVE_MEASURE_IN_ACTION");
		moveMeasureOrderList.add("MOVE_MEASURE_OUT_ACTION");

		// This is the root of the header context menu. The separators split it into drill/expand,
		// sort/move/rotate, analysis selectors, and detail/export groups.
		ActionOrderList headerOrderList = new ActionOrderList(
			"ROOT_NAME");
		headerOrderList.setEnabledIfEmpty(false);
		// DRILL_DOWN_ACTION, EXPAND_ACTION and COLLAPSE_ACTION are not registered in this class.
		// They appear only if the base class registers them.
		headerOrderList.add("DRILL_DOWN_ACTION");
		headerOrderList.add("EXPAND_ACTION");
		headerOrderList.add("COLLAPSE_ACTION");
		headerOrderList.add(ActionList.SEPARATOR);
		headerOrderList.add(cellValueSortOrderList);
		headerOrderList.add("MOVE_ACTION");
		headerOrderList.add(moveMeasureOrderList);
		headerOrderList.add(moveOrderList);
		headerOrderList.add("ROTATE_ACTION");
		headerOrderList.add(ActionList.SEPARATOR);

		headerOrderList.add("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");
		headerOrderList.add("ADVANCED_FILTER_SELECTOR_ACTION");
		// FILTER_AND_RANK_SELECTOR_ACTION appears in the header menu only; the title, data cell
		// and toolbar lists leave it out.
		headerOrderList.add("FILTER_AND_RANK_SELECTOR_ACTION");
		headerOrderList.add("DATAITEM_SELECTOR_ACTION");
		headerOrderList.add("TOTALS_ACTION");
		headerOrderList.add("PERCENT_CALCULATIONS_SELECTOR_ACTION");
		headerOrderList.add(ActionList.SEPARATOR);
		headerOrderList.add("SHOW_DETAIL_DATA_SELECTOR_ACTION");
		headerOrderList.add("EXPORT_TO_EXCEL_ACTION");

		return headerOrderList;
	}

	/**
	 *  This method is for sublcasses to override.
	 *  @param type constant for context menu, or drop down
	 */
	@Override
	protected ActionOrderList getTitleOrderList(int type) {

		// Unlike the header sort submenu, this one sets no action type, so it has no registered
		// menu action behind it.
		ActionOrderList levelLabelSortOrderList = new ActionOrderList(
			com.ralnoro.actionprovider.support.olaptableview.RB.
				getStringResource("BaseOLAPTableViewSupport.", "sortLabel.txt"),
			4);
		levelLabelSortOrderList.setEnabledIfEmpty(false);
		levelLabelSortOrderList.add("LEVEL_LABEL_ASCENDING_SORT_ACTION");
		levelLabelSortOrderList.add("LEVEL_LABEL_DESCENDING_SORT_ACTION");
		levelLabelSortOrderList.add("CLEAR_LEVEL_LABEL_SORT_ACTION");
		levelLabelSortOrderList.add("SORT_SELECTOR_ACTION");

		ActionOrderList moveOrderList = new ActionOrderList(
 			com.ralnoro.actionprovider.support.olaptableview.RB.
				getStringResource("BaseOLAPTableViewSupport.", "move.txt"),
			2);
		moveOrderList.setActionType("MOVE_MENU_ACTION");
		moveOrderList.setEnabledIfEmpty(false);
		moveOrderList.add("MOVE_IN_ACTION");
		moveOrderList.add("MOVE_OUT_ACTION");

		// This is the root of the title context menu, grouped the same way as the header menu. It
		// uses drill-up and expand/collapse-all in place of per-member drill entries.
		ActionOrderList titleAreaOrderList = new ActionOrderList(
			"ROOT_NAME");
		titleAreaOrderList.setEnabledIfEmpty(false);
		titleAreaOrderList.add("DRILL_UP_ACTION");
		titleAreaOrderList.add("EXPAND_ALL_ACTION");
		titleAreaOrderList.add("COLLAPSE_ALL_ACTION");
		titleAreaOrderList.add(ActionList.SEPARATOR);
		titleAreaOrderList.add(levelLabelSortOrderList);
		titleAreaOrderList.add("MOVE_ACTION");
		titleAreaOrderList.add(moveOrderList);
		titleAreaOrderList.add("ROTATE_ACTION");
		titleAreaOrderList.add(ActionList.SEPARATOR);
		titleAreaOrderList.add("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");
		titleAreaOrderList.add("ADVANCED_FILTER_SELECTOR_ACTION");
		titleAreaOrderList.add("DATAITEM_SELECTOR_ACTION");
		titleAreaOrderList.add("TOTALS_ACTION");
		titleAreaOrderList.add("PERCENT_CALCULATIONS_SELECTOR_ACTION");
		titleAreaOrderList.add(ActionList.SEPARATOR);
		titleAreaOrderList.add("EXPORT_TO_EXCEL_ACTION");

		return titleAreaOrderList;
	}

	/**
	 *  This method is for sublcasses to override.
	 *  @param type constant for context menu, or drop down
	 */
	@Override
	protected ActionOrderList getDataCellOrderList(int type) {

		// The data cell menu is a flat list with no separators or submenus.
		ActionOrderList dataCellAreaOrderList = new ActionOrderList("ROOT_NAME");
		dataCellAreaOrderList.setEnabledIfEmpty(false);
		dataCellAreaOrderList.add("COPY_ACTION");
		dataCellAreaOrderList.add("ROTATE_ACTION");
		dataCellAreaOrderList.add("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");
		dataCellAreaOrderList.add("ADVANCED_FILTER_SELECTOR_ACTION");
		dataCellAreaOrderList.add("DATAITEM_SELECTOR_ACTION");
		dataCellAreaOrderList.add("TOTALS_ACTION");
		dataCellAreaOrderList.add("PERCENT_CALCULATIONS_SELECTOR_ACTION");
		dataCellAreaOrderList.add("SHOW_DETAIL_DATA_SELECTOR_ACTION");
		dataCellAreaOrderList.add("EXPORT_TO_EXCEL_ACTION");
		return dataCellAreaOrderList;
	}

	/**
	 *  This method is for sublcasses to override.
	 *  @param type constant for toolbar, or drop down
	 */
	protected ActionOrderList getToolBarOrderList(int type) {
		// These are toolbar entries only, all selector actions. Each one is registered in
		// registerToolBarActions.
		ActionOrderList toolBarAreaOrderList = new ActionOrderList("ROOT_NAME");
		toolBarAreaOrderList.setEnabledIfEmpty(false);
		toolBarAreaOrderList.add("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");
		toolBarAreaOrderList.add("SORT_SELECTOR_ACTION");
		toolBarAreaOrderList.add("ADVANCED_FILTER_SELECTOR_ACTION");
		toolBarAreaOrderList.add("DATAITEM_SELECTOR_ACTION");
		toolBarAreaOrderList.add("TOTALS_ACTION");
		toolBarAreaOrderList.add("PERCENT_CALCULATIONS_SELECTOR_ACTION");
		return toolBarAreaOrderList;
	}

	/**
	 *  Creates the AreaTypeScope AttributeMap.
	 *  @param af the action filter
	 *  @return always null; this support supplies no area scope attributes
	 */
	protected Map getAreaScopeAttributeMap(ActionSupportFilter af) {
		// Returns null, not an empty map, so callers get no area scope attributes from this
		// support.
		return null;
	}

	/**
	 *  Don't need to be smart about this at the area level.
	 *
	 *  @param area AOLAP table view area identification
	 *  @param filter Filter identifying the constraint attributes
	 *  @return true always at the area level.
	 */
	protected boolean validArea(Area area, ActionSupportFilter filter) {
		// Every area is accepted here. Filtering is left to the strategies and order lists.
		return true;
	}
}
