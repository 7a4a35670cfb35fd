/*
 * Abstract action support for OLAP table areas. On construction it registers dynamic value info
 * for the header, data cell and title areas. On initialize, createDefaultActions adds a fixed set
 * of actions to each header area and calls the data cell hook. It then installs an order list for
 * three areas, taken from abstract getters that subclasses supply. createAndRegisterAction is the
 * shared step that builds an action through newActionInstance and adds it as a default for its
 * area.
 */
package com.ralnoro.actionprovider.support.olaptableview;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.codepolicy.SASScope;

/**
 * Base class for the understanding of Area action support in a swing environment for OLAPTables, if one wishes to customized the existing out of the box actions.
 */
@SASScope("ALL")
public abstract class BaseOLAPTableViewSupport extends BaseActionProviderSupport implements OLAPTableViewAreaInterface, OLAPActionTypeKeysInterface {
	public static final String RB_KEY = "BaseOLAPTableViewSupport.";

	//-----------------------------------------------------
	// Constructors
	//-----------------------------------------------------
	/**
	 * The Constructor.
	 * 
	 * @param actionClass The Class of the action that this infrastructure will make.
	 */
	public BaseOLAPTableViewSupport(Class actionClass) {
		super(actionClass);
		// Runs from the constructor, so an overriding registerDynamicValueInfo in a subclass
		// executes before that subclass's own field initializers have run.
		registerDynamicValueInfo();
	}

	//-----------------------------------------------------
	// Protected Methods
	//-----------------------------------------------------

	/**
	 * Registers the Dynamic Value Info
	 */
	protected void registerDynamicValueInfo() {
		// Every registration passes null for the three middle values and false for the flag; model
		// and table are keyed on all six areas, while the later keys are limited to header or
		// title areas.
		addDynamicValueInfo("ROW_HEADER_AREA", "model", null, null, null, false);
		addDynamicValueInfo("COLUMN_HEADER_AREA", "model", null, null, null, false);
		addDynamicValueInfo("DATA_CELL_AREA", "model", null, null, null, false);
		addDynamicValueInfo("TITLE_AREA", "model", null, null, null, false);
		addDynamicValueInfo("ROW_TITLE_AREA", "model", null, null, null, false);
		addDynamicValueInfo("COLUMN_TITLE_AREA", "model", null, null, null, false);

		addDynamicValueInfo("ROW_HEADER_AREA", "table", null, null, null, false);
		addDynamicValueInfo("COLUMN_HEADER_AREA", "table", null, null, null, false);
		addDynamicValueInfo("DATA_CELL_AREA", "table", null, null, null, false);
		addDynamicValueInfo("TITLE_AREA", "table", null, null, null, false);
		addDynamicValueInfo("ROW_TITLE_AREA", "table", null, null, null, false);
		addDynamicValueInfo("COLUMN_TITLE_AREA", "table", null, null, null, false);

		// axis, tupleElement and isMeasure are registered for the two header areas only.
		addDynamicValueInfo("ROW_HEADER_AREA", "axis", null, null, null, false);
		addDynamicValueInfo("COLUMN_HEADER_AREA", "axis", null, null, null, false);

		addDynamicValueInfo("ROW_HEADER_AREA", "tupleElement", null, null, null, false);
		addDynamicValueInfo("COLUMN_HEADER_AREA", "tupleElement", null, null, null, false);

		addDynamicValueInfo("ROW_HEADER_AREA", "isMeasure", null, null, null, false);
		addDynamicValueInfo("COLUMN_HEADER_AREA", "isMeasure", null, null, null, false);

		// Each of the three title areas gets uniqueLevelName, levelLabel, isMeasure and axis.
		addDynamicValueInfo("TITLE_AREA", "uniqueLevelName", null, null, null, false);
		addDynamicValueInfo("COLUMN_TITLE_AREA", "uniqueLevelName", null, null, null, false);
		addDynamicValueInfo("ROW_TITLE_AREA", "uniqueLevelName", null, null, null, false);

		addDynamicValueInfo("TITLE_AREA", "levelLabel", null, null, null, false);
		addDynamicValueInfo("COLUMN_TITLE_AREA", "levelLabel", null, null, null, false);
		addDynamicValueInfo("ROW_TITLE_AREA", "levelLabel", null, null, null, false);

		addDynamicValueInfo("TITLE_AREA", "isMeasure", null, null, null, false);
		addDynamicValueInfo("COLUMN_TITLE_AREA", "isMeasure", null, null, null, false);
		addDynamicValueInfo("ROW_TITLE_AREA", "isMeasure", null, null, null, false);

		addDynamicValueInfo("TITLE_AREA", "axis", null, null, null, false);
		addDynamicValueInfo("COLUMN_TITLE_AREA", "axis", null, null, null, false);
		addDynamicValueInfo("ROW_TITLE_AREA", "axis", null, null, null, false);
	}

	//-----------------------------------------------------
	// BaseActionProviderSupport
	//-----------------------------------------------------
	public void initialize() {
		createDefaultActions();
	}

	/**
	 * This method should create the default Actions.
	 */
	protected void createDefaultActions() {
		// Registration comes first, so each area already holds its default actions when its order
		// list is installed below.
		registerHeaderActions("ROW_HEADER_AREA");
		registerHeaderActions("COLUMN_HEADER_AREA");
		registerDataCellActions("DATA_CELL_AREA");

		// Each order list comes from an abstract getter called with an index: 0 for the row
		// header, 1 for the column header and 2 for the data cell.
		setActionOrderList(getHeaderOrderList(0), null, "ROW_HEADER_AREA");
		setActionOrderList(getHeaderOrderList(1), null, "COLUMN_HEADER_AREA");
		setActionOrderList(getDataCellOrderList(2), null, "DATA_CELL_AREA");
	}

	/**
	 * Both header areas get the same twelve action keys, in this order.
	 */
	protected void registerHeaderActions(String areaType) {
		createAndRegisterAction(areaType, "EXPAND_ACTION");
		createAndRegisterAction(areaType, "DRILL_DOWN_ACTION");
		createAndRegisterAction(areaType, "COLLAPSE_ACTION");
		createAndRegisterAction(areaType, "CELL_VALUE_ASCENDING_SORT_ACTION");
		createAndRegisterAction(areaType, "CELL_VALUE_DESCENDING_SORT_ACTION");
		createAndRegisterAction(areaType, "CLEAR_CELL_VALUE_SORT_ACTION");
		createAndRegisterAction(areaType, "MOVE_ACTION");
		createAndRegisterAction(areaType, "MOVE_IN_ACTION");
		createAndRegisterAction(areaType, "MOVE_OUT_ACTION");
		createAndRegisterAction(areaType, "ROTATE_ACTION");
		createAndRegisterAction(areaType, "MOVE_MEASURE_IN_ACTION");
		createAndRegisterAction(areaType, "MOVE_MEASURE_OUT_ACTION");
	}

	/**
	 * Registers twelve title-area action keys through createAndRegisterAction.
	 */
	protected void registerTitleActions(String areaType) {
		createAndRegisterAction(areaType, "DRILL_UP_ACTION");
		createAndRegisterAction(areaType, "EXPAND_ALL_ACTION");
		createAndRegisterAction(areaType, "COLLAPSE_ALL_ACTION");
		createAndRegisterAction(areaType, "LEVEL_LABEL_ASCENDING_SORT_ACTION");
		createAndRegisterAction(areaType, "LEVEL_LABEL_DESCENDING_SORT_ACTION");
		createAndRegisterAction(areaType, "CLEAR_LEVEL_LABEL_SORT_ACTION");
		createAndRegisterAction(areaType, "MOVE_ACTION");
		createAndRegisterAction(areaType, "MOVE_IN_ACTION");
		createAndRegisterAction(areaType, "MOVE_OUT_ACTION");
		createAndRegisterAction(areaType, "ROTATE_ACTION");
		createAndRegisterAction(areaType, "ADVANCED_FILTER_SELECTOR_ACTION");
		createAndRegisterAction(areaType, "DATAITEM_SELECTOR_ACTION");
	}

	/**
	 * Empty by default, so the data cell area gets no default actions unless a subclass overrides
	 * this; createDefaultActions still installs its order list.
	 */
	protected void registerDataCellActions(String areaType) {

	}

	/**
	 * Adds the new action as a default for the same area it was built for, and returns it so a
	 * caller can adjust it further.
	 */
	protected BaseAction createAndRegisterAction(String areaType, String actionKey) {
		BaseAction action = newActionInstance(areaType, actionKey);
		addDefaultAction(action, areaType);
		return action;
	}

	/**
	 * Subclasses supply the order lists; the int argument is the index createDefaultActions passes
	 * for each area.
	 */
	protected abstract ActionOrderList getHeaderOrderList(int axis);

	protected abstract ActionOrderList getTitleOrderList(int axis);

	protected abstract ActionOrderList getDataCellOrderList(int axis);
}
